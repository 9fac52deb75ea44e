/*
 * Describes one bet entry from a statistics payload in the shape Gson reads it, with each property
 * bound to its JSON key by @SerializedName, including the "__type" key.
 */
package bet.statistics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * needing a value.
 */
data class BetStatisticResponse(
    @Expose
    @SerializedName("__type")
    val type: String?,

    @Expose
    @SerializedName("BetId")
    val betId: String?,

    @Expose
    @SerializedName("Coef")
    val coefficient: Double?,

    @Expose
    @SerializedName("CurrencyId")
    val currencyId: Long?,

    @Expose
    @SerializedName("CurrencySymbol")
    val currencySymbol: String?,

    @Expose
    @SerializedName("IsWin")
    val win: Boolean?,

    @Expose
    @SerializedName("MoneyChange")
    val moneyChange: Double?,

    @Expose
    @SerializedName("Nick")
    val nick: String?,

    @Expose
    @SerializedName("Summa")
    val sum: Double?,

    @Expose
    @SerializedName("Time")
    val time: Long?,

    @Expose
    @SerializedName("FromStake")
    val fromStake: Double?,

    @Expose
    @SerializedName("Random")
    val random: Double?,

    @Expose
    @SerializedName("ToStake")
    val toStake: Double?
)
