/*
 * Holds typed references to every required view of a card item laid out in a MaterialCardView:
 * icons, four guidelines, a nested RecyclerView, text labels, a title logo, a timer and a video
 * indicator. inflate builds the item_simple_game layout and passes it to bind. bind looks up the
 * thirteen children by ID in a fixed order and throws naming the first missing one. After a full
 * match, the constructor stores all thirteen with the cast card as root. The fields are public and
 * final, so callers read the views straight from the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import org.melvorix.ui_common.viewcomponents.views.TimerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.Layouts;
import popular.R;

public final class ItemSimpleGameBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView gameFavoriteIcon;

  /**
   * The four Guideline fields are looked up like any other child, so a guideline missing from the
   * layout also makes bind throw.
   */
  @NonNull
  public final Guideline line_1;

  @NonNull
  public final Guideline line_2;

  @NonNull
  public final Guideline line_3;

  @NonNull
  public final Guideline line_4;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final TimerView tvTimer;

  @NonNull
  public final ImageView videoIndicator;

  /**
   * Takes the views already found by bind and checks nothing itself. Direct callers must pass
   * non-null views that match the layout.
   */
  public ItemSimpleGameBinding(@NonNull final MaterialCardView rootView,
      @NonNull final ImageView gameFavoriteIcon, @NonNull final Guideline line_1,
      @NonNull final Guideline line_2, @NonNull final Guideline line_3,
      @NonNull final Guideline line_4, @NonNull final ImageView notificationsIcon,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView teamName,
      @NonNull final TextView time, @NonNull final TextView title,
      @NonNull final ImageView titleLogo, @NonNull final TimerView tvTimer,
      @NonNull final ImageView videoIndicator) {
    this.rootView = rootView;
    this.gameFavoriteIcon = gameFavoriteIcon;
    this.line_1 = line_1;
    this.line_2 = line_2;
    this.line_3 = line_3;
    this.line_4 = line_4;
    this.notificationsIcon = notificationsIcon;
    this.recyclerView = recyclerView;
    this.teamName = teamName;
    this.time = time;
    this.title = title;
    this.titleLogo = titleLogo;
    this.tvTimer = tvTimer;
    this.videoIndicator = videoIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemSimpleGameBinding bind(@NonNull final View rootView) {
    int id;
    // Thirteen lookups share one labelled block, and each stores its ID in id first. When tvTimer
    // is the first absent view, the eleven lookups before it succeed and the message names
    // tvTimer.
    missingId: {
      id = R.id.game_favorite_icon;
      ImageView gameFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.line_1;
      Guideline line_1 = ViewBindings.findChildViewById(rootView, id);
      if (line_1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      Guideline line_2 = ViewBindings.findChildViewById(rootView, id);
      if (line_2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      Guideline line_3 = ViewBindings.findChildViewById(rootView, id);
      if (line_3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      Guideline line_4 = ViewBindings.findChildViewById(rootView, id);
      if (line_4 == null) {
        break missingId;
      }

      id = R.id.notifications_icon;
      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      // The nested RecyclerView is only located here. Nothing in this binding sets its adapter or
      // layout manager.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_logo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      // The generic lookup casts to TimerView through type inference. A view of a different type
      // with this ID would throw ClassCastException at this assignment.
      id = R.id.tvTimer;
      TimerView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.video_indicator;
      ImageView videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      // Reached only with all thirteen children present. The root must be a MaterialCardView for
      // this cast to succeed.
      return new ItemSimpleGameBinding((MaterialCardView) rootView, gameFavoriteIcon, line_1, line_2, line_3, line_4, notificationsIcon, recyclerView, teamName, time, title, titleLogo, tvTimer, videoIndicator);
    }
    // id still holds the ID of the failed lookup, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSimpleGameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the card
    // without adding it yet.
    View root = inflater.inflate(Layouts.item_simple_game, parent, false);

    // Adding the view here keeps the returned value the card itself rather than the parent. A null
    // parent at this point throws.
    if (attachToParent) {
      parent.addView(root);
    }

    // bind then validates the freshly inflated tree, so a layout missing any of the thirteen IDs
    // fails during inflate.
    return bind(root);
  }
}
