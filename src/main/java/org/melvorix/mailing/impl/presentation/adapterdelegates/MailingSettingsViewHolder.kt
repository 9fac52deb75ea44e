/*
 * Builds two RecyclerView adapter delegates that show a MailingSettingsItem as a title plus an
 * on/off switch, one with Material views and one with uikit cells. Each inflates its binding, then
 * on a full bind sets title, enabled state and switch, while a bind with payloads only redoes the
 * switch or the enabled state it names. Toggles reach the caller's callback with the item and the
 * new checked value.
 */
package org.melvorix.mailing.impl.presentation.adapterdelegates

import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemMailingSettingsBinding
import databinding.ItemMailingSettingsUiKitBinding
import model.MailingSettingsItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.components.cells.right.CellRightSwitch

private fun bindSwitchMaterial(
    switch: SwitchMaterial,
    item: MailingSettingsItem,
    onMailingSettingsItemClicked: (MailingSettingsItem, Boolean) -> Unit
) {
    // The listener is cleared before isChecked is set, so restoring the stored state on a recycled
    // row is not reported to the callback as a user toggle.
    switch.setOnCheckedChangeListener(null)
    switch.isChecked = item.checked
    // The lambda captures this item, so a later bind must run this helper again to point the
    // callback at the new item.
    switch.setOnCheckedChangeListener { _, isChecked -> onMailingSettingsItemClicked(item, isChecked) }
}

/**
 * Follows the same detach, set, reattach order as bindSwitchMaterial, but on the uikit cell.
 */
private fun bindCellRightSwitch(
    cellRightSwitch: CellRightSwitch,
    item: MailingSettingsItem,
    onMailingSettingsItemClicked: (MailingSettingsItem, Boolean) -> Unit
) {
    cellRightSwitch.setOnCheckedChangeListener(null)
    cellRightSwitch.setChecked(item.checked)
    cellRightSwitch.setOnCheckedChangeListener { _, isChecked -> onMailingSettingsItemClicked(item, isChecked) }
}

/**
 * Title and switch are greyed out together so the row never looks active while its switch is
 * disabled.
 */
private fun bindEnabledState(
    title: TextView,
    switch: SwitchMaterial,
    enabled: Boolean
) {
    title.isEnabled = enabled
    switch.isEnabled = enabled
}

fun mailingSettingsAdapterDelegate(
    onMailingSettingsItemClicked: (item: MailingSettingsItem, isChecked: Boolean) -> Unit
) = adapterDelegateViewBinding<MailingSettingsItem, AdapterItem, ItemMailingSettingsBinding>(
    viewBinding = { inflate, parent ->
        ItemMailingSettingsBinding.inflate(inflate, parent, false)
    }
) {
    // An empty payload list means a full bind. Otherwise each payload must be a Collection of
    // MailingSettingsPayload or the cast throws. For example, [[Checked], [Enabled, Checked]]
    // flattens to three changes applied in order, so the switch is rebound twice.
    bind { rawPayloads ->
        if (rawPayloads.isEmpty()) {
            with(binding) {
                this.title.text = item.title
                bindEnabledState(title, switchView, item.enabled)
                bindSwitchMaterial(switchView, item, onMailingSettingsItemClicked)
            }
        } else {
            // Each payload is a collection of changes; apply them one by one.
            rawPayloads.flatMap { it as Collection<MailingSettingsItem.MailingSettingsPayload> }.forEach { payload ->
                when (payload) {
                    is MailingSettingsItem.MailingSettingsPayload.CheckedPayload -> {
                        // Only the switch is rebound here, and the title text is left as it is.
                        bindSwitchMaterial(
                            binding.switchView,
                            item,
                            onMailingSettingsItemClicked
                        )
                    }

                    is MailingSettingsItem.MailingSettingsPayload.EnabledPayload -> {
                        bindEnabledState(binding.title, binding.switchView, item.enabled)
                    }
                }
            }
        }
    }
}

fun mailingSettingsUiKitAdapterDelegate(
    onMailingSettingsItemClicked: (item: MailingSettingsItem, isChecked: Boolean) -> Unit
) = adapterDelegateViewBinding<MailingSettingsItem, AdapterItem, ItemMailingSettingsUiKitBinding>(
    viewBinding = { inflate, parent ->
        ItemMailingSettingsUiKitBinding.inflate(inflate, parent, false)
    }
) {
    bind { rawPayloads ->
        if (rawPayloads.isEmpty()) {
            with(binding) {
                titleCell.setTitle(item.title)
                // This version disables the whole root view rather than the title and switch one
                // by one.
                root.isEnabled = item.enabled
                bindCellRightSwitch(switchView, item, onMailingSettingsItemClicked)
            }
        } else {
            // Each payload is a collection of changes; apply them one by one.
            rawPayloads.flatMap {
                // The same payload rule as the Material delegate applies here.
                it as Collection<MailingSettingsItem.MailingSettingsPayload>
            }.forEach { payload ->
                when (payload) {
                    is MailingSettingsItem.MailingSettingsPayload.CheckedPayload -> {
                        bindCellRightSwitch(binding.switchView, item, onMailingSettingsItemClicked)
                    }

                    is MailingSettingsItem.MailingSettingsPayload.EnabledPayload -> {
                        // The enabled state is reapplied from item, not from the payload, so it
                        // always matches the current item.
                        binding.root.isEnabled = item.enabled
                    }
                }
            }
        }
    }
}
