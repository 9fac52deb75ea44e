package org.melvorix.uikit.components.accountcontrol

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The account block of a toolbar: balance amount, currency and account icon. */
class AccountControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
