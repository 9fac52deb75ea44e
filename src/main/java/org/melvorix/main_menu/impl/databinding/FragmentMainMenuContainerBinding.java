package org.melvorix.main_menu.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.melvorix.uikit.components.accountselection.AccountSelection;
import org.melvorix.uikit.components.buttons.DSButton;
import org.melvorix.uikit.components.toolbar.MenuToolbar;
import org.welvavan.app.R;

/**
 * Binds fragment_main_menu_container: the toolbar, the account block, the session timer, the sign-in
 * buttons, the progress and the menu's container.
 */
public final class FragmentMainMenuContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuToolbar toolbar;

  @NonNull
  public final AccountSelection accountSelection;

  @NonNull
  public final SessionTimerLayoutBinding changeProfileBalanceLayout;

  @NonNull
  public final LinearLayout authButtonsGroup;

  @NonNull
  public final DSButton loginButton;

  @NonNull
  public final DSButton registrationButton;

  @NonNull
  public final ProgressBar progress;

  private FragmentMainMenuContainerBinding(@NonNull LinearLayout rootView, @NonNull MenuToolbar toolbar,
      @NonNull AccountSelection accountSelection, @NonNull SessionTimerLayoutBinding changeProfileBalanceLayout,
      @NonNull LinearLayout authButtonsGroup, @NonNull DSButton loginButton, @NonNull DSButton registrationButton,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.accountSelection = accountSelection;
    this.changeProfileBalanceLayout = changeProfileBalanceLayout;
    this.authButtonsGroup = authButtonsGroup;
    this.loginButton = loginButton;
    this.registrationButton = registrationButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MenuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.accountSelection;
      AccountSelection accountSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) {
        break missingId;
      }
      id = R.id.changeProfileBalanceLayout;
      View changeProfileBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileBalanceLayout == null) {
        break missingId;
      }
      id = R.id.authButtonsGroup;
      LinearLayout authButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (authButtonsGroup == null) {
        break missingId;
      }
      id = R.id.loginButton;
      DSButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.registrationButton;
      DSButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      return new FragmentMainMenuContainerBinding((LinearLayout) rootView, toolbar, accountSelection,
          SessionTimerLayoutBinding.bind(changeProfileBalanceLayout), authButtonsGroup, loginButton,
          registrationButton, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
