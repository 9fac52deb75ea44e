/*
 * Builds the list delegate that draws SimpleItem rows as settings cells. The block runs once per
 * created holder: it installs a debounced click listener, then registers a binder that redraws
 * every field on a full bind but only the enabled state or the label when the list update carries
 * the matching payloads.
 */
package com.melvorix.settings.impl.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import databinding.SettingsSimpleCellBinding
import model.SettingsItem
import model.SimpleItem
import org.melvorix.ui_common.utils.bindWithPayloads
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener as setOnDebouncedClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun settingsSimpleCellAdapterDelegate(
    onItemClick: (SettingsItem) -> Unit
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<SimpleItem, AdapterItem, SettingsSimpleCellBinding>(
    viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        SettingsSimpleCellBinding.inflate(layoutInflater, parent, false)
    },
    block = {
        with(binding) {
            // The listener is installed once per holder and reads item when tapped, so it acts on
            // whichever row is bound at that moment; the debounce drops rapid repeat taps.
            scContainer.setOnDebouncedClickListener {
                // Whether a tap reaches onItemClick depends only on clickable, not on the enabled
                // flag.
                if (item.clickable) {
                    onItemClick.invoke(item)
                }
            }

            // Payloads only refresh enabled state and label, so a change to icon or title must
            // arrive as a full bind without payloads to be shown.
            bindWithPayloads(onNoPayloads = {
                updateEnabled()
                updateIcon()
                updateTitle()
                updateLabel()
            }) { payloads: List<SimpleItem.Payload> ->
                payloads.forEach { payload ->
                    when (payload) {
                        is SimpleItem.Payload.EnabledChanged -> updateEnabled()
                        is SimpleItem.Payload.LabelChanged -> updateLabel()
                    }
                }
            }
        }
    }
)

private fun AdapterDelegateViewBindingViewHolder<SimpleItem, SettingsSimpleCellBinding>.updateEnabled() {
    with(binding.scContainer) {
        // Lets the disabled container still receive clicks, so the clickable check, not isEnabled,
        // decides whether a tap is forwarded.
        setAllowClickWhenDisabled(true)
        isEnabled = this@updateEnabled.item.enabled
    }
}

private fun AdapterDelegateViewBindingViewHolder<SimpleItem, SettingsSimpleCellBinding>.updateLabel() {
    with(binding) {
        // An empty label hides the view; the old text stays set but is not shown.
        if (item.label.isNotEmpty()) {
            crlLabel.text = item.label
            crlLabel.isVisible = true
        } else {
            crlLabel.isVisible = false
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<SimpleItem, SettingsSimpleCellBinding>.updateIcon() {
    binding.icon.setImageResource(item.iconRes)
}

private fun AdapterDelegateViewBindingViewHolder<SimpleItem, SettingsSimpleCellBinding>.updateTitle() {
    binding.cellTitle.setTitle(item.title)
}
