/*
 * Binds the live variant of an event card's info area, which has an info text and a Timer but no
 * altInfo view. bind finds the views once by id and throws on the first absent one. inflate adds
 * the layout to a parent and binds that parent.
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

import org.melvorix.uikit.components.timer.Timer;

public final class EventCardLiveBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final Timer timer;

  /**
   * The constructor takes the views as given and does no lookup of its own; bind is what ties them
   * to rootView.
   */
  public EventCardLiveBinding(@NonNull View rootView, @NonNull TextView info,
      @NonNull Timer timer) {
    this.rootView = rootView;
    this.info = info;
    this.timer = timer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardLiveBinding bind(@NonNull View rootView) {
    int id;
    // info is searched before timer, so if both are absent the message names info.
    missingId: {
      id = Id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = Id.timer;
      Timer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new EventCardLiveBinding(rootView, info, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EventCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layout.event_card_live_view, parent);
    return bind(parent);
  }
}
