package dy2

import androidx.annotation.StringRes
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A limit's title row of the limits list. */
data class LimitTitleItem(@StringRes val value: Int) : AdapterItem

/** The limits list's main title. */
data class MainTitleItem(@StringRes val value: Int) : AdapterItem

/** The limits list's main description. */
data class MainDescriptionItem(@StringRes val value: Int) : AdapterItem
