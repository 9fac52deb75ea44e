package lockingaggregator

/**
 * The view that locks the app (PIN) while it is in the background.
 */
interface LockingAggregatorView

interface LockingAggregatorViewProvider {
    fun lockingAggregatorView(): LockingAggregatorView
}
