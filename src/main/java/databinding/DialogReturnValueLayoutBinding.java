/*
 * Binds dialog_return_value_layout, whose root is itself a RecyclerView; both inflate overloads
 * end in bind, which exposes that one view both as the root and as rvContent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds dialog_return_value_layout, whose root is the list of values. */
public final class DialogReturnValueLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private DialogReturnValueLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so this overload always inflates the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_return_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnValueLayoutBinding bind(@NonNull View rootView) {
    // Fails at once with the parameter name if a null gets past the annotation; the next cast
    // throws if the root is not a RecyclerView, and both fields then point to the same object.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView rvContent = (RecyclerView) rootView;
    return new DialogReturnValueLayoutBinding(rvContent, rvContent);
  }
}
