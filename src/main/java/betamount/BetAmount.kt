/*
 * Declares the bet-amount component; its provider builds one from a module.
 */
package betamount

interface BetAmountComponent

class BetAmountModule

interface BetAmountDependencies

interface BetAmountProvider {
    fun betAmountComponent(betAmountModule: BetAmountModule): BetAmountComponent
}
