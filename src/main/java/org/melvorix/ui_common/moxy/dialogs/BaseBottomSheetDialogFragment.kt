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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is [binding]'s root, given the id [getLayoutResId] and, when
 * [backgroundAttr] is set, the theme's colour of that attribute as its background. Dependencies
 * are injected on attach.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    protected abstract val binding: VB

    @AttrRes
    protected open val backgroundAttr: Int = 0

    protected open fun injectDependencies() = Unit

    protected open fun getLayoutResId(): Int = View.NO_ID

    /** The sheet's theme; 0 keeps the default sheet theme. */
    @StyleRes
    protected open fun getThemeResId(): Int = 0

    override fun getTheme(): Int = getThemeResId().takeIf { it != 0 } ?: super.getTheme()

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root.also { it.id = getLayoutResId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (backgroundAttr != 0) view.setBackgroundColor(ThemeUtils.getThemeColor(view.context, backgroundAttr))
    }

    fun bottomSheetBehavior(): BottomSheetBehavior<*>? = (dialog as? BottomSheetDialog)?.behavior

    fun expand() {
        bottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        bottomSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** What a sheet posts under its request key, in the bundle under "BOTTOM_SHEET_RESULT". */
    enum class BottomSheetResult {
        NEUTRAL_BUTTON,
        ITEM_CLICKED,
    }
}
