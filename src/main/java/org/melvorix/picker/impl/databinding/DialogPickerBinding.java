/*
 * Gives the picker dialog typed access to its views. inflate() builds the dialog_picker layout and
 * binds it, while bind() wraps a root that is already inflated. The private constructor resolves
 * every child by id once. The root must be a ConstraintLayout, or the cast in bind() throws.
 */
package org.melvorix.picker.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import org.melvorix.uikit.components.textfield.TextField;
import org.welvavan.app.R;

/** Binds dialog_picker: the search field, the phone code offer and field, the list and its footer. */
public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField tfSearch;

  @NonNull
  public final TextView tvOfferEnterPhoneCode;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so the
   * dialog can show or hide the phone code offer, or the code entry, as a unit.
   */
  @NonNull
  public final Group grOfferEnterPhoneCode;

  @NonNull
  public final TextField tfPhone;

  @NonNull
  public final Button butAddPhoneCode;

  @NonNull
  public final Group grEnterPhoneCode;

  @NonNull
  public final View vPickerSeparator;

  @NonNull
  public final RecyclerView rvPicker;

  @NonNull
  public final TextView tvPickerEmptyText;

  @NonNull
  public final TextView tvFooterText;

  private DialogPickerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tfSearch = rootView.findViewById(R.id.tfSearch);
    this.tvOfferEnterPhoneCode = rootView.findViewById(R.id.tvOfferEnterPhoneCode);
    this.grOfferEnterPhoneCode = rootView.findViewById(R.id.grOfferEnterPhoneCode);
    this.tfPhone = rootView.findViewById(R.id.tfPhone);
    this.butAddPhoneCode = rootView.findViewById(R.id.butAddPhoneCode);
    this.grEnterPhoneCode = rootView.findViewById(R.id.grEnterPhoneCode);
    this.vPickerSeparator = rootView.findViewById(R.id.vPickerSeparator);
    this.rvPicker = rootView.findViewById(R.id.rvPicker);
    this.tvPickerEmptyText = rootView.findViewById(R.id.tvPickerEmptyText);
    this.tvFooterText = rootView.findViewById(R.id.tvFooterText);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from the parent
    // without being added; it is added only in the step below.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    return new DialogPickerBinding((ConstraintLayout) rootView);
  }
}
