package appconfig

import commonconfig.CommonConfig

/** The server's settings in force. */
interface ConfigRepository {
    fun getCommonConfig(): CommonConfig
}
