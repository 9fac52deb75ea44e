package org.melvorix.ui_common.moxy.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import ak.ThemeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is [binding]'s root. Dependencies are injected on attach, before
 * onCreate; the sheet is shown in the theme of [getThemeResId] (the default sheet theme when 0) on
 * the theme colour [backgroundAttr] (none when 0).
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    protected abstract val binding: VB

    @get:AttrRes
    protected open val backgroundAttr: Int
        get() = 0

    protected open fun injectDependencies() = Unit

    @StyleRes
    protected open fun getThemeResId(): Int = 0

    override fun getTheme(): Int = getThemeResId().takeIf { it != 0 } ?: super.getTheme()

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (backgroundAttr != 0) view.setBackgroundColor(ThemeUtils.getThemeColor(view.context, backgroundAttr))
    }

    /** What a sheet posts under its request key, in the bundle under "BOTTOM_SHEET_RESULT". */
    enum class BottomSheetResult {
        NEUTRAL_BUTTON,
        ITEM_CLICKED,
    }
}
