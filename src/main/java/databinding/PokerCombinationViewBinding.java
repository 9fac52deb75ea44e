/*
 * Gives typed access to two LinearLayout columns inside a LinearLayout root. inflate creates the
 * tree and defers to bind. bind finds both columns before checking either, and throws if one is
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds poker_combination_view: the column of hand names beside the column of their icons. */
public final class PokerCombinationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final LinearLayout imageContainer;

  private PokerCombinationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textContainer, @NonNull LinearLayout imageContainer) {
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerCombinationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poker_combination_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokerCombinationViewBinding bind(@NonNull View rootView) {
    // Both lookups run before the null check, so one check covers the two of them.
    LinearLayout textContainer = ViewBindings.findChildViewById(rootView, R.id.textContainer);
    LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.imageContainer);
    if (textContainer == null || imageContainer == null) {
      // textContainer is tested first, so when both are missing the message names
      // R.id.textContainer; e.g. textContainer present and imageContainer null selects
      // R.id.imageContainer.
      int id = textContainer == null ? R.id.textContainer : R.id.imageContainer;
      // getResourceName gives the missing id's full name for the exception message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException unless the layout's root is a LinearLayout.
    return new PokerCombinationViewBinding((LinearLayout) rootView, textContainer, imageContainer);
  }
}
