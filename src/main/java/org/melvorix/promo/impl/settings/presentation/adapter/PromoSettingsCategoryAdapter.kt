/*
 * Shows a list of GetLanguageUseCase rows through two delegates that share one click callback, and
 * diffs each new list off the main thread with DiffCallback.
 */
package org.melvorix.promo.impl.settings.presentation.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import categorymodels.GetLanguageUseCase
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlin.Unit
import org.melvorix.promo.impl.settings.domain.models.PromoSettingsCategory

internal class PromoSettingsCategoryAdapter(
    onItemClick: (PromoSettingsCategory) -> Unit
) : AsyncListDifferDelegationAdapter<GetLanguageUseCase>(diffCallback) {

    init {
        // Both delegates get the same onItemClick; the manager numbers view types in the order
        // delegates are added, so reordering these calls changes the type ids.
        delegatesManager.apply {
            addDelegate(oldPromoCategoryDelegate(onItemClick))
            addDelegate(updatedPromoCategoryDelegate(onItemClick))
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<GetLanguageUseCase>() {

        /**
         * Rows are matched by category ordinal alone, so a list holding two rows of the same
         * category gives the differ duplicate identities.
         */
        override fun areItemsTheSame(oldItem: GetLanguageUseCase, newItem: GetLanguageUseCase) =
            oldItem.category.ordinal == newItem.category.ordinal

        /**
         * Content equality uses the item's equals; if the type does not override it, every new
         * instance counts as changed and is rebound.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: GetLanguageUseCase, newItem: GetLanguageUseCase) =
            oldItem == newItem
    }

    /**
     * The companion holds the callback so the superclass constructor call can reference it before
     * any instance exists.
     */
    private companion object {

        val diffCallback = DiffCallback
    }
}
