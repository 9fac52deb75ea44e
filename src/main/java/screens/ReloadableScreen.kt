package screens

/**
 * A screen that can load its content again, as after an error.
 */
interface ReloadableScreen {
    fun onRetry()
}
