/*
 * Shows a bottom-sheet picker whose list, search query, phone-code field and footer are all
 * redrawn from a view model's UI state, while one-shot events from the same view model deliver the
 * chosen model or country to the caller through fragment results and then close the sheet. The
 * search and phone-code fields feed every real text change back to the view model, and rendering
 * writes text back only when it differs, which keeps the two-way binding from looping. The dialog
 * parameters must be stored before the fragment is shown, because injection reads them to build
 * the component. A window-insets listener sizes the sheet to the window minus the top system bar
 * and pads its bottom.
 */
package org.melvorix.picker.impl.presentation

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.melvorix.arguments.BundleParcelable
import di.ComponentProvider
import org.melvorix.picker.api.presentation.PickerParams
import org.melvorix.picker.impl.databinding.DialogPickerBinding
import org.melvorix.picker.impl.di.PickerComponentFactory
import org.melvorix.picker.impl.di.PickerStateHolderFactory
import org.melvorix.picker.impl.di.PickerViewModelFactory
import org.melvorix.picker.impl.presentation.adapters.PickerAdapter
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialogFragment
import org.melvorix.ui_common.utils.ScreenUtils
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.StateHolderViewModelFactory
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener

class PickerDialog : BaseBottomSheetDialogFragment<DialogPickerBinding>() {

    override val binding: DialogPickerBinding by viewBinding(DialogPickerBinding::inflate)

    @Inject
    lateinit var viewModelFactory: PickerViewModelFactory

    @Inject
    lateinit var pickerStateHolderFactory: PickerStateHolderFactory

    /**
     * The factory is built from the two injected fields, so reading viewModel before
     * injectDependencies has run throws UninitializedPropertyAccessException on the lateinit
     * properties.
     */
    private val viewModel: PickerViewModel by viewModels(factoryProducer = {
        StateHolderViewModelFactory(viewModelFactory, pickerStateHolderFactory, this)
    })

    /**
     * Created on first use, which is normally the adapter assignment in onViewCreated; item clicks
     * go straight to the view model.
     */
    private val pickerAdapter: PickerAdapter by lazy {
        PickerAdapter(viewModel::onItemClicked)
    }

