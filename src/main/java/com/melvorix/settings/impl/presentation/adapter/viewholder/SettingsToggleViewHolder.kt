/*
 * Builds the list delegate for ToggleItem rows with a switch. Each holder wires one checked-change
 * listener when it is created, then binds all fields when no payloads arrive and only the enabled
 * or checked state for the matching payloads.
 */
package com.melvorix.settings.impl.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SettingsToggleBinding
import model.ToggleItem
import org.melvorix.ui_common.utils.bindWithPayloads
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun settingsToggleAdapterDelegate(
    onToggleSwitched: () -> Unit
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<ToggleItem, AdapterItem, SettingsToggleBinding>(
    viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        SettingsToggleBinding.inflate(layoutInflater, parent, false)
    },
    block = {
        // Only user presses are reported, not programmatic state changes
        binding.toggle.setOnCheckedChangeListener { switch, _ ->
            if (switch.isPressed) {
                // The callback carries neither the item nor the new checked state, so the receiver
                // has to read that state itself.
                onToggleSwitched()
            }
        }
        bindWithPayloads(onNoPayloads = {
            updateEnabled()
            updateIcon()
            updateChecked()
            updateTitle()
        }) { payloads: List<ToggleItem.Payload> ->
            payloads.forEach { payload ->
                when (payload) {
                    is ToggleItem.Payload.EnabledChanged -> updateEnabled()
                    is ToggleItem.Payload.CheckedChanged -> updateChecked()
                }
            }
        }
    }
)

private fun AdapterDelegateViewBindingViewHolder<ToggleItem, SettingsToggleBinding>.updateEnabled() {
    // Only the container is disabled here; the switch's own enabled flag is left unchanged.
    binding.cellContainer.isEnabled = item.enabled
}

private fun AdapterDelegateViewBindingViewHolder<ToggleItem, SettingsToggleBinding>.updateIcon() {
    binding.icon.setImageResource(item.iconRes)
}

private fun AdapterDelegateViewBindingViewHolder<ToggleItem, SettingsToggleBinding>.updateChecked() {
    // Setting isChecked fires the listener above, but the switch is not pressed during binding, so
    // rebinding does not call onToggleSwitched.
    binding.toggle.isChecked = item.checked
}

private fun AdapterDelegateViewBindingViewHolder<ToggleItem, SettingsToggleBinding>.updateTitle() {
    with(binding) {
        // The subtitle is hidden on every full bind, so this row never shows one.
        cellTitle.setSubtitleVisible(false)
        cellTitle.setTitle(item.title)
    }
}
