/*
 * Shows the bet-sum field and the balance, sends the typed text to SwipexChangeBetValueViewModel
 * on save, and reacts to its actions: Close dismisses the sheet and InvalidSum marks the field.
 * The view model is built through the injected factory, so inject must run before the view is
 * created.
 */
package org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum

import ab4.swipexComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelFactory
import org.welvavan.app.R

/** The sheet where the SwipeX bet sum is changed. */
class SwipexChangeBetValueBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var snackbarManager: SnackbarManager

    lateinit var viewModelFactory: SwipexChangeBetValueViewModelFactory

    private val viewModel: SwipexChangeBetValueViewModel by viewModels {
        SavedStateViewModelFactory(SavedStateViewModelCreator { viewModelFactory.get(it) }, this)
    }

    override fun onAttach(context: Context) {
        // Fills both lateinit fields. The lazy viewModel reads viewModelFactory on first use in
        // onViewCreated, which would throw if this had not run.
        swipexComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.swipex_change_bet_value_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.requireViewById<EditText>(R.id.betSumInput)
        // Only on a fresh start; after recreation the field keeps the restored text the user typed
        // instead of being reset to the stored sum.
        if (savedInstanceState == null) input.setText(viewModel.getBetSum())
        // The raw text is sent; parsing and checking happen in the view model.
        view.requireViewById<View>(R.id.saveButton).setOnClickListener { viewModel.onSaveClicked(input.text.toString()) }
        viewModel.getBalance().observeWithLifecycle(viewLifecycleOwner) {
            // An empty balance (not loaded, failed or absent) clears the line instead of
            // formatting the label around nothing.
            view.requireViewById<TextView>(R.id.balanceInfo).text = if (it.isEmpty()) "" else getString(R.string.swipex_balance, it)
        }
        viewModel.getActions().observeWithLifecycle(viewLifecycleOwner) { action ->
            when (action) {
                SwipexChangeBetValueViewModel.Action.Close -> dismiss()
                // Sets the field's error and leaves the sheet open for another try.
                SwipexChangeBetValueViewModel.Action.InvalidSum -> input.error = getString(R.string.swipex_invalid_sum)
            }
        }
    }

    companion object {
        private const val TAG = "SwipexChangeBetValueBottomSheetDialog"

        fun show(fragmentManager: FragmentManager) {
            // Does nothing when a sheet with this tag is already attached, so repeated taps open
            // only one sheet.
            if (fragmentManager.findFragmentByTag(TAG) == null) SwipexChangeBetValueBottomSheetDialog().show(fragmentManager, TAG)
        }
    }
}
