/*
 * Shows a profile edit row as a text field that reports taps. The delegate handles every
 * ProfileEditUiModelItemClickable in the list and inflates its binding. Each view holder gets one
 * debounced click listener. On each bind it either applies the whole item or, when payloads are
 * present, updates only the error text.
 */
package org.melvorix.personal.impl.presentation.edit.adapters

import androidx.core.view.isVisible
import ej2.applyHintStyle
import ej2.applyTextStyle
import fj2.labelRes
import org.melvorix.personal.impl.domain.model.ProfileItemEnum
import org.melvorix.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.Interval
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import wi2.ProfileEditTextFieldClickableBinding

private fun AdapterDelegateViewBindingViewHolder<ProfileEditUiModelItemClickable, ProfileEditTextFieldClickableBinding>.bindTextField(
    item: ProfileEditUiModelItemClickable
) {
    with(binding.textField) {
        applyTextStyle(item.type)
        applyHintStyle(item.type)
        // Calls setText only when the shown text differs, so rebinding an unchanged item leaves
        // the field's current text alone.
        if (editText.text.toString() != item.text) {
            setText(item.text)
        }
        // The hint and the placeholder both show the same label string, resolved from the item
        // type.
        hint = getString(labelRes(item.type))
        placeholder = getString(labelRes(item.type))
        isVisible = item.visible
        isEnabled = item.enabled
        errorText = item.errorText
    }
}

private fun AdapterDelegateViewBindingViewHolder<ProfileEditUiModelItemClickable, ProfileEditTextFieldClickableBinding>.bindErrorPayload(
    payload: ProfileEditUiModelItemClickable.Payload
) {
    // Payloads other than Error are ignored, so a partial bind never changes the text, visibility
    // or enabled state.
    if (payload is ProfileEditUiModelItemClickable.Payload.Error) {
        binding.textField.errorText = payload.errorText
    }
}

fun profileEditTextFieldClickableAdapterDelegate(
    onClick: (ProfileItemEnum) -> Unit
): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<
        ProfileEditUiModelItemClickable,
        AdapterItem,
        ProfileEditTextFieldClickableBinding
        >(
            { layoutInflater, root -> ProfileEditTextFieldClickableBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is ProfileEditUiModelItemClickable }
        ) {
        // The listener is set once per holder, but item is read at click time, so the reported
        // type is that of the item bound when the tap happens.
        binding.textField.editText.setDebouncedOnClickListener(Interval.INTERVAL_500) {
            onClick.invoke(item.type)
        }
        bind { payloads ->
            if (payloads.isEmpty()) {
                bindTextField(item)
            } else {
                // Each payload is cast to a collection of Payload, and the collections are joined
                // and applied in order; for [[Error(a)], [Error(b)]] the field ends up showing b.
                payloads
                    .map { it as Collection<ProfileEditUiModelItemClickable.Payload> }
                    .fold(mutableListOf<ProfileEditUiModelItemClickable.Payload>()) { total, next -> total.apply { addAll(next) } }
                    .forEach { bindErrorPayload(it) }
            }
        }
    }
