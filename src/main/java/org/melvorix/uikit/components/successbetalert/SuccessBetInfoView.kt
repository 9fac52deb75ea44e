/*
 * Builds the view at construction time as a vertical layout holding at most one text view, the
 * string model's additional text, added only when it is present. The screen style and the alert
 * model are passed in alongside.
 */
package org.melvorix.uikit.components.successbetalert

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import org.melvorix.uikit.components.successbetalert.model.SuccessBetAlertModel
import org.melvorix.uikit.components.successbetalert.model.SuccessBetStringModel

/**
 * The bet details of a success-bet alert: the additional text, when the string model has one.
 */
@SuppressLint("ViewConstructor")
class SuccessBetInfoView(
    screenStyle: Int,
    successBetStringModel: SuccessBetStringModel,
    successBetAlertModel: SuccessBetAlertModel,
    context: Context,
) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        // A null or empty additionalText leaves the layout with no children.
        successBetStringModel.additionalText?.takeIf { it.isNotEmpty() }?.let { text ->
            addView(TextView(context).apply { this.text = text })
        }
    }
}
