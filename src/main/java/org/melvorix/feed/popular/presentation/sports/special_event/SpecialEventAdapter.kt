/*
 * An adapter with one delegate, which shows SpecialEvent items through SpecialEventMenuBinding and
 * passes the event's id and title to the callback on a click.
 */
package org.melvorix.feed.popular.presentation.sports.special_event

import app.ui.binding.SpecialEventMenuBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import model.SpecialEventItem.SpecialEvent
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

/** The cells of the special events' grid; a cell's click reports the event's id and title. */
class SpecialEventAdapter(onSpecialEventClick: (Int, String) -> Unit) : BaseDelegationAdapter() {
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<SpecialEvent, AdapterItem, SpecialEventMenuBinding>(
                viewBinding = { inflater, parent -> SpecialEventMenuBinding.inflate(inflater, parent, false) },
            ) {
                // Set once per holder, but item is read at click time, so the callback gets the
                // event currently bound.
                binding.root.setOnClickListener { onSpecialEventClick(item.id, item.title) }
                // Only the title is refreshed on each bind; the click listener needs no rebinding.
                bind { binding.title.setTitle(item.title) }
            }
        )
    }
}
