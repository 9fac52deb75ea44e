/*
 * Wraps a header layout whose root TextView is also the title, so getRoot and title return the
 * same object and no child lookup is needed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds personal_country_header, whose root is the section's title. */
public final class PersonalCountryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private PersonalCountryHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // title aliases the root: text set through either reference changes the same view.
    this.title = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView root itself, which the cast below requires.
    View root = inflater.inflate(R.layout.personal_country_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a TextView.
    return new PersonalCountryHeaderBinding((TextView) root);
  }
}
