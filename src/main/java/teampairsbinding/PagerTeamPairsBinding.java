/*
 * Wraps the pairs game page, whose root is a LinearLayout, and keeps typed references to its ten
 * required children. These are four player images, four text views and two plain views for the
 * result marks. inflate always inflates unattached and adds the view itself when asked, then hands
 * it to bind. bind looks up the children in field order and builds the binding only when all ten
 * are found. The first absent one ends the search with an exception naming it.
 */
package teampairsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/**
 * Binds pager_team_pairs: a game of two pairs, with the players' photos, names, score, date and
 * result marks.
 */
public final class PagerTeamPairsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamOneFirstPlayer;

  @NonNull
  public final ImageView ivTeamOneSecondPlayer;

  @NonNull
  public final ImageView ivTeamTwoFirstPlayer;

  @NonNull
  public final ImageView ivTeamTwoSecondPlayer;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView teamOneName;

  @NonNull
  public final TextView teamTwoName;

  @NonNull
  public final TextView dateText;

  /**
   * Typed only as View, so whatever kind of view the layout has under this id binds here.
   */
  @NonNull
  public final View leftTeamState;

  @NonNull
  public final View rightTeamState;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PagerTeamPairsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamOneFirstPlayer, @NonNull ImageView ivTeamOneSecondPlayer,
      @NonNull ImageView ivTeamTwoFirstPlayer, @NonNull ImageView ivTeamTwoSecondPlayer,
      @NonNull TextView scoreText, @NonNull TextView teamOneName, @NonNull TextView teamTwoName,
      @NonNull TextView dateText, @NonNull View leftTeamState, @NonNull View rightTeamState) {
    this.rootView = rootView;
    this.ivTeamOneFirstPlayer = ivTeamOneFirstPlayer;
    this.ivTeamOneSecondPlayer = ivTeamOneSecondPlayer;
    this.ivTeamTwoFirstPlayer = ivTeamTwoFirstPlayer;
    this.ivTeamTwoSecondPlayer = ivTeamTwoSecondPlayer;
    this.scoreText = scoreText;
    this.teamOneName = teamOneName;
    this.teamTwoName = teamTwoName;
    this.dateText = dateText;
    this.leftTeamState = leftTeamState;
    this.rightTeamState = rightTeamState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTeamPairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than parent, which
    // is the view bind must search under.
    View root = inflater.inflate(R.layout.pager_team_pairs, parent, false);
    // attachToParent true needs a non-null parent, although parent is declared @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerTeamPairsBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the one view that was
    // missing.
    int id;
    // Lookups stop at the first miss. For example, if teamTwoName is absent, id ends as
    // R.id.teamTwoName, and dateText and the views after it are never looked up.
    missingId: {
      id = R.id.ivTeamOneFirstPlayer;
      // findChildViewById searches the views under rootView, not rootView itself.
      ImageView ivTeamOneFirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamOneFirstPlayer == null) {
        break missingId;
      }

      id = R.id.ivTeamOneSecondPlayer;
      ImageView ivTeamOneSecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamOneSecondPlayer == null) {
        break missingId;
      }

      id = R.id.ivTeamTwoFirstPlayer;
      ImageView ivTeamTwoFirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTwoFirstPlayer == null) {
        break missingId;
      }

      id = R.id.ivTeamTwoSecondPlayer;
      ImageView ivTeamTwoSecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTwoSecondPlayer == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.teamOneName;
      TextView teamOneName = ViewBindings.findChildViewById(rootView, id);
      if (teamOneName == null) {
        break missingId;
      }

      id = R.id.teamTwoName;
      TextView teamTwoName = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoName == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.leftTeamState;
      View leftTeamState = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamState == null) {
        break missingId;
      }

      id = R.id.rightTeamState;
      View rightTeamState = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamState == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PagerTeamPairsBinding((LinearLayout) rootView, ivTeamOneFirstPlayer,
          ivTeamOneSecondPlayer, ivTeamTwoFirstPlayer, ivTeamTwoSecondPlayer, scoreText,
          teamOneName, teamTwoName, dateText, leftTeamState, rightTeamState);
    }
    // Callers see a missing view as a NullPointerException whose message carries the id's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
