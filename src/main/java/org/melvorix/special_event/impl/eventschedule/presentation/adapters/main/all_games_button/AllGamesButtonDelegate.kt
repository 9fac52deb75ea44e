/*
 * Builds an adapter delegate for ScheduleAllGamesButtonUiModel items that inflates the shared
 * button container layout, detached from its parent, and makes its button the "All games" action.
 */
package org.melvorix.special_event.impl.eventschedule.presentation.adapters.main.all_games_button

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ButtonContainerBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.welvavan.app.R

/** The schedule's "All games" button. */
fun allGamesButtonDelegate(allGamesButtonListener: AllGamesButtonListener) =
    adapterDelegateViewBinding<ScheduleAllGamesButtonUiModel, AdapterItem, ButtonContainerBinding>(
        viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
            ButtonContainerBinding.bind(inflater.inflate(R.layout.button_container, parent, false))
        },
    ) {
        // These two lines run once when a holder is created, not on each bind, because neither the
        // label nor the click depends on the item.
        binding.button.setText(R.string.all_games)
        binding.button.setOnClickListener { allGamesButtonListener.onAllGamesClick() }
    }
