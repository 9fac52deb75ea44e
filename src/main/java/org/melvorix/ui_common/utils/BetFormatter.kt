/*
 * Builds the one-line text for a placed bet: the coefficient string goes in as given, and the
 * amount is formatted with its currency into the bet_made_format resource.
 */
package org.melvorix.ui_common.utils

import android.content.Context
import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import org.welvavan.app.R

object BetFormatter {
    /**
     * A made bet in one line: "Coefficient: 2.40, sum: 10.00 EUR".
     */
    fun format(context: Context, coefficient: String, amount: Double, currency: String): CharSequence =
        context.getString(R.string.bet_made_format, coefficient, ValueFormatter.formatString(amount, currency, ValueType.AMOUNT))
}
