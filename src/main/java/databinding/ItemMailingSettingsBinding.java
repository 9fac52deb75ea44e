/*
 * Gives typed access to a mailing-settings row: its LinearLayout root, a TextView title and a
 * SwitchMaterial switch. inflate builds the view tree from the layout and passes the root to bind.
 * bind looks up the two children by id, title first, and either wraps them or throws. The fields
 * are final, so a binding keeps the same three views for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import org.welvavan.app.R;

/** Binds item_mailing_settings: a mailing's title and switch. */
public final class ItemMailingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial switchView;

  private ItemMailingSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.title = title;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, and still
    // lets the parent supply layout params; attaching by hand afterwards keeps bind working on
    // that root.
    View root = inflater.inflate(R.layout.item_mailing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailingSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block through break, so id still holds the id that was
    // missing; e.g. with title present and switchView absent, id is R.id.switchView on exit.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMailingSettingsBinding((LinearLayout) rootView, title, switchView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
