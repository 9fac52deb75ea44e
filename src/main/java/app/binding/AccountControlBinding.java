/*
 * Binds the five child views of the account control layout to typed fields. inflate adds that
 * layout to a required parent and then calls bind on the parent, so the parent becomes the root.
 * bind looks up each child ID in turn and throws with the resource name of the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uikit.Id;
import uikit.Layout;

public final class AccountControlBinding implements ViewBinding {

    @NonNull
    public final TextView amount;

    @NonNull
    public final View background;

    @NonNull
    public final View badge;

    @NonNull
    public final TextView currency;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View rootView;

    /**
     * Parameters are positional and three share the View type, so callers must keep this order:
     * root, amount, background, badge, currency, icon.
     */
    public AccountControlBinding(@NonNull View view, @NonNull TextView textView, @NonNull View view2, @NonNull View view3, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.rootView = view;
        this.amount = textView;
        this.background = view2;
        this.badge = view3;
        this.currency = textView2;
        this.icon = imageView;
    }

    @NonNull
    public static AccountControlBinding bind(@NonNull View view) {
        int i = Id.amount;
        TextView textView = ViewBindings.findChildViewById(view, i);
        View view2;
        View view3;
        // The IDs are assigned inside the condition so that short-circuit && leaves i at the first
        // lookup that returned null; if amount itself is missing, i stays Id.amount.
        if (textView != null && (view2 = ViewBindings.findChildViewById(view, (i = Id.background))) != null && (view3 = ViewBindings.findChildViewById(view, (i = Id.badge))) != null) {
            i = Id.currency;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = Id.icon;
                ImageView imageView = ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    return new AccountControlBinding(view, textView, view2, view3, textView2, imageView);
                }
            }
        }
        // Example: amount and background are found but badge is absent, so i equals Id.badge here
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AccountControlBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup, which is why bind runs
            // on the parent instead of on a returned view.
            layoutInflater.inflate(Layout.account_control_view, viewGroup);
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
