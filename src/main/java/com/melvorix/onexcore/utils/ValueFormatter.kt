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

    /** The value with the type's decimals: (10.5, LIMIT) gives "10.50". */
    fun format(value: Double, type: ValueType): String = formatString(value, "", type)
}
