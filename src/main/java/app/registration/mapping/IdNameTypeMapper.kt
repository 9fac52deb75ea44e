/*
 * Builds IdNameType: a null id throws, a null name becomes empty and a null type becomes 0.
 */
package app.registration.mapping

import com.melvorix.onexcore.BadDataResponseException
import responses.IdNameTypeResponse
import models.IdNameType

fun IdNameTypeResponse.toIdNameType(): IdNameType =
    IdNameType(
        id = id ?: throw BadDataResponseException(),
        name = name ?: "",
        type = type ?: 0
    )
