package model

import com.melvorix.settings.impl.presentation.models.SettingDestinationType
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * A row of the settings list, for its [type] of destination. Rows of one type are the same row;
 * a change of only what a payload names rebinds only that part.
 */
sealed class SettingsItem : AdapterItem {
    abstract val type: SettingDestinationType

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem is SettingsItem && newItem is SettingsItem && oldItem.type == newItem.type
}

/**
 * A plain row: icon, title and a label on the right (hidden when empty).
 */
data class SimpleItem(
    override val type: SettingDestinationType,
    val clickable: Boolean,
    val enabled: Boolean,
    val label: String,
    val iconRes: Int,
    val title: CharSequence,
) : SettingsItem() {

    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        if (oldItem !is SimpleItem || newItem !is SimpleItem) return null
        if (oldItem.copy(enabled = newItem.enabled, label = newItem.label) != newItem) return null
        return listOfNotNull(
            Payload.EnabledChanged.takeIf { oldItem.enabled != newItem.enabled },
            Payload.LabelChanged.takeIf { oldItem.label != newItem.label },
        )
    }

    sealed class Payload {
        data object EnabledChanged : Payload()
        data object LabelChanged : Payload()
    }
}

/**
 * A row with a switch.
 */
data class ToggleItem(
    override val type: SettingDestinationType,
    val enabled: Boolean,
    val checked: Boolean,
    val iconRes: Int,
    val title: CharSequence,
) : SettingsItem() {

    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        if (oldItem !is ToggleItem || newItem !is ToggleItem) return null
        if (oldItem.copy(enabled = newItem.enabled, checked = newItem.checked) != newItem) return null
        return listOfNotNull(
            Payload.EnabledChanged.takeIf { oldItem.enabled != newItem.enabled },
            Payload.CheckedChanged.takeIf { oldItem.checked != newItem.checked },
        )
    }

    sealed class Payload {
        data object EnabledChanged : Payload()
        data object CheckedChanged : Payload()
    }
}
