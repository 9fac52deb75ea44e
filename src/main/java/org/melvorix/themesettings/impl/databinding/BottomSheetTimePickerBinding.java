/*
 * Wraps the time-picker bottom sheet. bind finds the header, the nested time-picker layout and the
 * button container by id under the root view and returns them as typed fields. inflate creates the
 * layout without a parent and passes it to bind.
 */
package org.melvorix.themesettings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.melvorix.uikit.components.buttons.ButtonsContainer;
import org.melvorix.uikit.components.header.Header;
import org.welvavan.app.R;

/** Binds bottom_sheet_time_picker: the header, the time pickers and the buttons. */
public final class BottomSheetTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Header dsdHeader;

  @NonNull
  public final ViewTimePickerBinding timePicker;

  @NonNull
  public final ButtonsContainer buttons;

  private BottomSheetTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Header dsdHeader,
      @NonNull ViewTimePickerBinding timePicker, @NonNull ButtonsContainer buttons) {
    this.rootView = rootView;
    this.dsdHeader = dsdHeader;
    this.timePicker = timePicker;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller places the root
    // view itself.
    return bind(inflater.inflate(R.layout.bottom_sheet_time_picker, null, false));
  }

  @NonNull
  public static BottomSheetTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // The block ends at the first view that is not found. At that point id still holds that view's
    // id, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.dsdHeader;
      Header dsdHeader = ViewBindings.findChildViewById(rootView, id);
      if (dsdHeader == null) {
        break missingId;
      }
      id = R.id.timePicker;
      View timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      id = R.id.buttons;
      ButtonsContainer buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // The nested layout gets its own binding, which finds the three pickers beneath it. The cast
      // requires the root to be a LinearLayout.
      return new BottomSheetTimePickerBinding((LinearLayout) rootView, dsdHeader,
          ViewTimePickerBinding.bind(timePicker), buttons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
