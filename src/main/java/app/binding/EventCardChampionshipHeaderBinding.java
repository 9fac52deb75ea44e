/*
 * Binds the championship header's favorite, notifications, stream and zone buttons and its live
 * tag to typed fields. inflate attaches the header layout to a required parent and binds from that
 * parent, so getRoot returns the parent itself. bind resolves the five IDs in a fixed order, each
 * lookup nested inside the previous success, and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.melvorix.uikit.components.tag.Tag;

import uikit.Id;
import uikit.Layout;

public final class EventCardChampionshipHeaderBinding implements ViewBinding {

    @NonNull
    public final MaterialButton favoriteButton;

    @NonNull
    public final Tag liveTag;

    @NonNull
    public final MaterialButton notificationsButton;

    @NonNull
    public final MaterialButton streamButton;

    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton zoneButton;

    /**
     * Four of the arguments are MaterialButton, so swapping two of them compiles but binds the
     * wrong button; keep the order favorite, live tag, notifications, stream, zone.
     */
    public EventCardChampionshipHeaderBinding(@NonNull View view, @NonNull MaterialButton materialButton, @NonNull Tag tag, @NonNull MaterialButton materialButton2, @NonNull MaterialButton materialButton3, @NonNull MaterialButton materialButton4) {
        this.rootView = view;
        this.favoriteButton = materialButton;
        this.liveTag = tag;
        this.notificationsButton = materialButton2;
        this.streamButton = materialButton3;
        this.zoneButton = materialButton4;
    }

    @NonNull
    public static EventCardChampionshipHeaderBinding bind(@NonNull View view) {
        // i is updated before every lookup, so at the throw it holds the ID of the lookup that
        // failed; if only the stream button is missing, the message names Id.streamButton.
        int i = Id.favoriteButton;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = Id.liveTag;
            Tag tag = ViewBindings.findChildViewById(view, i);
            if (tag != null) {
                i = Id.notificationsButton;
                MaterialButton materialButton2 = ViewBindings.findChildViewById(view, i);
                if (materialButton2 != null) {
                    i = Id.streamButton;
                    MaterialButton materialButton3 = ViewBindings.findChildViewById(view, i);
                    if (materialButton3 != null) {
                        i = Id.zoneButton;
                        MaterialButton materialButton4 = ViewBindings.findChildViewById(view, i);
                        if (materialButton4 != null) {
                            return new EventCardChampionshipHeaderBinding(view, materialButton, tag, materialButton2, materialButton3, materialButton4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EventCardChampionshipHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The null check stays despite @NonNull because the annotation does not stop a null at run
        // time; a null parent raises NullPointerException with the message parent before anything
        // is inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(Layout.event_card_championship_header_view, viewGroup);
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
