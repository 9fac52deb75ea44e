package com.melvorix.onexcore.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** How a value is written: a limit shows up to two decimals, with no trailing zeros. */
enum class ValueType {
    LIMIT,
}

object ValueFormatter {

    fun format(value: Double, type: ValueType): String = when (type) {
        ValueType.LIMIT -> BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
