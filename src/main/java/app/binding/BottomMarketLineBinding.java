/*
 * Wraps the three MarketCoefficient views of the bottom market line as final fields. bind fetches
 * them under a root in first, second, third order and throws if any is absent. inflate places the
 * layout into a parent before binding the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Id;
import resources.Layout;

import org.melvorix.uikit.components.market.view.MarketCoefficient;

public final class BottomMarketLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MarketCoefficient firstMarket;

  @NonNull
  public final MarketCoefficient secondMarket;

  @NonNull
  public final MarketCoefficient thirdMarket;

  public BottomMarketLineBinding(@NonNull View rootView, @NonNull MarketCoefficient firstMarket,
      @NonNull MarketCoefficient secondMarket, @NonNull MarketCoefficient thirdMarket) {
    this.rootView = rootView;
    this.firstMarket = firstMarket;
    this.secondMarket = secondMarket;
    this.thirdMarket = thirdMarket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMarketLineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed for the constructor call to run. A null at any step jumps out with
    // id still set to that step's id, so a missing thirdMarket is reported only after firstMarket
    // and secondMarket were found.
    missingId: {
      id = Id.firstMarket;
      MarketCoefficient firstMarket = ViewBindings.findChildViewById(rootView, id);
      if (firstMarket == null) {
        break missingId;
      }

      id = Id.secondMarket;
      MarketCoefficient secondMarket = ViewBindings.findChildViewById(rootView, id);
      if (secondMarket == null) {
        break missingId;
      }

      id = Id.thirdMarket;
      MarketCoefficient thirdMarket = ViewBindings.findChildViewById(rootView, id);
      if (thirdMarket == null) {
        break missingId;
      }

      return new BottomMarketLineBinding(rootView, firstMarket, secondMarket, thirdMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomMarketLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since both the inflate call and bind need a real container
    // to attach to and search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layout.bottom_market_line_view, parent);
    return bind(parent);
  }
}
