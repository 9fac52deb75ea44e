/*
 * Gives typed access to a country row: an ImageView, a TextView name, a CheckBox and a divider
 * View. The constructor finds all four children under the root. The root is kept as a plain View,
 * so any root type is accepted. inflate creates the tree and hands it to that constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds personal_country_item: the flag, the name, the check mark and the divider under them. */
public final class PersonalCountryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  /**
   * Storing the root as View means no cast is made and the root's concrete type does not matter.
   */
  private PersonalCountryItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById searches the root and its descendants; the four lookups are independent of each
    // other's order.
    this.image = rootView.findViewById(R.id.image);
    this.tvName = rootView.findViewById(R.id.tvName);
    this.checkbox = rootView.findViewById(R.id.checkbox);
    this.divider = rootView.findViewById(R.id.divider);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.personal_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PersonalCountryItemBinding(root);
  }
}
