package dispatchers

/**
 * The dispatchers a screen's view model runs its work on.
 */
class DispatcherProvider
