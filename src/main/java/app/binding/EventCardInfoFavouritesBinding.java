/*
 * Holds the two text lines of the favourites info block of an event card. bind finds firstLine,
 * then secondLine, under a root and throws naming the first one missing. inflate adds the layout
 * to a parent and binds the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Id;
import resources.Layout;

public final class EventCardInfoFavouritesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView secondLine;

  public EventCardInfoFavouritesBinding(@NonNull View rootView, @NonNull TextView firstLine,
      @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardInfoFavouritesBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard the return here. If firstLine is absent, the block exits before
    // secondLine is searched, so in that case the message never mentions secondLine.
    missingId: {
      id = Id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = Id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      return new EventCardInfoFavouritesBinding(rootView, firstLine, secondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EventCardInfoFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated lines become children of parent, so getRoot on the returned binding yields
    // parent.
    inflater.inflate(Layout.event_card_info_favourites_view, parent);
    return bind(parent);
  }
}
