package org.melvorix.main_menu.impl.presentation.tabbed_menu

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import delegates.BundleSerializable
import menuitems.MenuSectionItem
import org.melvorix.main_menu.api.domain.models.MenuSectionType
import org.melvorix.main_menu.impl.databinding.FragmentTabbedLineItemsBinding
import org.melvorix.main_menu.impl.presentation.container.MainMenuContainerFragment
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.savedStateViewModels
import org.welvavan.app.R

/**
 * The main menu's sections as tabs over the lines of the section picked. Its view model comes from
 * the component of the menu that holds it.
 */
class TabbedLineItemsFragment : BaseFragment(R.layout.fragment_tabbed_line_items) {

    private val binding by viewBinding(FragmentTabbedLineItemsBinding::bind)

    private val viewModel: TabbedLineItemsViewModel by savedStateViewModels {
        (requireParentFragment() as MainMenuContainerFragment).component.tabbedLineItemsViewModelFactory()
    }

    private var menuSection: MenuSectionType by BundleSerializable(TabbedLineItemsViewModel.MENU_SECTION_KEY)

    private var shownSection: MenuSectionType? = null

    private val onTabSelected = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onSectionSelected(tab.tag as MenuSectionType)

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.items.adapter = MenuItemsAdapter(viewModel::onItemClicked)
        binding.tabs.addOnTabSelectedListener(onTabSelected)
    }

    override fun onObserveData() {
        viewModel.state.observeWithLifecycle(viewLifecycleOwner) { state ->
            showSections(state.sections, state.selected)
            (binding.items.adapter as MenuItemsAdapter).setItems(state.items) { onItemsShown(state.selected) }
        }
    }

    /** Another section's lines are shown from their top. */
    private fun onItemsShown(section: MenuSectionType) {
        if (section != shownSection) view?.let { binding.items.scrollToPosition(0) }
        shownSection = section
    }

    /** The tabs, made once; the one picked is selected without telling the view model again. */
    private fun showSections(sections: List<MenuSectionItem>, selected: MenuSectionType) = with(binding.tabs) {
        if (tabCount == 0) {
            removeOnTabSelectedListener(onTabSelected)
            sections.forEach { section ->
                addTab(newTab().setText(section.name).setIcon(section.imageRes).setTag(section.sectionType), false)
            }
            addOnTabSelectedListener(onTabSelected)
        }
        (0 until tabCount).mapNotNull(::getTabAt).firstOrNull { it.tag == selected }?.takeIf { !it.isSelected }?.select()
    }

    companion object {
        fun newInstance(menuSection: MenuSectionType): TabbedLineItemsFragment =
            TabbedLineItemsFragment().apply { this.menuSection = menuSection }
    }
}
