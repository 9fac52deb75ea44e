/*
 * Binds the views of a layout that is merged straight into a caller-supplied parent, so the parent
 * itself serves as the binding's root. inflate adds the layout's children to the parent and then
 * hands the parent to bind. bind looks up each child id in a fixed order and keeps the typed
 * references in final fields. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSelectionBinding implements ViewBinding {
  /**
   * Holds the parent container the layout was merged into, or whatever view bind was given, not a
   * view created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final Flow accountAndIconFlow;

  @NonNull
  public final Flow accountInfoFlow;

  @NonNull
  public final Flow accountMainFlow;

  @NonNull
  public final LinearLayout accountSelectionTitle;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ImageView accountsButton;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView refreshMainIcon;

  @NonNull
  public final ImageView refreshSmallIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView topUpButton;

  /**
   * Only stores references and performs no lookup or check, so the non-null guarantee holds only
   * for instances built through bind.
   */
  public AccountSelectionBinding(@NonNull View rootView, @NonNull TextView accountAmount,
      @NonNull Flow accountAndIconFlow, @NonNull Flow accountInfoFlow,
      @NonNull Flow accountMainFlow, @NonNull LinearLayout accountSelectionTitle,
      @NonNull TextView accountTitle, @NonNull ImageView accountsButton,
      @NonNull FrameLayout iconLayout, @NonNull ImageView refreshMainIcon,
      @NonNull ImageView refreshSmallIcon, @NonNull View separator, @NonNull TextView topUpButton) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountAndIconFlow = accountAndIconFlow;
    this.accountInfoFlow = accountInfoFlow;
    this.accountMainFlow = accountMainFlow;
    this.accountSelectionTitle = accountSelectionTitle;
    this.accountTitle = accountTitle;
    this.accountsButton = accountsButton;
    this.iconLayout = iconLayout;
    this.refreshMainIcon = refreshMainIcon;
    this.refreshSmallIcon = refreshSmallIcon;
    this.separator = separator;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The merged children have no root of their own, so without a parent there would be nothing to
    // bind; the explicit check fails early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's children to it; the
    // returned view is ignored because bind searches inside parent directly.
    inflater.inflate(R.layout.account_selection_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountSelectionBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after an early exit it identifies the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; only a run in which
    // every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in this fixed order. For example, if accountAmount is found but
      // accountAndIconFlow is missing, the block exits with id equal to R.id.accountAndIconFlow,
      // and only that first missing view is reported even if later ones are also absent.
      id = R.id.accountAmount;
      TextView accountAmount = ViewBindings.findChildViewById(rootView, id);
      if (accountAmount == null) {
        break missingId;
      }

      id = R.id.accountAndIconFlow;
      Flow accountAndIconFlow = ViewBindings.findChildViewById(rootView, id);
      if (accountAndIconFlow == null) {
        break missingId;
      }

      id = R.id.accountInfoFlow;
      Flow accountInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoFlow == null) {
        break missingId;
      }

      id = R.id.accountMainFlow;
      Flow accountMainFlow = ViewBindings.findChildViewById(rootView, id);
      if (accountMainFlow == null) {
        break missingId;
      }

      id = R.id.accountSelectionTitle;
      LinearLayout accountSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionTitle == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.accountsButton;
      ImageView accountsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountsButton == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.refreshMainIcon;
      ImageView refreshMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshMainIcon == null) {
        break missingId;
      }

      id = R.id.refreshSmallIcon;
      ImageView refreshSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshSmallIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      TextView topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // Reached only when all twelve child views were found, so every field of the new binding is
      // non-null.
      return new AccountSelectionBinding(rootView, accountAmount, accountAndIconFlow,
          accountInfoFlow, accountMainFlow, accountSelectionTitle, accountTitle, accountsButton,
          iconLayout, refreshMainIcon, refreshSmallIcon, separator, topUpButton);
    }
    // getResourceName turns the numeric id into its "package:type/entry" resource name, so the
    // exception message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
