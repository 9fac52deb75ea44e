/*
 * Binds a tab bar's LinearLayout tab container and its AppCompatView background to typed fields.
 * inflate attaches the tab bar layout to a required parent and binds from it, so the parent is the
 * root. bind requires both children and reports the resource name of whichever is missing first,
 * checking the container before the background.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.views.AppCompatView;

import uikit.Id;
import uikit.Layout;

public final class TabBarBinding implements ViewBinding {

    @NonNull
    public final AppCompatView viewBackground;

    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout tabContainer;

    /**
     * The constructor takes the container before the background, while the fields are declared the
     * other way round; callers must follow the parameter order.
     */
    public TabBarBinding(@NonNull View view, @NonNull LinearLayout linearLayout, @NonNull AppCompatView appCompatView) {
        this.rootView = view;
        this.tabContainer = linearLayout;
        this.viewBackground = appCompatView;
    }

    @NonNull
    public static TabBarBinding bind(@NonNull View view) {
        int i = Id.tabContainer;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = Id.viewBackground;
            AppCompatView appCompatView = ViewBindings.findChildViewById(view, i);
            if (appCompatView != null) {
                return new TabBarBinding(view, linearLayout, appCompatView);
            }
        }
        // Example: the container is found but the background is not, so i equals Id.viewBackground
        // here and that name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(Layout.tab_bar_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
