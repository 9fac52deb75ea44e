/*
 * Shows the onboarding sheet and reports both ways out to SwipeXOnboardingViewModel: the OK button
 * and any dismissal. OK calls onOkClicked and then dismisses, and that dismissal also reaches
 * onDismissed.
 */
package org.melvorix.swipex.impl.presentation.onboarding

import ab4.swipexComponent
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelFactory
import org.welvavan.app.R

/** The sheet that tells how SwipeX works, shown before the first cards. */
class SwipeXOnboardingBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: SwipeXOnboardingViewModelFactory

    private val viewModel: SwipeXOnboardingViewModel by viewModels {
        SavedStateViewModelFactory(SavedStateViewModelCreator { viewModelFactory.get(it) }, this)
    }

    override fun onAttach(context: Context) {
        // Sets viewModelFactory before the lazy viewModel can first be read.
        swipexComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.swipex_onboarding_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.okButton).setOnClickListener {
            // Runs before dismiss, so the onDismissed that follows comes after OnboardingUseCase
            // has already been called.
            viewModel.onOkClicked()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reached on every dismissal (back, outside tap, swipe down or the OK button's dismiss),
        // not only on OK.
        super.onDismiss(dialog)
        viewModel.onDismissed()
    }

    companion object {
        private const val TAG = "SwipeXOnboardingBottomSheetDialog"

        fun show(fragmentManager: FragmentManager) {
            // Only one sheet at a time: no new sheet is shown while one with this tag is attached.
            if (fragmentManager.findFragmentByTag(TAG) == null) SwipeXOnboardingBottomSheetDialog().show(fragmentManager, TAG)
        }
    }
}
