/*
 * Builds the success-bet bottom sheet, listens for its Continue result and shows it. The listener
 * key is the alert model's request key followed by the CONTINUE name, so the sheet must post under
 * that same key. The icon is fixed to an image, with screen style 0.
 */
package org.melvorix.uikit.components.successbetalert

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import org.melvorix.uikit.components.successbetalert.bottomsheet.SuccessBetAlertBottomSheet
import org.melvorix.uikit.components.successbetalert.model.BetDoneIconStyleEnum
import org.melvorix.uikit.components.successbetalert.model.SuccessBetAlertModel
import org.melvorix.uikit.components.successbetalert.model.SuccessBetResultType
import org.melvorix.uikit.components.successbetalert.model.SuccessBetStringModel
import org.melvorix.uikit.components.successbetalert.model.TmpBetDoneUiModel

/**
 * Shows the success-bet alert; [onContinue] runs when the user leaves it with Continue.
 */
class SuccessBetAlertManager @Inject constructor() {

    fun show(
        stringModel: SuccessBetStringModel,
        alertModel: SuccessBetAlertModel,
        fragmentManager: FragmentManager,
        onContinue: () -> Unit,
    ) {
        val alert = SuccessBetAlertBottomSheet.newInstance(stringModel, alertModel, TmpBetDoneUiModel(BetDoneIconStyleEnum.IMAGE, 0))
        // The listener is bound to the alert's lifecycle. A null requestKey yields the key
        // "nullCONTINUE", since Kotlin's String?.plus writes null as text.
        fragmentManager.setFragmentResultListener(alertModel.requestKey + SuccessBetResultType.CONTINUE.name, alert) { _, _ -> onContinue() }
        alert.show(fragmentManager, SuccessBetAlertBottomSheet::class.java.name)
    }
}
