/*
 * Shows a bottom sheet with hour, minute and time-frame pickers whose values, selected indexes and
 * time-frame visibility come from TimePickerViewModel flows, and reports the user's choice to the
 * caller as a fragment result. A caller opens it through showDialog, which sets the request key
 * and title before showing; onInitDependencies then builds a component from the application and
 * injects the view-model factory that viewModels needs. Picker changes and button clicks go into
 * the view model, which answers through its flows. The actions flow becomes a result bundle under
 * the request key, followed by dismiss. The system 24-hour setting is read when the view is
 * created and again on every resume.
 */
package org.melvorix.themesettings.impl.presentation.timepicker

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import org.melvorix.uikit.utils.delegates.ArgumentDelegate as StringArgumentDelegate
import component.TimePickerComponentFactory
import di.ComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.TimePickerAction
import org.melvorix.themesettings.impl.databinding.BottomSheetTimePickerBinding
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialogFragment
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.uikit.components.bottomsheet.DesignSystemBottomSheet
import org.melvorix.uikit.utils.debounce.debounced

internal class TimePickerBottomSheet : DesignSystemBottomSheet<BottomSheetTimePickerBinding>() {

    override val binding: BottomSheetTimePickerBinding by viewBinding(BottomSheetTimePickerBinding::inflate)

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TimePickerViewModel by viewModels { viewModelFactory }

    /**
     * Doubles as the fragment-result key and as the switch in onInitDependencies, so it must be
     * set before the sheet is shown.
     */
    private var requestKey: String by StringArgumentDelegate("TIME_PICKER_REQUEST_KEY")

    private var title: String by StringArgumentDelegate("TITLE_KEY")

    /**
     * Needs the application to implement ComponentProvider and to hold an entry for
     * TimePickerComponentFactory. Otherwise the early return is never reached and error throws
     * IllegalStateException. The flag passed to create is true only when requestKey equals
     * "TIME_PICKER_ON_DIALOG_KEY".
     */
    override fun onInitDependencies() {
        val application = requireActivity().application
        val componentProvider = application as? ComponentProvider
        if (componentProvider != null) {
            // A missing map entry yields null through the safe call, which ends in the error
            // below.
            val component = componentProvider.dependencies[TimePickerComponentFactory::class.java]?.get()
            val factory = component as? TimePickerComponentFactory
            if (factory != null) {
                factory
                    .create(requestKey == "TIME_PICKER_ON_DIALOG_KEY")
                    .inject(this)
                return
            }
        }
        error("Cannot create dependency ${TimePickerComponentFactory::class.java}")
    }

