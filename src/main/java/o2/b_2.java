package o2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The files' name for {@link ViewBindings}. */
public final class b_2 {
    private b_2() {
    }

    /** {@link ViewBindings#findChildViewById}: the view with this id below {@code rootView}, or null. */
    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
