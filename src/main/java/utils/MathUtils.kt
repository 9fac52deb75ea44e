package utils

object MathUtils {
    /** [dividend] / [divisor] rounded up (for a positive divisor and a dividend not below 0). */
    fun ceilDiv(dividend: Int, divisor: Int): Int = (dividend + divisor - 1) / divisor
}
