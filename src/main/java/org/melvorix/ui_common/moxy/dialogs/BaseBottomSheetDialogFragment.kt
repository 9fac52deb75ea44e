package org.melvorix.ui_common.moxy.dialogs

import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is a view binding.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /** What a sheet posts under its request key, in the bundle under "BOTTOM_SHEET_RESULT". */
    enum class BottomSheetResult {
        NEUTRAL_BUTTON,
        ITEM_CLICKED,
    }
}
