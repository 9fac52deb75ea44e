package commonconfig

/**
 * The server's settings that the app's services follow; defaults until the config is loaded.
 */
data class CommonConfig(
    val pingEnabled: Boolean = true,
    val couponWorkerEnabled: Boolean = true,
) {
    fun isPingEnabled(): Boolean = pingEnabled
}

/**
 * Holds the last config loaded from the server.
 */
class CommonConfigRepository {
    @Volatile
    var config: CommonConfig = CommonConfig()
}

class CommonConfigUseCase(private val repository: CommonConfigRepository) {
    fun getConfig(): CommonConfig = repository.config
}