    private val bottomSheetCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }
    }

    /**
     * Added to the bottom system-bar inset by PickerInsetsListener; it is resolved lazily because
     * resources are only available once the fragment is attached.
     */
    private val paddingBottom by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(org.melvorix.ui_common.R.dimen.space_24)
    }

    /**
     * Written by show before the dialog is displayed and read by injectDependencies, so the two
     * must happen in that order.
     */
    private var pickerParams: PickerParams by BundleParcelable<PickerParams>(KEY_PARAMS)

    /**
     * Any missing link in the chain (application not a ComponentProvider, no factory registered,
     * wrong factory type) yields null and ends in IllegalStateException instead of a half-injected
     * fragment.
     */
    override fun injectDependencies() {
        ((requireActivity().application as? ComponentProvider)
            ?.componentFactories()
            ?.get(PickerComponentFactory::class.java)
            ?.get() as? PickerComponentFactory)
            ?.create(pickerParams)
            ?.inject(this)
            ?: throw IllegalStateException("Cannot create dependency ${PickerComponentFactory::class.java}")
    }

    override fun getLayoutResId() = org.melvorix.picker.impl.R.id.authPickerDialog

    override val backgroundAttr: Int
        get() = org.melvorix.ui_common.R.attr.contentBackground

    override fun getTheme(): Int = org.melvorix.ui_common.R.style.ThemeOverlay_AppTheme_BottomSheetDialog

    override fun onDismiss(dialog: DialogInterface) {
        super<BaseBottomSheetDialogFragment>.onDismiss(dialog)
        // Together with the true result sent after layout in onViewCreated, this lets a listener
        // on "PICKER_DIALOG_TAG" track whether the sheet is open.
        setFragmentResult("PICKER_DIALOG_TAG", bundleOf("PICKER_DIALOG_TAG" to false))
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the callback is registered at most once while the
        // fragment is resumed.
        bottomSheetBehavior()?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onResume() {
        super.onResume()
        bottomSheetBehavior()?.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseBottomSheetDialogFragment>.onViewCreated(view, savedInstanceState)
        val rootView = binding.root
        // If the root is already laid out, the "opened" signal is sent at once; otherwise it waits
        // for the first layout pass.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            setFragmentResult("PICKER_DIALOG_TAG", bundleOf("PICKER_DIALOG_TAG" to true))
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the signal fire only once, not on every later
                    // relayout.
                    view.removeOnLayoutChangeListener(this)
                    setFragmentResult("PICKER_DIALOG_TAG", bundleOf("PICKER_DIALOG_TAG" to true))
                }
            })
        }
        // Focus, cursor at the end and keyboard are set up before the view model is told, so the
        // field is ready to type into when it becomes visible.
        binding.tvOfferEnterPhoneCode.setDebouncedOnClickListener {
            binding.tfPhone.editText.requestFocus()
            binding.tfPhone.setLastSymbolCursor()
            binding.tfPhone.showKeyboard()
            viewModel.onOfferEnterPhoneCodeClicked()
        }
        binding.butAddPhoneCode.setDebouncedOnClickListener { viewModel.onAddPhoneCodeClicked() }

        dialog?.window?.decorView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                PickerInsetsListener(isAutocomplete = false, dialog = this@PickerDialog)
            )
        }
        // The warning glyph is rasterised at size_16 pixels on each side and tinted; bindUiModel
        // shows it only while errorText is non-empty.
        val drawable = ContextCompat.getDrawable(requireContext(), org.melvorix.uikit.R.drawable.ic_glyph_warning_circle)
        val size = resources.getDimensionPixelSize(org.melvorix.uikit.R.dimen.size_16)
        binding.tfPhone.setEndIconTint(org.melvorix.uikit.R.attr.uikitWarning)
        binding.tfPhone.setEndIcon(
            BitmapDrawable(
                requireContext().resources,
                drawable?.toBitmap(width = size, height = size)
            )
        )
        // Collection starts only once the view lifecycle reaches STARTED, so the adapter set on
        // the next line is in place before the first render.
        observeData()
        binding.rvPicker.adapter = pickerAdapter
        setupSearchField()
        setupPhoneCodeField()
    }

    private fun setupSearchField() {
        // Rejects a space or plus sign typed at the start of the query
        binding.tfSearch.editText.filters =
            binding.tfSearch.editText.filters +
            InputFilter { source, _, _, _, dstart, _ ->
                if (source.isNotEmpty() && ((source[0] == ' ' && dstart == 0) || (source[0] == '+' && dstart == 0)))
                    // Only the first character of the inserted text is checked, and only at index
                    // 0, so pasting " abc" at the start is rejected whole while "a b" is kept.
                    return@InputFilter ""
                return@InputFilter null
            }

        binding.tfSearch.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A callback with start, before and count all zero changes no characters (for
                // example, empty text replaced by empty text), so it is not forwarded to the view
                // model.
                if (start == 0 && before == 0 && count == 0) return

                viewModel.onSearchTextChanged(s.toString())
            }
        })
    }

    private fun setupPhoneCodeField() {
        // Forced left to right so the "+" prefix stays at the visual start in right-to-left
        // locales.
        binding.tfPhone.editText.textDirection = View.TEXT_DIRECTION_LTR
        binding.tfPhone.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.tfPhone.editText.isLongClickable = false
        // Keeps the leading plus sign of the phone code in place
        binding.tfPhone.editText.filters =
            binding.tfPhone.editText.filters +
            InputFilter { source, _, _, dest, dstart, _ ->
                if (dest.isNotEmpty() && (source.isNotEmpty() || dstart != 0)) {
                    // With text already present, an insert at index 0 is dropped, so nothing can
                    // go before "+"; edits after index 0 pass through unchanged.
                    return@InputFilter if (dstart == 0) "" else null
                }
                // Text that already starts with "+" is kept as is when the field is empty.
                if (dest.isEmpty() && source.startsWith("+")) return@InputFilter null
                // Any other insert into an empty field, or a deletion that starts at index 0, is
                // replaced by "+". So typing "7" into an empty field leaves only "+", and clearing
                // the text restores "+".
                return@InputFilter "+"
            }

        binding.tfPhone.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same no-op guard as the search watcher; setText calls from bindUiModel also pass
                // through here.
                if (start == 0 && before == 0 && count == 0) return

                viewModel.onPhoneCodeChanged(s.toString())
            }
        })
    }

    private fun observeData() {
        val uiStateFlow = viewModel.getUiState()
        val uiStateOwner = viewLifecycleOwner
        // Each collector is restarted whenever the view lifecycle reaches STARTED and cancelled
        // when it falls below it, so nothing is rendered while the view is stopped.
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { renderUiState(it) }
            }
        }

        val eventFlow = viewModel.getEvent()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { handleEvent(it) }
            }
        }
    }

    private fun renderUiState(uiState: PickerUiState) {
        // The shared model is bound for both states before the list or the empty text is shown.
        bindUiModel(uiModel = uiState.uiModel)
        when (uiState) {
            is PickerUiState.Content -> {
                binding.tvPickerEmptyText.isVisible = false
                binding.rvPicker.isVisible = true
                // The block passed to setItems scrolls to position 0 only when scrollToTop is set.
                pickerAdapter.setItems(uiState.items) {
                    if (uiState.scrollToTop) {
                        binding.rvPicker.scrollToPosition(0)
                    }
                }
            }
            is PickerUiState.Empty -> {
                binding.tvPickerEmptyText.isVisible = true
                binding.rvPicker.isVisible = false
            }
        }
    }

    private fun bindUiModel(uiModel: PickerUiModel) {
        binding.grOfferEnterPhoneCode.isVisible = uiModel.showOffer
        binding.grEnterPhoneCode.isVisible = uiModel.showEnterPhone
        // The separator is shown if either phone-code group is visible.
        binding.vPickerSeparator.isVisible = uiModel.showOffer || uiModel.showEnterPhone
        binding.tfSearch.hint = uiModel.searchHint
        binding.tfPhone.setEndIconVisibility(uiModel.errorText.isNotEmpty())
        binding.tfPhone.errorText = uiModel.errorText
        viewModel.saveSearchText(uiModel.searchText)
        // Comparing before setText stops each render from re-firing the watcher with identical
        // text, which would send the same query back to the view model.
        if (uiModel.searchText != binding.tfSearch.editText.text?.toString()) binding.tfSearch.setText(uiModel.searchText)
        if (uiModel.phoneCode != binding.tfPhone.editText.text?.toString()) binding.tfPhone.setText(uiModel.phoneCode)
        // Only the two settled states are acted on: an expanded sheet collapses when expanded is
        // false, and a collapsed one expands when it is true; dragging, settling or other states
        // are left alone until the next render.
        if (bottomSheetBehavior()?.state == BottomSheetBehavior.STATE_EXPANDED && !uiModel.expanded) {
            collapse()
        } else if (bottomSheetBehavior()?.state == BottomSheetBehavior.STATE_COLLAPSED && uiModel.expanded) {
            expand()
        }
        binding.tvFooterText.text = uiModel.footerText
    }

    private fun handleEvent(event: PickerEvent) = when (event) {
        is PickerEvent.Model -> {
            // The result is set, the view model is reset and then the sheet closes, which also
            // triggers the false signal in onDismiss.
            setFragmentResult("KEY_PICKER_MODEL_REQUEST", bundleOf("KEY_PICKER_MODEL_REQUEST" to event.result))
            viewModel.resetEvent()
            dismiss()
        }
        is PickerEvent.Country -> {
            // The country id and its allowed flag travel in one bundle under the same request key.
            setFragmentResult(
                "KEY_PICKER_COUNTRY_ID_REQUEST",
                bundleOf(
                    "KEY_PICKER_COUNTRY_ID_REQUEST" to event.countryId,
                    "KEY_PICKER_COUNTRY_ALLOWED_REQUEST" to event.allowed
                )
            )
            viewModel.resetEvent()
            dismiss()
        }
        // Idle needs no action.
        PickerEvent.Idle -> {}
    }

    private fun updateDialogHeight(insetsHeight: Int) {
        val rootParams = binding.root.layoutParams
        // For example, a 2400 px window with a 100 px top inset gives the root a height of 2300
        // px; reassigning layoutParams makes the new height apply.
        val height = ScreenUtils.getWindowSize(requireActivity()).height - insetsHeight
        rootParams?.height = height
        binding.root.layoutParams = rootParams
    }

    private class PickerInsetsListener(
        private val isAutocomplete: Boolean,
        private val dialog: PickerDialog
    ) : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (isAutocomplete) {
                // This dialog only creates the listener with isAutocomplete set to false, so this
                // branch is not taken here.
                v.setPadding(0, 0, 0, 0)
            } else {
                // For example, a 48 px navigation bar plus a 72 px space_24 gives 120 px of bottom
                // padding.
                val paddingBottom = systemBarInsets.bottom + dialog.paddingBottom
                v.setPadding(0, 0, 0, paddingBottom)
                dialog.updateDialogHeight(systemBarInsets.top)
            }
            // The insets are returned as received, so child views still see them.
            return insets
        }
    }

    companion object {
        private const val KEY_PARAMS = "KEY_PARAMS"

        fun show(fragmentManager: FragmentManager, pickerParams: PickerParams) {
            // A fragment already added under the tag blocks a second dialog, so repeated taps
            // cannot stack pickers.
            if (fragmentManager.findFragmentByTag("PICKER_DIALOG_TAG") != null) return
            val dialog = PickerDialog()
            // Set before show so the params are stored by the time injectDependencies reads them.
            dialog.pickerParams = pickerParams
            dialog.show(fragmentManager, "PICKER_DIALOG_TAG")
        }
    }
}
