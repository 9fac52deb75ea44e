package com.melvorix.onexcore.utils

import java.util.Locale

/**
 * How a value is written: an AMOUNT of money, or a bet LIMIT, with two decimals.
 */
enum class ValueType(val digits: Int) {
    AMOUNT(2),
    LIMIT(2),
}

object ValueFormatter {
    /**
     * The value with the type's decimals, followed by the currency when there is one:
     * (12.5, "EUR", AMOUNT) gives "12.50 EUR".
     */
    fun formatString(value: Double, currency: String, type: ValueType): String =
        String.format(Locale.US, "%.${type.digits}f", value) + if (currency.isEmpty()) "" else " $currency"

    fun format(value: Double, currency: String, type: ValueType): String = formatString(value, currency, type)

    /** The value with the type's decimals: (10.5, LIMIT) gives "10.50". */
    fun format(value: Double, type: ValueType): String = formatString(value, "", type)

    /** Rounded half up to two decimals: 12.345 gives 12.35. */
    fun roundDigits(value: Double): Double = java.math.BigDecimal(value.toString()).setScale(2, java.math.RoundingMode.HALF_UP).toDouble()

    /** Rounded down to two decimals: 12.349 gives 12.34. */
    fun roundValue(value: Double): Double = java.math.BigDecimal(value.toString()).setScale(2, java.math.RoundingMode.DOWN).toDouble()
}
