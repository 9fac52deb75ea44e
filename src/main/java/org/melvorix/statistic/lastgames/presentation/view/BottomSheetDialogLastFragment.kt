/*
 * Shows a bottom sheet with three filter choices and returns the picked FilterModel to the opener
 * through the fragment result API. The caller passes the result key to newInstance, which stores
 * it through StringValueDelegate. A tap on any choice sets the result under that key and closes
 * the sheet. On each resume, the dialog window takes its style from the host activity window.
 */
package org.melvorix.statistic.lastgames.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import delegates.StringValueDelegate
import org.melvorix.statistic.databinding.ItemLastGameBottomSheetFilterBinding
import org.melvorix.statistic.lastgames.domain.entities.FilterModel
import org.melvorix.ui_common.utils.WindowUtils
import org.melvorix.ui_common.viewcomponents.viewBinding
import statistic.R

class BottomSheetDialogLastFragment: BottomSheetDialogFragment() {

    /**
     * This binds the view inflated in onCreateView, so it can be used only after that point, for
     * example in onViewCreated.
     */
    val viewBinding: ItemLastGameBottomSheetFilterBinding by viewBinding(ItemLastGameBottomSheetFilterBinding::bind)

    private var requestKey by StringValueDelegate("EXTRA_REQUEST_KEY")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.item_last_game_bottom_sheet_filter, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The dialog window exists by resume. If either window is null, the style step is skipped
        // without error.
        applyActivityWindowStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lastGameFilter.setOnClickListener {
            sendFilterResult(FilterModel.LAST_GAME)
        }
        viewBinding.futureGameFilter.setOnClickListener {
            sendFilterResult(FilterModel.FUTURE_GAME)
        }
        viewBinding.gamesFilter.setOnClickListener {
            sendFilterResult(FilterModel.GAMES)
        }
    }

    private fun applyActivityWindowStyle() {
        activity?.window?.let { activityWindow ->
            requireDialog().window?.let { dialogWindow ->
                WindowUtils.applyFrom(dialogWindow, activityWindow)
            }
        }
    }

    fun sendFilterResult(filterModel: FilterModel) {
        // The model goes under the bundle key REQUEST_SELECT_FILTER_MODEL, and the result is set
        // before the call to dismiss.
        setFragmentResult(
            requestKey,
            bundleOf("REQUEST_SELECT_FILTER_MODEL" to filterModel)
        )
        dismiss()
    }

    companion object {

        fun newInstance(requestKey: String): BottomSheetDialogLastFragment {
            return BottomSheetDialogLastFragment().apply {
                // The key is assigned through the delegate right after construction, before any
                // framework call can read it.
                this.requestKey = requestKey
            }
        }
    }
}
