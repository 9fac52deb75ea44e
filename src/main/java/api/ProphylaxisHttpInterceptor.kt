package api

import okhttp3.Interceptor

/**
 * The prophylaxis interceptor that the app's HTTP client runs every request through.
 */
interface ProphylaxisHttpInterceptor : Interceptor
