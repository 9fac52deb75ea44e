/*
 * Wraps the main_title layout, whose only view is its TextView root, and gives access to it
 * through getRoot alone.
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

/** Binds main_title, whose root is the row's text. */
public final class MainTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MainTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_title, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call; the inflater itself never
      // attaches.
      parent.addView(root);
    }
    return new MainTitleBinding((TextView) root);
  }
}
