/*
 * Hands out Retrofit service proxies, reusing one Retrofit instance until the domain supplier
 * returns a different address.
 */
package network

import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's Retrofit services against the server domain in force at the call.
 */
class ServiceGenerator(
    private val domain: () -> String,
    private val client: OkHttpClient = OkHttpClient(),
) {
    /**
     * The last built Retrofit, reused while its base URL still matches the current domain.
     */
    private var retrofit: Retrofit? = null

    /**
     * Synchronized so that concurrent callers do not build and swap the cached instance at the
     * same time.
     */
    @Synchronized
    fun <T : Any> getService(service: KClass<T>): T {
        val baseUrl = domain().trimEnd('/') + "/"
        val current = retrofit?.takeIf { it.baseUrl().toString() == baseUrl }
            ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofit = it }
        return current.create(service.java)
    }
}
