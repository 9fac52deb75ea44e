/*
 * Closed set of coupon scan states; only Error carries data, its message text.
 */
package org.melvorix.bethistory.coupon_scanner.presentation

sealed interface CouponScannerResult {
    object Idle : CouponScannerResult
    object Loading : CouponScannerResult
    data class Error(val message: String) : CouponScannerResult
    object Empty : CouponScannerResult
}
