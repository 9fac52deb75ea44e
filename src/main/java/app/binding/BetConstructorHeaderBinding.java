/*
 * Binds the header used for a bet constructor: a start tag and an end tag, each with a FrameLayout
 * holder, plus a guideline. bind resolves the five views in declaration order and throws a
 * NullPointerException naming the first missing id. inflate attaches the header layout to a parent
 * and then binds the parent, so the binding's root is that parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Id;
import resources.Layout;

import org.melvorix.uikit.components.eventcard.top.BetConstructorHeaderTag;

public final class BetConstructorHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BetConstructorHeaderTag endTag;

  @NonNull
  public final FrameLayout flEndTag;

  @NonNull
  public final FrameLayout flStartTag;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BetConstructorHeaderTag startTag;

  public BetConstructorHeaderBinding(@NonNull View rootView,
      @NonNull BetConstructorHeaderTag endTag, @NonNull FrameLayout flEndTag,
      @NonNull FrameLayout flStartTag, @NonNull Guideline guideline,
      @NonNull BetConstructorHeaderTag startTag) {
    this.rootView = rootView;
    this.endTag = endTag;
    this.flEndTag = flEndTag;
    this.flStartTag = flStartTag;
    this.guideline = guideline;
    this.startTag = startTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BetConstructorHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path below. The five checks run in
    // field order, and the constructor call is reached only if none of them broke out.
    missingId: {
      id = Id.endTag;
      BetConstructorHeaderTag endTag = ViewBindings.findChildViewById(rootView, id);
      if (endTag == null) {
        break missingId;
      }

      id = Id.flEndTag;
      FrameLayout flEndTag = ViewBindings.findChildViewById(rootView, id);
      if (flEndTag == null) {
        break missingId;
      }

      id = Id.flStartTag;
      FrameLayout flStartTag = ViewBindings.findChildViewById(rootView, id);
      if (flStartTag == null) {
        break missingId;
      }

      id = Id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = Id.startTag;
      BetConstructorHeaderTag startTag = ViewBindings.findChildViewById(rootView, id);
      if (startTag == null) {
        break missingId;
      }

      return new BetConstructorHeaderBinding(rootView, endTag, flEndTag, flStartTag, guideline,
          startTag);
    }
    // getResourceName converts the raw int id into a readable resource name for the message, for
    // example the id of flStartTag when it is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BetConstructorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as root, the inflated views become its children and no separate
    // root view is handed to bind.
    inflater.inflate(Layout.bet_constructor_header_view, parent);
    return bind(parent);
  }
}
