/*
 * Builds the RecyclerView adapter for a country list by registering two delegates on the inherited
 * delegates manager: one for selectable country rows and one for section headers.
 */
package org.melvorix.personal.impl.presentation.countries.adapters

import org.melvorix.personal.impl.presentation.countries.models.PersonalCountryUiModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

class PersonalCountryAdapter(
    onClick: (PersonalCountryUiModel.Item) -> Unit
) : BaseDelegationAdapter() {

    init {
        delegatesManager.apply {
            // Only the country-row delegate gets the click callback, so header rows do not react
            // to taps.
            addDelegate(
                personalCountryItemAdapterDelegate(
                    onClick = onClick
                )
            )
            addDelegate(personalCountryHeaderAdapterDelegate())
        }
    }

}
