package com.melvorix.onexcore

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A response made on the device for a request that is not sent, with the given code and an empty
 * body.
 */
fun createErrorResponse(request: Request, code: Int): Response = Response.Builder()
    .request(request)
    .protocol(Protocol.HTTP_1_1)
    .code(code)
    .message("")
    .body("".toResponseBody())
    .build()
