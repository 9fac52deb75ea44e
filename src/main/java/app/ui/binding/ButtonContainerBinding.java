/*
 * Wraps a FrameLayout root and its one required MaterialButton child so callers get a typed button
 * without repeated lookups. bind finds the button under the root and throws a NullPointerException
 * naming its id if it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import res.Ids;

public final class ButtonContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    public ButtonContainerBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton button
    ) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonContainerBinding bind(@NonNull View rootView) {
        int id;
        // The id is stored before the lookup, so a break out of this labeled block lands on the
        // throw below with the failed id still known.
        missingId:
        {
            id = Ids.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a FrameLayout.
            return new ButtonContainerBinding((FrameLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
