package org.melvorix.main_menu.impl.presentation.tabbed_menu

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.MenuCompactBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import menuitems.MenuUiItem
import org.melvorix.ui_common.utils.image.GlideUtils.loadImage
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import org.welvavan.app.R

/** A menu line: the menu's compact layout in a row of its own. */
private fun menuRow(parent: ViewGroup): ViewGroup = ConstraintLayout(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = resources.getDimensionPixelSize(R.dimen.space_8)
    setPadding(padding, padding, padding, padding)
}

/** An item's line: its icon, title and subtitle; a click opens it. */
fun simpleMenuItemDelegate(onClick: (MenuUiItem) -> Unit) =
    adapterDelegateViewBinding<MenuUiItem.SimpleMenuUiItem, AdapterItem, MenuCompactBinding>(
        { inflater, parent -> MenuCompactBinding.inflate(inflater, menuRow(parent)) }
    ) {
        binding.root.setOnClickListener { onClick(item) }
        bind {
            binding.iconImageView.setImageResource(item.icon)
            binding.titleTextView.text = item.title
            binding.subtitle.text = item.subtitle
            binding.subtitle.isVisible = item.subtitle.isNotEmpty()
            binding.statusIcon.isVisible = false
        }
    }

/** A virtual games' category: its image (a placeholder until loaded) and title; a click opens it. */
fun virtualMenuItemDelegate(onClick: (MenuUiItem) -> Unit) =
    adapterDelegateViewBinding<MenuUiItem.VirtualSimpleMenuUiItem, AdapterItem, MenuCompactBinding>(
        { inflater, parent -> MenuCompactBinding.inflate(inflater, menuRow(parent)) }
    ) {
        binding.root.setOnClickListener { onClick(item) }
        bind {
            binding.iconImageView.loadImage(item.imageUrl, R.drawable.ic_glyph_virtual)
            binding.titleTextView.text = item.title
            binding.subtitle.isVisible = false
            binding.statusIcon.isVisible = false
        }
    }

/** The lines of a menu section; a click on one goes to [onClick]. */
class MenuItemsAdapter(onClick: (MenuUiItem) -> Unit) : BaseDelegationAdapter() {
    init {
        delegatesManager.addDelegate(simpleMenuItemDelegate(onClick))
        delegatesManager.addDelegate(virtualMenuItemDelegate(onClick))
    }
}
