package com.melvorix.settings.impl.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SettingsToggleBinding
import model.ToggleItem
import org.melvorix.ui_common.utils.bindWithPayloads
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import u5.c_2
import v5.a_2
import v5.adapterDelegateViewBinding

/**
 * Full binds refresh all four views; payloads refresh only enabled or checked state. The callback
 * carries neither the item nor the new state.
 */
fun settingsToggleAdapterDelegate(
    onToggleSwitched: () -> Unit
): c_2<List<AdapterItem>> = adapterDelegateViewBinding<ToggleItem, AdapterItem, SettingsToggleBinding>(
    viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        SettingsToggleBinding.inflate(layoutInflater, parent, false)
    },
    block = {
        // Only user presses are reported, not programmatic state changes
        c().toggle.setOnCheckedChangeListener { switch, _ ->
            if (switch.isPressed) {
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

private fun a_2<ToggleItem, SettingsToggleBinding>.updateEnabled() {
    c().cellContainer.isEnabled = g().enabled
}

private fun a_2<ToggleItem, SettingsToggleBinding>.updateIcon() {
    c().icon.setImageResource(g().iconRes)
}

/**
 * Setting isChecked here fires the change listener, but the switch is not pressed, so a bind is
 * never reported.
 */
private fun a_2<ToggleItem, SettingsToggleBinding>.updateChecked() {
    c().toggle.isChecked = g().checked
}

private fun a_2<ToggleItem, SettingsToggleBinding>.updateTitle() {
    with(c()) {
        // The subtitle is hidden on every full bind, so this cell never shows one.
        cellTitle.setSubtitleVisible(false)
        cellTitle.setTitle(g().title)
    }
}
