/*
 * Binds a LinearLayout that holds a title, a separator view, a text label and start and end period
 * labels, keeping each as a final field. bind searches the root for the five children by ID in
 * declaration order. It stops at the first one missing and throws with that ID's resource name.
 * Otherwise it passes all five, with the cast root, to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.R;

public final class CustomTimePeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customTimeTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtEndPeriod;

  @NonNull
  public final TextView txtStartPeriod;

  public CustomTimePeriodBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView customTimeTitle, @NonNull final View separator,
      @NonNull final TextView text, @NonNull final TextView txtEndPeriod,
      @NonNull final TextView txtStartPeriod) {
    this.rootView = rootView;
    this.customTimeTitle = customTimeTitle;
    this.separator = separator;
    this.text = text;
    this.txtEndPeriod = txtEndPeriod;
    this.txtStartPeriod = txtStartPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CustomTimePeriodBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before each lookup so that after a break it still holds the ID that failed.
    // For example, if only txt_end_period is absent, the error names it, and txt_start_period is
    // never searched for.
    missingId: {
      id = R.id.custom_time_title;
      TextView customTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTimeTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so a view of any type with this ID satisfies the
      // lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txt_end_period;
      TextView txtEndPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtEndPeriod == null) {
        break missingId;
      }

      id = R.id.txt_start_period;
      TextView txtStartPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPeriod == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The root must itself be a LinearLayout or
      // this cast throws.
      return new CustomTimePeriodBinding((LinearLayout) rootView, customTimeTitle, separator, text, txtEndPeriod, txtStartPeriod);
    }
    // Builds the message from the resource name of whichever ID was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
