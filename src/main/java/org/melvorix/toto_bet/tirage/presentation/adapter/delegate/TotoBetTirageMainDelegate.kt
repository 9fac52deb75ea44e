/*
 * Builds a list adapter delegate that inflates one draw card per TotoBetTirageItem and fills it
 * from the item's fields. The click listeners are set once, when the view holder is created. They
 * read `item` at click time, so each one forwards the values of the item bound at that moment to
 * its callback. The bind block runs on every rebinding and sets texts and visibility.
 */
package org.melvorix.toto_bet.tirage.presentation.adapter.delegate

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.TotoBetTirageItemBinding
import org.melvorix.toto_bet.tirage.domain.model.TirageState
import org.melvorix.ui_common.utils.setMargins
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import resources.Dimens
import uimodel.TotoBetTirageItem
import uimodel.TotoBetTirageUiModel

fun totoBetTirageMainDelegate(
    onClickPatch: (url: String, fileName: String) -> Unit,
    onClickParamsTirage: (paramsTirage: String) -> Unit,
    onLayoutByCategory: (paramsTirage: String) -> Unit,
): AdapterDelegate<List<TotoBetTirageUiModel>> {
    return adapterDelegateViewBinding<TotoBetTirageItem, TotoBetTirageUiModel, TotoBetTirageItemBinding>(
        viewBinding = { layoutInflater, root -> TotoBetTirageItemBinding.inflate(layoutInflater, root, false) },
        block = {
            with(binding) {
                // Passes both the patch URL and the file name, so the callback gets everything it
                // needs for the download.
                downloadTirage.setDebouncedOnClickListener {
                    onClickPatch(item.patchUrl, item.patchFileName)
                }
                paramsTirage.setDebouncedOnClickListener {
                    onClickParamsTirage(item.paramsTirage)
                }
                // This forwards the same paramsTirage string as the parameters button, only to a
                // different callback.
                layoutByCategory.setDebouncedOnClickListener {
                    onLayoutByCategory(item.paramsTirage)
                }
            }
            bind {
                with(binding) {
                    // Shown only for the SETTLED state and hidden for every other state.
                    buttonTirage.isVisible = item.state == TirageState.SETTLED
                    tvDate.text = item.drawDate
                    tvTirage.text = item.drawNumber
                    tvTirageId.text = item.drawCode
                    tvValueJackpot.text = item.jackpot
                    tvValuePodpiski.text = item.totalBets
                    tvValueWin.text = item.totalWinnings
                    // An empty patch URL hides the download button, so items without a patch offer
                    // no download.
                    downloadTirage.isVisible = item.patchUrl.isNotEmpty()
                    // Spacing only while the download button is shown
                    downloadTirage.setMargins(
                        if (item.patchUrl.isNotEmpty()) root.resources.getDimensionPixelSize(Dimens.space_8)
                        else 0
                    )
                }
            }
        }
    )
}
