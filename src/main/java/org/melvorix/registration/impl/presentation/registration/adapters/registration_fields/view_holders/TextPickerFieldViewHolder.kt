/*
 * Builds a list adapter delegate for a text field that acts as a picker instead of taking typed
 * input. The edit text is made non-focusable and gets no input type. A debounced click on it
 * passes the whole current model to the callback, which can then open a chooser. A full bind
 * applies the enabled state, the non-editable settings, the text, the hint and the error text.
 */
package org.melvorix.registration.impl.presentation.registration.adapters.registration_fields.view_holders

import bindings.TextPickerFieldBinding
import com.google.android.material.textfield.TextInputEditText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnEditTextClickListener
import uimodels.TextPickerFieldUiModel

fun textPickerFieldAdapterDelegate(
    onTextPickerFieldClick: (field: TextPickerFieldUiModel) -> Unit,
): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<TextPickerFieldUiModel, AdapterItem, TextPickerFieldBinding>(
        { layoutInflater, parent ->
            TextPickerFieldBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        fun bindEnabled() {
            // Only the root view's enabled flag is set here.
            binding.root.isEnabled = item.isEnabled
        }

        fun bindNonEditable() {
            binding.textField.editText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                // With no focus and an input type of 0, a tap does not bring up a keyboard or a
                // cursor. The field only serves as a click target.
                inputType = 0
                isCursorVisible = false
            }
        }

        fun bindText() {
            binding.textField.setText(item.text)
        }

        fun bindHint() {
            binding.textField.hint = item.hint
        }

        fun bindErrorText() {
            binding.textField.errorText = item.errorText
        }

        (binding.textField.editText as? TextInputEditText)?.setDebouncedOnEditTextClickListener {
            // The whole model is passed, not just an id, and it is read at click time, so it
            // matches the latest bind.
            onTextPickerFieldClick(item)
        }

        // Empty payloads means a full bind, and the non-editable settings are applied only on that
        // path.
        bind { rawPayloads ->
            if (rawPayloads.isEmpty()) {
                bindEnabled()
                bindNonEditable()
                bindText()
                bindHint()
                bindErrorText()
            } else {
                // Each payload entry is a collection of changes; flatten them before dispatching.
                rawPayloads.flatMap { it as Collection<TextPickerFieldUiModel.Payload> }.forEach { payload -> }
            }
        }
    }
