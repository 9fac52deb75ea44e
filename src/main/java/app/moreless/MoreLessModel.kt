/*
 * Holds game state for a more-or-less game: bonus, account, balance, bet and win sums, the two
 * numbers, the previous answer, the statuses and the coefficients. It has value semantics: equals
 * compares all eleven fields, and hashCode mixes the same fields in the same order, so equal
 * models hash alike.
 */
package app.moreless

import org.melvorix.core.domain.StatusBetEnum
import org.melvorix.games_section.api.models.GameBonus

public class MoreLessModel(
    public val bonusInfo: GameBonus,
    public val accountId: Long,
    public val balanceNew: Double,
    public val betStatus: Int,
    public val betSum: Double,
    public val winSum: Double,
    public val firstNumber: Int,
    public val previousAnswer: Int,
    public val gameStatus: StatusBetEnum,
    public val secondNumber: Int,
    public val coefficients: List<String>
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MoreLessModel) return false

        if (bonusInfo != other.bonusInfo) return false
        if (accountId != other.accountId) return false
        // Double.equals, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0,
        // matching Double.hashCode so equal models always hash alike.
        if (!balanceNew.equals(other.balanceNew)) return false
        if (betStatus != other.betStatus) return false
        if (!betSum.equals(other.betSum)) return false
        if (!winSum.equals(other.winSum)) return false
        if (firstNumber != other.firstNumber) return false
        if (previousAnswer != other.previousAnswer) return false
        if (gameStatus != other.gameStatus) return false
        if (secondNumber != other.secondNumber) return false
        // Coefficients compare by list contents in order, as strings, so ["1.5"] and ["1.50"]
        // differ.
        if (coefficients != other.coefficients) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = bonusInfo.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + balanceNew.hashCode()
        // Int fields are added directly, since an Int hashes to itself; for example, betStatus 2
        // adds 2 after the running result is multiplied by 31.
        result = 31 * result + betStatus
        result = 31 * result + betSum.hashCode()
        result = 31 * result + winSum.hashCode()
        result = 31 * result + firstNumber
        result = 31 * result + previousAnswer
        result = 31 * result + gameStatus.hashCode()
        result = 31 * result + secondNumber
        result = 31 * result + coefficients.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order.
     */
    public override fun toString(): String {
        return "MoreLessModel(" +
                "bonusInfo=$bonusInfo, " +
                "accountId=$accountId, " +
                "balanceNew=$balanceNew, " +
                "betStatus=$betStatus, " +
                "betSum=$betSum, " +
                "winSum=$winSum, " +
                "firstNumber=$firstNumber, " +
                "previousAnswer=$previousAnswer, " +
                "gameStatus=$gameStatus, " +
                "secondNumber=$secondNumber, " +
                "coefficients=$coefficients" +
                ")"
    }
}