    override fun onObserveData() {
        // Each collector below runs only while the view lifecycle is at least STARTED. It is
        // cancelled when the lifecycle drops below that and collects again from the start when it
        // returns.
        val state = Lifecycle.State.STARTED

        val timeFrameVisibleFlow = viewModel.timeFrameVisibleFlow()
        // The same time-frame picker is also fed its values and index by the collectors at 96 and
        // 132.
        val timeFrameVisibilityPicker = binding.timePicker.timeFramePicker
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    timeFrameVisibleFlow.collect { visible ->
                        timeFrameVisibilityPicker.isVisible = visible
                    }
                }
            }
        }

        val hoursFlow = viewModel.hoursFlow()
        val hoursValuesPicker = binding.timePicker.hoursPicker
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    hoursFlow.collect { data ->
                        hoursValuesPicker.setPickerTime(data)
                    }
                }
            }
        }

        val minutesFlow = viewModel.minutesFlow()
        val minutesValuesPicker = binding.timePicker.minutesPicker
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    minutesFlow.collect { data ->
                        minutesValuesPicker.setPickerTime(data)
                    }
                }
            }
        }

        val timeFrameFlow = viewModel.timeFrameFlow()
        val timeFrameValuesPicker = binding.timePicker.timeFramePicker
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    timeFrameFlow.collect { data ->
                        timeFrameValuesPicker.setPickerTime(data)
                    }
                }
            }
        }

        // Indexes are applied in a coroutine separate from the one that sets this picker's values
        // at 72.
        val hoursIndexFlow = viewModel.hoursIndexFlow()
        val hoursIndexPicker = binding.timePicker.hoursPicker
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    hoursIndexFlow.collect { value ->
                        hoursIndexPicker.value = value
                    }
                }
            }
        }

        val minutesIndexFlow = viewModel.minutesIndexFlow()
        val minutesIndexPicker = binding.timePicker.minutesPicker
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    minutesIndexFlow.collect { value ->
                        minutesIndexPicker.value = value
                    }
                }
            }
        }

        val timeFrameIndexFlow = viewModel.timeFrameIndexFlow()
        val timeFrameIndexPicker = binding.timePicker.timeFramePicker
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    timeFrameIndexFlow.collect { value ->
                        timeFrameIndexPicker.value = value
                    }
                }
            }
        }

        val actionsFlow = viewModel.actionsFlow()
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    actionsFlow.collect { action ->
                        when (action) {
                            // Neutral result carries only BOTTOM_SHEET_RESULT, with no item index.
                            TimePickerAction.NeutralButton -> {
                                setFragmentResult(
                                    requestKey,
                                    bundleOf(
                                        "BOTTOM_SHEET_RESULT" to BaseBottomSheetDialogFragment.BottomSheetResult.NEUTRAL_BUTTON,
                                    ),
                                )
                                dismiss()
                            }

                            // Closes without setting a result, so no listener registered for
                            // requestKey is called.
                            TimePickerAction.Dismiss -> {
                                dismiss()
                            }

                            is TimePickerAction.ItemClick -> {
                                // The index is the enum ordinal of the clicked item: an item with
                                // ordinal 2 arrives as "BOTTOM_SHEET_ITEM_INDEX" = 2. Reordering
                                // that enum's constants changes what receivers read.
                                setFragmentResult(
                                    requestKey,
                                    bundleOf(
                                        "BOTTOM_SHEET_RESULT" to BaseBottomSheetDialogFragment.BottomSheetResult.ITEM_CLICKED,
                                        "BOTTOM_SHEET_ITEM_INDEX" to action.item.ordinal,
                                    ),
                                )
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-reading on each resume passes on a 24-hour setting changed while the sheet was in the
     * background.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setSystem24Hour(is24HourFormat())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model with the current format before the listeners below can send picker
        // changes.
        viewModel.initSystem24Hour(is24HourFormat())
        with(binding) {
            dsdHeader.setTitle(title)
            // Only the new value is forwarded; the old value is ignored.
            timePicker.hoursPicker.setOnValueChangedListener { _, _, newValue ->
                viewModel.updateHours(newValue = newValue)
            }
            timePicker.minutesPicker.setOnValueChangedListener { _, _, newValue ->
                viewModel.updateMinutes(newValue = newValue)
            }
            timePicker.timeFramePicker.setOnValueChangedListener { _, _, newValue ->
                viewModel.updateTimeFrame(newValue = newValue)
            }
            // Both buttons pass through debounced. Their outcome returns only through actionsFlow,
            // which decides between the result bundle and dismiss.
            buttons.setSecondButtonClickListener {
                debounced { viewModel.secondButtonClickAction() }
            }
            buttons.setFirstButtonClickListener {
                debounced { viewModel.firstButtonClickAction() }
            }
        }
    }

    /**
     * Reads the context through binding, so it is called only while the view exists; its callers
     * are onViewCreated and onResume.
     */
    private fun is24HourFormat(): Boolean = DateFormat.is24HourFormat(binding.root.context)

    companion object {

        // Each call creates a fresh instance tagged with the class's simple name. requestKey and
        // title are assigned before show, so they are readable by the time onInitDependencies and
        // onViewCreated run.
        fun showDialog(
            fragmentManager: FragmentManager,
            requestKey: String,
            title: String,
        ) {
            TimePickerBottomSheet().apply {
                this.requestKey = requestKey
                this.title = title
            }.show(fragmentManager, TimePickerBottomSheet::class.simpleName)
        }
    }
}
