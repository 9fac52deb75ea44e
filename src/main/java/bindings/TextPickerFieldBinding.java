/*
 * Inflates text_picker_field and wraps its root; with no child lookups, no missing-view error can
 * arise, only a cast failure.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.melvorix.uikit.components.textfield.TextField;
import org.welvavan.app.R;

/** Binds text_picker_field, whose root is the field. */
public final class TextPickerFieldBinding implements ViewBinding {
  @NonNull
  private final TextField rootView;

  @NonNull
  public final TextField textField;

  private TextPickerFieldBinding(@NonNull TextField rootView) {
    this.rootView = rootView;
    // textField and rootView are the same object, so either field reaches the one view.
    this.textField = rootView;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPickerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView attaches it when asked.
    View root = inflater.inflate(R.layout.text_picker_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a TextField.
    return new TextPickerFieldBinding((TextField) root);
  }
}
