/*
 * Declares the bet-type component and a provider returning one without arguments.
 */
package bettype

interface BetTypeComponent

interface BetTypeProvider {
    fun betTypeComponent(): BetTypeComponent
}
