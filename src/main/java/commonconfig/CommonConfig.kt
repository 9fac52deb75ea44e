package commonconfig

import appconfig.ConfigRepository

/**
 * The server's settings that the app's services follow; defaults until the config is loaded.
 */
data class CommonConfig(
    val pingEnabled: Boolean = true,
    val couponWorkerEnabled: Boolean = true,
    private val statisticsSetting: String = "",
) {
    fun isPingEnabled(): Boolean = pingEnabled

    /** How game statistics are shown on the web, as the server's config names it; none until it does. */
    fun getStatisticsSetting(): String = statisticsSetting
}

/**
 * Holds the last config loaded from the server.
 */
class CommonConfigRepository : ConfigRepository {
    @Volatile
    var config: CommonConfig = CommonConfig()

    override fun getCommonConfig(): CommonConfig = config
}

class CommonConfigUseCase(private val repository: CommonConfigRepository) {
    fun getConfig(): CommonConfig = repository.config
}
