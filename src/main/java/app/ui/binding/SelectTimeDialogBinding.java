/*
 * Binds a dialog layout with four NumberPickers (date, hours, minutes and time frame), a cancel
 * button, a select button and a LinearLayoutCompat. Both inflate overloads lead to one path that
 * inflates select_time_dialog and calls bind. bind checks the seven children one by one and throws
 * with the id of the first one missing. The root is stored twice, as rootView and as layout, and
 * bind passes the same ConstraintLayout for both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import os1.R;

public final class SelectTimeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnSelect;

    @NonNull
    public final NumberPicker datePicker;

    @NonNull
    public final NumberPicker hoursPicker;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final NumberPicker minutesPicker;

    /**
     * Same object as rootView when built by bind, which takes it from the root itself rather than
     * from a child lookup, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final NumberPicker timeFramePicker;

    /**
     * rootView and layout are separate parameters, so a direct caller could pass different views,
     * while bind always passes the root for both.
     */
    public SelectTimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSelect, @NonNull NumberPicker datePicker, @NonNull NumberPicker hoursPicker, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull NumberPicker minutesPicker, @NonNull ConstraintLayout layout, @NonNull NumberPicker timeFramePicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSelect = btnSelect;
        this.datePicker = datePicker;
        this.hoursPicker = hoursPicker;
        this.linearLayoutCompat = linearLayoutCompat;
        this.minutesPicker = minutesPicker;
        this.layout = layout;
        this.timeFramePicker = timeFramePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectTimeDialogBinding bind(@NonNull View view) {
        // id follows each lookup in turn; if hours_picker is absent, the throw names
        // R.id.hours_picker and the later lookups never run.
        int id = R.id.btn_cancel;
        MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_select;
            MaterialButton btnSelect = ViewBindings.findChildViewById(view, id);
            if (btnSelect != null) {
                id = R.id.date_picker;
                NumberPicker datePicker = ViewBindings.findChildViewById(view, id);
                if (datePicker != null) {
                    id = R.id.hours_picker;
                    NumberPicker hoursPicker = ViewBindings.findChildViewById(view, id);
                    if (hoursPicker != null) {
                        id = R.id.linearLayoutCompat;
                        LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, id);
                        if (linearLayoutCompat != null) {
                            id = R.id.minutes_picker;
                            NumberPicker minutesPicker = ViewBindings.findChildViewById(view, id);
                            if (minutesPicker != null) {
                                // The cast happens before the last lookup, so a root that is not a
                                // ConstraintLayout throws ClassCastException here, even when
                                // time_frame_picker is also missing.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                id = R.id.time_frame_picker;
                                NumberPicker timeFramePicker = ViewBindings.findChildViewById(view, id);
                                if (timeFramePicker != null) {
                                    return new SelectTimeDialogBinding((ConstraintLayout) view, btnCancel, btnSelect,
                                            datePicker, hoursPicker, linearLayoutCompat, minutesPicker, layout,
                                            timeFramePicker);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for inflating with no parent: null and false mean the view gets no parent
        // layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means bind always
        // receives the new root; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.select_time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
