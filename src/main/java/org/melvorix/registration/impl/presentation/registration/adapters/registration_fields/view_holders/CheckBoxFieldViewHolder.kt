/*
 * Builds a list adapter delegate that shows a CheckBoxFieldUiModel as a checkbox row and reports
 * taps on that row. The click listener is set up once for each view holder. A full bind refreshes
 * the text, the checked state and the error. A bind with payloads refreshes only the parts that
 * the payloads name.
 */
package org.melvorix.registration.impl.presentation.registration.adapters.registration_fields.view_holders

import androidx.core.view.isInvisible
import bindings.CheckBoxFieldBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.registration.impl.domain.models.RegistrationFieldType
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import uimodels.CheckBoxFieldUiModel

fun checkBoxFieldAdapterDelegate(
    onCheckBoxFieldClick: (type: RegistrationFieldType) -> Unit,
): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<CheckBoxFieldUiModel, AdapterItem, CheckBoxFieldBinding>(
        { layoutInflater, parent ->
            CheckBoxFieldBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The tap is taken on vBtn, not on the checkbox itself. `item` is read when the click
        // happens, so the callback gets the type of whatever field is bound at that moment, with
        // no need to set the listener again.
        binding.vBtn.setDebouncedOnClickListener { onCheckBoxFieldClick(item.type) }

        fun bindText() {
            binding.checkBox.text = item.text
        }

        fun bindChecked() {
            binding.checkBox.isChecked = item.isChecked
        }

        fun bindError() {
            // isInvisible keeps the icon's layout space while it is hidden, so showing or hiding
            // the error does not shift the row.
            binding.ivError.isInvisible = !item.isError
            binding.checkBox.setErrorShown(item.isError)
        }

        // Empty payloads means a full bind. Otherwise each named part is rebound: payloads
        // [[Checked, Error]] flatten and call bindChecked, then bindError.
        bind { rawPayloads ->
            if (rawPayloads.isEmpty()) {
                bindText()
                bindChecked()
                bindError()
            } else {
                // Each payload entry is a collection of changes; flatten them before dispatching.
                rawPayloads.flatMap { it as Collection<CheckBoxFieldUiModel.Payload> }.forEach { payload ->
                    when (payload) {
                        is CheckBoxFieldUiModel.Payload.Checked -> bindChecked()
                        is CheckBoxFieldUiModel.Payload.Error -> bindError()
                        is CheckBoxFieldUiModel.Payload.Text -> bindText()
                    }
                }
            }
        }
    }
