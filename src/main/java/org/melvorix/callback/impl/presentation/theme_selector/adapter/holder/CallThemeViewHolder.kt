package org.melvorix.callback.impl.presentation.theme_selector.adapter.holder

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemCallThemeBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import uimodel.CallThemeItem

/**
 * Делегат отображения темы обратного звонка в списке (ViewBinding).
 *
 * Передачу клика по теме наверх осуществляет лямбда [onThemeClick].
 *
 * @param onThemeClick лямбда, принимающая id выбранной темы
 */
fun createCallThemeAdapterDelegate(onThemeClick: (Int) -> Unit) =
    adapterDelegateViewBinding<CallThemeItem, AdapterItem, ItemCallThemeBinding>(
        { inflater, parent -> ItemCallThemeBinding.inflate(inflater, parent, false) }
    ) {
        // Set once per holder, but item is read at click time, so a recycled view reports its
        // current theme id.
        binding.root.setOnClickListener { onThemeClick(item.id) }

        // Runs on every rebind, so a reused view refreshes both title and last flag.
        bind {
            binding.titleView.setTitle(item.title)
            binding.lastView.setLast(item.isLast)
        }
    }
