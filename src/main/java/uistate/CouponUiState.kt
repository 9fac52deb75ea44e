package uistate

import org.melvorix.coupon.impl.coupon.presentation.models.CouponTypeUiModel
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfig

/**
 * The one-off actions of the coupon screen: its dialogs, sheets, snackbars and scrolls.
 */
sealed interface CouponAction {
    data class ShowDeleteEventDialog(val gameId: Long, val betEventType: Long, val titleResId: Int, val messageResId: Int) : CouponAction
    data class ShowDeleteEventFromBlockDialog(val betEventGameId: Long, val blockId: Int, val titleResId: Int, val messageResId: Int) : CouponAction
    data class ShowMultiBetEventDialog(val gameId: Long, val blockId: Int, val deleteEvent: Boolean) : CouponAction
    data class ShowCouponActionsDialog(val showGenerateCoupon: Boolean, val showUploadCoupon: Boolean) : CouponAction
    data class ShowCouponTypesDialog(val couponTypes: List<CouponTypeUiModel>) : CouponAction
    data class ShowCouponSaved(val couponValue: String) : CouponAction
    data class ShowSnackbar(val title: String, val message: String) : CouponAction
    data class ShowAttentionDialog(val message: String) : CouponAction
    data object ShowLoadCoupon : CouponAction
    data object ShowReplaceAfterLoadDialog : CouponAction
    data object ShowOnboardingTips : CouponAction
    data object ShowDeleteAllDialog : CouponAction
    data object ScrollToTop : CouponAction
    data object ShowReplaceAfterGenerateDialog : CouponAction
    data object ShowReplaceWithDeepLinkDialog : CouponAction
    data object ClearCouponId : CouponAction
}

/**
 * The coupon list: its rows (block rows and event rows), or the empty or error animation.
 */
sealed interface CouponContentState {
    class Empty(val lottieConfig: LottieConfig) : CouponContentState
    class Error(val lottieConfig: LottieConfig) : CouponContentState
    data class Content(val items: List<Any>, val swipeEnabled: Boolean) : CouponContentState
}

/**
 * Whether the make-bet panel is under the list: for a signed-in user with events in the coupon.
 */
sealed interface MakeBetState {
    class Visible : MakeBetState
    data object Hidden : MakeBetState
}

/**
 * What the coupon screen shows besides the list: the loader, the guest's sign-in buttons, and the
 * options of an empty coupon.
 */
data class CouponScreenState(
    val loaderVisible: Boolean = false,
    val authorized: Boolean = false,
    val couponVisible: Boolean = false,
    val optionsScreenVisible: Boolean = true,
    val refillSubtitle: String = "",
    val generateCouponVisible: Boolean = false,
    val uploadCouponVisible: Boolean = true,
    val dayExpressVisible: Boolean = false,
)

/**
 * The toolbar: the coupon type as title, the type picker when more than one type is open, and
 * the delete and more menu of a coupon with events.
 */
data class CouponToolbarState(
    val title: String = "",
    val clickable: Boolean = false,
    val couponTypes: List<CouponTypeUiModel> = emptyList(),
    val menuVisible: Boolean = false,
    val menuRes: Int = 0,
    val titleIconVisible: Boolean = false,
    val moreActionVisible: Boolean = false,
)
