/*
 * Cicerone navigation target: each createFragment call returns whatever fragment
 * CouponScannerFragment.newInstance builds for the coupon scanner.
 */
package org.melvorix.bethistory.coupon_scanner.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class CouponScannerScreen: FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return CouponScannerFragment.newInstance()
    }
}
