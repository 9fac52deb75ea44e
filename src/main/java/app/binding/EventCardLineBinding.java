/*
 * Binds the line variant of an event card's info area: two text views, altInfo and info, and a
 * Timer. bind looks them up by id in that order and fails with a NullPointerException on the first
 * absent view. inflate attaches the layout to a parent and binds the parent.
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

public final class EventCardLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView altInfo;

  @NonNull
  public final TextView info;

  @NonNull
  public final Timer timer;

  public EventCardLineBinding(@NonNull View rootView, @NonNull TextView altInfo,
      @NonNull TextView info, @NonNull Timer timer) {
    this.rootView = rootView;
    this.altInfo = altInfo;
    this.info = info;
    this.timer = timer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardLineBinding bind(@NonNull View rootView) {
    int id;
    // The break statements share one exit, so the exception below is built from whichever id was
    // written last before a lookup returned null.
    missingId: {
      id = Id.altInfo;
      TextView altInfo = ViewBindings.findChildViewById(rootView, id);
      if (altInfo == null) {
        break missingId;
      }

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

      return new EventCardLineBinding(rootView, altInfo, info, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EventCardLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the views right away, which is why the next call binds
    // parent rather than a returned child.
    inflater.inflate(Layout.event_card_line_view, parent);
    return bind(parent);
  }
}
