/*
 * Holds typed references to the views of one transfer row so callers skip repeated lookups.
 * inflate builds the row from its layout, attaches it if asked, and passes the root to the private
 * constructor. The constructor finds each child once and fails at once if one is absent. The root
 * is reachable both as the public field root and through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** The views of team_details_transfer.xml, a transfer row of a team's details. */
public final class TeamDetailsTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerNickname;

  @NonNull
  public final ImageView ivOldTeamLogo;

  @NonNull
  public final TextView oldTeamName;

  @NonNull
  public final TextView oldRole;

  @NonNull
  public final ImageView ivNewTeamLogo;

  @NonNull
  public final TextView newTeamName;

  @NonNull
  public final TextView newRole;

  private TeamDetailsTransferBinding(@NonNull LinearLayout root) {
    this.root = root;
    // requireViewById throws IllegalArgumentException when the id is not under root, so a layout
    // lacking any of these nine views fails during inflation rather than later at use.
    title = ViewCompat.requireViewById(root, R.id.title);
    playerImage = ViewCompat.requireViewById(root, R.id.playerImage);
    playerNickname = ViewCompat.requireViewById(root, R.id.playerNickname);
    ivOldTeamLogo = ViewCompat.requireViewById(root, R.id.ivOldTeamLogo);
    oldTeamName = ViewCompat.requireViewById(root, R.id.oldTeamName);
    oldRole = ViewCompat.requireViewById(root, R.id.oldRole);
    ivNewTeamLogo = ViewCompat.requireViewById(root, R.id.ivNewTeamLogo);
    newTeamName = ViewCompat.requireViewById(root, R.id.newTeamName);
    newRole = ViewCompat.requireViewById(root, R.id.newRole);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeamDetailsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root's
    // width and height; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.team_details_transfer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException.
    return new TeamDetailsTransferBinding((LinearLayout) root);
  }
}
