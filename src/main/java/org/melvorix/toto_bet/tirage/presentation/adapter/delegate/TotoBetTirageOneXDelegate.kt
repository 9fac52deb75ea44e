/*
 * Builds a list adapter delegate that shows a TotoBetTirageOneXUiModel row from a list of
 * TotoBetTirageUiItem through view binding. Click listeners are set once per view holder and read
 * the bound item when clicked, forwarding its patch URL and name or tirage id to the callbacks.
 * bind then refreshes texts and visibility for each item.
 */
package org.melvorix.toto_bet.tirage.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemTotoBetTirageOneXBinding
import org.melvorix.toto_bet.tirage.domain.model.TirageState
import org.melvorix.ui_common.utils.setMargins
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import resources.Dimens
import uimodel.TotoBetTirageOneXUiModel
import uimodel.TotoBetTirageUiItem

internal fun totoBetTirageOneXDelegate(
    onClickPatch: (String, String) -> Unit,
    onClickParamsTirage: (String) -> Unit,
    onLayoutByCategory: (String) -> Unit
) = adapterDelegateViewBinding<TotoBetTirageOneXUiModel, TotoBetTirageUiItem, ItemTotoBetTirageOneXBinding>({
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        layoutInflater: LayoutInflater, parent: ViewGroup ->  ItemTotoBetTirageOneXBinding.inflate(layoutInflater, parent, false)
}) {
    // Set outside bind, so it runs once per view holder and still sends the item that is bound at
    // click time.
    binding.downloadTirage.setDebouncedOnClickListener {
        onClickPatch(
            item.patchUrl,
            item.patchName
        )
    }
    binding.paramsTirage.setDebouncedOnClickListener {
        onClickParamsTirage(item.tirageId)
    }
    binding.layoutByCategory.setDebouncedOnClickListener {
        onLayoutByCategory(item.tirageId)
    }
    bind {
        // The tirage button shows only for SETTLED; any other state hides it with GONE.
        binding.buttonTirage.visibility =
            if (item.tirageState == TirageState.SETTLED) View.VISIBLE else View.GONE
        binding.tvDescription.text = item.description
        binding.tvTirageNumber.text = item.tirageNumber
        // An empty patchUrl hides the download button and sets its margin to 0; any other URL
        // gives it Dimens.space_8 in pixels.
        binding.downloadTirage.visibility = if (item.patchUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // Only the first margin is set; the others keep their defaults
        binding.downloadTirage.setMargins(
            if (item.patchUrl.isNotEmpty()) binding.root.resources
                .getDimensionPixelSize(Dimens.space_8) else 0
        )
    }
}
