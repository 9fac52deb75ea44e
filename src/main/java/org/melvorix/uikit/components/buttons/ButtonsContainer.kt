package org.melvorix.uikit.components.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import org.welvavan.app.R

/**
 * The buttons at the foot of a sheet: its children with the ids firstButton and secondButton.
 */
class ButtonsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setFirstButtonClickListener(listener: () -> Unit) {
        ViewCompat.requireViewById<View>(this, R.id.firstButton).setOnClickListener { listener() }
    }

    fun setSecondButtonClickListener(listener: () -> Unit) {
        ViewCompat.requireViewById<View>(this, R.id.secondButton).setOnClickListener { listener() }
    }
}
