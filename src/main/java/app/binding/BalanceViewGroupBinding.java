/*
 * Binds a layout holding an amount TextView, a currency TextView and a Space, merged directly into
 * a caller-supplied parent. inflate adds the children to the parent and binds the parent as the
 * root. bind looks up the three ids in order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalanceViewGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final Space space;

  public BalanceViewGroupBinding(@NonNull View rootView, @NonNull TextView amount,
      @NonNull TextView currency, @NonNull Space space) {
    this.rootView = rootView;
    this.amount = amount;
    this.currency = currency;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout merges into parent and has no root of its own, so a null parent is rejected with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.balance_view_group, parent);
    // bind receives the parent, so getRoot afterwards returns the caller's container, not a view
    // created here.
    return bind(parent);
  }

  @NonNull
  public static BalanceViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is amount, then currency, then space; the first missing id is the one
      // reported, for example currency when amount exists but the other two do not.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new BalanceViewGroupBinding(rootView, amount, currency, space);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
