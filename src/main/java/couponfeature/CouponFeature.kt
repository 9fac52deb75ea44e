package couponfeature

import commonconfig.CommonConfigUseCase
import preferences.PrivatePreferencesWrapper

/**
 * The coupon's reminder switches: the worker comes with the server's config, the notification with
 * the user's setting.
 */
class CouponFeature(
    private val commonConfigUseCase: CommonConfigUseCase,
    private val preferences: PrivatePreferencesWrapper,
) {
    fun isWorkerEnabledUseCase(): () -> Boolean = { commonConfigUseCase.getConfig().couponWorkerEnabled }

    fun isNotifyEnabledUseCase(): () -> Boolean = { preferences.getBoolean(COUPON_NOTIFY, true) }

    companion object {
        const val COUPON_NOTIFY = "coupon_notify"
    }
}
