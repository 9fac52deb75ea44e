package adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.settings.impl.presentation.adapter.viewholder.settingsSimpleCellAdapterDelegate
import com.melvorix.settings.impl.presentation.adapter.viewholder.settingsToggleAdapterDelegate
import model.SettingsItem
import model.ToggleItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

/**
 * The settings list: plain rows report their clicks to [onClick]; the list's switch row reports its
 * switching to [onChange] (the switch's delegate names no row, so the list's own switch row is
 * handed on).
 */
class SettingsAdapter(
    onClick: (SettingsItem) -> Unit,
    onChange: (SettingsItem) -> Unit,
) : BaseDelegationAdapter() {

    init {
        delegatesManager
            .addDelegate(settingsSimpleCellAdapterDelegate(onClick))
            .addDelegate(settingsToggleAdapterDelegate { items.filterIsInstance<ToggleItem>().firstOrNull()?.let(onChange) })
    }
}

/**
 * Spaces the rows of the settings list apart.
 */
class SettingsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, view.resources.displayMetrics.density.toInt())
    }
}
