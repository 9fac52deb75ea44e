/*
 * Binds a cricket event card whose root is a BasicEventCard holding a header, a cricket middle
 * section and an expandable bottom market block, and can inflate that layout itself. inflate
 * builds the view, optionally attaches it to the parent, and passes it to bind. bind finds the
 * three sections by id in bottom, header, middle order and throws NullPointerException for the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;
import os1.Layouts;

import org.melvorix.uikit.components.eventcard.bottom.EventCardBottomMarketExpandable;
import org.melvorix.uikit.components.eventcard.container.BasicEventCard;
import org.melvorix.uikit.components.eventcard.middle.EventCardMiddleCricket;
import org.melvorix.uikit.components.eventcard.top.EventCardHeader;

/**
 * Binding for layout live_express_games_feed_cricket_item.
 */
public final class LiveExpressCricketCardBinding implements ViewBinding {
  @NonNull
  public final BasicEventCard card;

  @NonNull
  public final EventCardBottomMarketExpandable expandable;

  @NonNull
  public final EventCardHeader header;

  @NonNull
  public final EventCardMiddleCricket cricket;

  /**
   * Refers to the same view as card; both are the root cast to BasicEventCard.
   */
  @NonNull
  public final BasicEventCard cardView;

  public LiveExpressCricketCardBinding(@NonNull BasicEventCard card,
      @NonNull EventCardBottomMarketExpandable expandable, @NonNull EventCardHeader header,
      @NonNull EventCardMiddleCricket cricket, @NonNull BasicEventCard cardView) {
    this.card = card;
    this.expandable = expandable;
    this.header = header;
    this.cricket = cricket;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public BasicEventCard getRoot() {
    return card;
  }

  @NonNull
  public static LiveExpressCricketCardBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = Ids.liveExpressCardBottom;
      EventCardBottomMarketExpandable expandable = ViewBindings.findChildViewById(view, id);
      if (expandable == null) {
        break missingId;
      }

      id = Ids.liveExpressCardHeader;
      EventCardHeader header = ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = Ids.liveExpressCardMiddle;
      EventCardMiddleCricket cricket = ViewBindings.findChildViewById(view, id);
      if (cricket == null) {
        break missingId;
      }

      // The cast happens only after the three lookups succeed. A missing section is therefore
      // reported before a wrong root type would raise ClassCastException.
      BasicEventCard cardView = (BasicEventCard) view;

      return new LiveExpressCricketCardBinding((BasicEventCard) view, expandable, header, cricket,
          cardView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveExpressCricketCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the card itself, not the parent.
    // The parent, which may be null when not attaching, still supplies the layout params.
    View view = inflater.inflate(Layouts.live_express_games_feed_cricket_item, parent, false);
    // Attaching needs a non-null parent; it is added only after inflation so bind still receives
    // the card view.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
