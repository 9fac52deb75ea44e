package org.melvorix.remoteconfig.domain.usecases

import app.remoteconfig.mapper.toFeatureFlags
import app.remoteconfig.mapper.toMainConfig
import app.remoteconfig.mapper.toMenuSettings
import app.remoteconfig.mapper.toPopularClassicConfig
import app.remoteconfig.mapper.toPopularTabConfig
import app.remoteconfig.mapper.toSettingsFlags
import com.melvorix.onexcore.utils.ext.runWithRetry
import commonconfig.CommonConfig
import commonconfig.CommonConfigRepository
import network.ServiceGenerator
import org.melvorix.onexlocalization.LocaleInteractor
import preferences.PrivatePreferencesWrapper
import response.RemoteConfigResponse
import retrofit2.http.GET
import sw2.RemoteConfigModel

interface ConfigService {
    @GET("config")
    suspend fun config(): RemoteConfigResponse
}

/**
 * The last config loaded, with the languages the server offers, and its models through the
 * remote-config mappers (their defaults until a config is loaded).
 */
class RemoteConfigRepository(private val commonConfigRepository: CommonConfigRepository) {
    @Volatile
    var response: RemoteConfigResponse? = null
        private set

    @Volatile
    var config: RemoteConfigModel = RemoteConfigResponse().toRemoteConfigModel()
        private set

    fun save(response: RemoteConfigResponse) {
        this.response = response
        config = response.toRemoteConfigModel()
        commonConfigRepository.config = CommonConfig(
            pingEnabled = response.pingEnabled ?: true,
            couponWorkerEnabled = response.couponWorkerEnabled ?: true,
        )
    }

    private fun RemoteConfigResponse.toRemoteConfigModel() = RemoteConfigModel(
        toMainConfig(), toFeatureFlags(), toSettingsFlags(), toPopularTabConfig(), toPopularClassicConfig(),
        toMenuSettings())
}

/** The remote config in force. */
class RemoteConfigUseCase(private val repository: RemoteConfigRepository) {
    operator fun invoke(): RemoteConfigModel = repository.config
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
