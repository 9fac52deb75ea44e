package model

/**
 * The server's maintenance state as last checked; timestamp in epoch milliseconds.
 */
sealed class ProphylaxisModel {
    abstract val timestamp: Long
    abstract val isActive: Boolean

    /** isActive while the server is in maintenance or under high load. */
    data class Loaded(override val timestamp: Long, override val isActive: Boolean = false) : ProphylaxisModel()

    /** The check failed; nothing is held back. */
    data class Error(val throwable: Throwable, override val timestamp: Long) : ProphylaxisModel() {
        override val isActive: Boolean get() = false
    }
}
