/*
 * Binds an image view and a text view of a horizontal game item to typed fields. inflate attaches
 * the item layout to a required parent and binds from there, which makes the parent the root. bind
 * throws, naming whichever of the two IDs it finds missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.views.LoadableShapeableImageView;

import uikit.Id;
import uikit.Layout;

public final class GameHorizontalItemBinding implements ViewBinding {

    /**
     * Filled from the view with ID Id.drawable, not from an ID named image; renaming either the
     * field or the layout ID means updating the lookup in bind.
     */
    @NonNull
    public final LoadableShapeableImageView image;

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView text;

    public GameHorizontalItemBinding(@NonNull View view, @NonNull LoadableShapeableImageView loadableShapeableImageView, @NonNull TextView textView) {
        this.rootView = view;
        this.image = loadableShapeableImageView;
        this.text = textView;
    }

    @NonNull
    public static GameHorizontalItemBinding bind(@NonNull View view) {
        // If this lookup fails, i is still Id.drawable at the throw; if it succeeds but the text
        // lookup fails, i holds Id.text.
        int i = Id.drawable;
        LoadableShapeableImageView loadableShapeableImageView = ViewBindings.findChildViewById(view, i);
        if (loadableShapeableImageView != null) {
            i = Id.text;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new GameHorizontalItemBinding(view, loadableShapeableImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GameHorizontalItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent before any inflation
        // happens.
        if (viewGroup != null) {
            layoutInflater.inflate(Layout.game_horizontal_item_view, viewGroup);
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
