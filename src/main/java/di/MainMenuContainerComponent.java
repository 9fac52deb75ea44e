package di;

import com.melvorix.balance.dialogs.BalanceDialogsProvider;
import org.melvorix.main_menu.impl.presentation.container.MainMenuContainerFragment;
import org.melvorix.main_menu.impl.presentation.container.MainMenuContainerViewModel;
import org.melvorix.main_menu.impl.presentation.tabbed_menu.TabbedLineItemsViewModel;
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator;

/** The main menu's graph, made for the router the menu navigates with. */
public interface MainMenuContainerComponent {
  SavedStateViewModelCreator<MainMenuContainerViewModel> viewModelFactory();

  /** The view model of the menu's tabbed lines, which the menu holds. */
  SavedStateViewModelCreator<TabbedLineItemsViewModel> tabbedLineItemsViewModelFactory();

  BalanceDialogsProvider balanceDialogsProvider();

  void inject(MainMenuContainerFragment fragment);
}
