/*
 * Binds a two-text layout, with a title and an info line, that merges into a caller-supplied
 * parent. inflate attaches the children to the parent and binds the parent as the root. bind looks
 * up info and then title and throws a NullPointerException that names the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventCardInfoChampionshipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  public EventCardInfoChampionshipBinding(@NonNull View rootView, @NonNull TextView info,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardInfoChampionshipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the merged layout cannot be inflated or bound, so a null parent fails early
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent is non-null here, so the two-argument inflate attaches the children to it.
    inflater.inflate(R.layout.event_card_info_championship_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EventCardInfoChampionshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // info is checked before title; if both are missing, only info is named in the exception.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EventCardInfoChampionshipBinding(rootView, info, title);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
