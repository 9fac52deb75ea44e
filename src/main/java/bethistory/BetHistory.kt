/*
 * Declares the bet-history component and a provider returning one without arguments.
 */
package bethistory

interface BetHistoryComponent

interface BetHistoryProvider {
    fun betHistoryComponent(): BetHistoryComponent
}
