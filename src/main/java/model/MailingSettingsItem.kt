package model

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * A mailing setting's row: its title, whether the mailing is on and whether it may be changed. One
 * title is one row; a change of the switch or of its enabled state comes as its payload.
 */
data class MailingSettingsItem(val title: String, val checked: Boolean, val enabled: Boolean) : AdapterItem {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem is MailingSettingsItem && newItem is MailingSettingsItem && oldItem.title == newItem.title

    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        if (oldItem !is MailingSettingsItem || newItem !is MailingSettingsItem) return null
        return listOfNotNull(
            MailingSettingsPayload.CheckedPayload.takeIf { oldItem.checked != newItem.checked },
            MailingSettingsPayload.EnabledPayload.takeIf { oldItem.enabled != newItem.enabled },
        ).takeIf { it.isNotEmpty() }
    }

    sealed interface MailingSettingsPayload {
        data object CheckedPayload : MailingSettingsPayload

        data object EnabledPayload : MailingSettingsPayload
    }
}
