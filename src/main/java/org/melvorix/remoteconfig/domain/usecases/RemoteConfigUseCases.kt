package org.melvorix.remoteconfig.domain.usecases

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.utils.ext.runWithRetry
import commonconfig.CommonConfig
import commonconfig.CommonConfigRepository
import network.ServiceGenerator
import org.melvorix.onexlocalization.LocaleInteractor
import preferences.PrivatePreferencesWrapper
import retrofit2.http.GET

class ConfigResponse(
    @SerializedName("PingEnabled") val pingEnabled: Boolean?,
    @SerializedName("CouponWorkerEnabled") val couponWorkerEnabled: Boolean?,
    @SerializedName("DefaultLanguage") val defaultLanguage: String?,
    @SerializedName("Languages") val languages: List<String>?,
)

interface ConfigService {
    @GET("config")
    suspend fun config(): ConfigResponse
}

/**
 * The last config loaded, with the languages the server offers.
 */
class RemoteConfigRepository(private val commonConfigRepository: CommonConfigRepository) {
    @Volatile
    var response: ConfigResponse? = null
        private set

    fun save(response: ConfigResponse) {
        this.response = response
        commonConfigRepository.config = CommonConfig(
            pingEnabled = response.pingEnabled ?: true,
            couponWorkerEnabled = response.couponWorkerEnabled ?: true,
        )
    }
}

/**
 * Loads the app's config from the server, trying up to RETRIES times.
 */
class LoadRemoteConfigWithRetryUseCase(
    private val serviceGenerator: ServiceGenerator,
    private val repository: RemoteConfigRepository,
) {
    suspend operator fun invoke() {
        val response = runWithRetry("loadRemoteConfig", RETRIES) {
            serviceGenerator.getService(ConfigService::class).config()
        }.getOrThrow()
        repository.save(response)
    }

    companion object {
        const val RETRIES = 3L
    }
}

/**
 * A device language that the server does not offer is replaced by the server's default one.
 */
class SetLangCodeScenario(
    private val repository: RemoteConfigRepository,
    private val localeInteractor: LocaleInteractor,
    private val preferences: PrivatePreferencesWrapper,
) {
    operator fun invoke() {
        val config = repository.response ?: return
        val offered = config.languages.orEmpty()
        if (offered.isNotEmpty() && localeInteractor.language() !in offered) {
            preferences.putString(LocaleInteractor.LANGUAGE, config.defaultLanguage ?: offered.first())
            localeInteractor.loadLocale()
        }
    }
}
