/*
 * Wraps the main_description layout as one TextView root; inflate never lets the inflater attach,
 * and adds the view to parent itself only when attachToParent is true.
 */
package hy2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds main_description, whose root is the row's text. */
public final class MainDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MainDescriptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own TextView rather than parent, which
    // the cast below depends on.
    View root = inflater.inflate(R.layout.main_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MainDescriptionBinding((TextView) root);
  }
}
