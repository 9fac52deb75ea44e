/*
 * Gives typed access to a tracked coefficient row: team name, time, live timer, score, sport and
 * lock icons, the coefficient's background frame and text, and a delete icon. inflate builds the
 * row from track_coef. The private constructor casts its root to LinearLayout and looks up each
 * child once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds track_coef: a tracked coefficient's row. */
public final class TrackCoefBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView homeTeamName;
  @NonNull public final TextView gameTime;
  @NonNull public final TextView timerLive;
  @NonNull public final TextView score;
  @NonNull public final ImageView ivSportIcon;
  @NonNull public final ImageView ivLock;
  @NonNull public final FrameLayout vCoefBg;
  @NonNull public final TextView tvWideTrackCoef;
  @NonNull public final ImageView deleteButton;

  private TrackCoefBinding(@NonNull View root) {
    // The root must be a LinearLayout; any other root type throws ClassCastException here.
    rootView = (LinearLayout) root;
    // findViewById searches the root and every view beneath it for the given id.
    homeTeamName = root.findViewById(R.id.homeTeamName);
    gameTime = root.findViewById(R.id.gameTime);
    timerLive = root.findViewById(R.id.timerLive);
    score = root.findViewById(R.id.score);
    ivSportIcon = root.findViewById(R.id.ivSportIcon);
    ivLock = root.findViewById(R.id.ivLock);
    vCoefBg = root.findViewById(R.id.vCoefBg);
    tvWideTrackCoef = root.findViewById(R.id.tvWideTrackCoef);
    deleteButton = root.findViewById(R.id.deleteButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackCoefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.track_coef, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return new TrackCoefBinding(root);
  }
}
