/*
 * Binds the pager event card layout to typed view fields: inflate creates the view tree and passes
 * it to bind, which looks up the info and middle-score children by id and wraps them with the
 * root. The binding keeps the root typed as a StatisticsEventCard.
 */
package eventcardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.melvorix.uikit.components.eventcard.container.statistics.StatisticsEventCard;
import org.melvorix.uikit.components.eventcard.info.EventCardInfo;
import org.melvorix.uikit.components.eventcard.middle.EventCardMiddleScore;
import org.welvavan.app.R;

/** Binds pager_event_card: a game card with its date line and the teams with the score. */
public final class PagerEventCardBinding implements ViewBinding {
  @NonNull
  private final StatisticsEventCard rootView;

  @NonNull
  public final EventCardInfo eventCardInfo;

  @NonNull
  public final EventCardMiddleScore eventCardMiddle;

  private PagerEventCardBinding(@NonNull StatisticsEventCard rootView,
      @NonNull EventCardInfo eventCardInfo, @NonNull EventCardMiddleScore eventCardMiddle) {
    this.rootView = rootView;
    this.eventCardInfo = eventCardInfo;
    this.eventCardMiddle = eventCardMiddle;
  }

  @Override
  @NonNull
  public StatisticsEventCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerEventCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but returns the layout
    // root itself, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.pager_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerEventCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this labelled block reports the
    // first missing child.
    missingId: {
      id = R.id.eventCardInfo;
      EventCardInfo eventCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventCardInfo == null) {
        break missingId;
      }

      id = R.id.eventCardMiddle;
      EventCardMiddleScore eventCardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (eventCardMiddle == null) {
        break missingId;
      }

      // The root must be a StatisticsEventCard, else this cast throws ClassCastException.
      return new PagerEventCardBinding((StatisticsEventCard) rootView, eventCardInfo,
          eventCardMiddle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
