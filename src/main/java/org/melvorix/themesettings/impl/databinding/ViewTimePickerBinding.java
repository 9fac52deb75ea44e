/*
 * Wraps the hours, minutes and AM/PM number pickers of the time-picker layout, found by id under a
 * root view that the bottom sheet's binding hands over. The constructor is private and there is no
 * inflate method, so bind is the only way to build one.
 */
package org.melvorix.themesettings.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds view_time_picker: the hours, minutes and AM/PM pickers. */
public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final NumberPicker timeFramePicker;

  private ViewTimePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker hoursPicker,
      @NonNull NumberPicker minutesPicker, @NonNull NumberPicker timeFramePicker) {
    this.rootView = rootView;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.timeFramePicker = timeFramePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the picker that was not found.
    missingId: {
      id = R.id.hoursPicker;
      NumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }
      id = R.id.minutesPicker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }
      id = R.id.timeFramePicker;
      NumberPicker timeFramePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeFramePicker == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws.
      return new ViewTimePickerBinding((LinearLayout) rootView, hoursPicker, minutesPicker,
          timeFramePicker);
    }
    // getResourceName gives the full package, type and entry name of the id, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
