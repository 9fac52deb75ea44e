/*
 * Binds a document-upload card whose root is a LinearLayout holding an action Button, a
 * CellLeftIcon image, a DocumentStatus and a CellMiddleTitle. inflate creates the card detached,
 * optionally adds it to a parent, and then calls bind on the new root. bind looks up the four
 * children in a fixed order, fails on the first missing one, and casts the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.uploaddocuments.DocumentStatus;

public final class UploadDocumentCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind must cast the view it
   * receives.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cardActionButton;

  @NonNull
  public final CellLeftIcon cardImage;

  @NonNull
  public final DocumentStatus cardStatus;

  @NonNull
  public final CellMiddleTitle cardTitleWithSubtitle;

  /**
   * Stores the references without checking them; callers that bypass bind must pass non-null views
   * themselves.
   */
  public UploadDocumentCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button cardActionButton, @NonNull CellLeftIcon cardImage,
      @NonNull DocumentStatus cardStatus, @NonNull CellMiddleTitle cardTitleWithSubtitle) {
    this.rootView = rootView;
    this.cardActionButton = cardActionButton;
    this.cardImage = cardImage;
    this.cardStatus = cardStatus;
    this.cardTitleWithSubtitle = cardTitleWithSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card gets layout params from parent without being added to
    // it yet. Callers such as list adapters can pass attachToParent as false and attach the card
    // later. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.upload_document_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDocumentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cardActionButton, cardImage, cardStatus, cardTitleWithSubtitle. For
      // example, with cardImage and cardStatus both missing, the block exits at cardImage, and
      // that is the only view named.
      id = R.id.cardActionButton;
      Button cardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButton == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CellLeftIcon cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      DocumentStatus cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardTitleWithSubtitle;
      CellMiddleTitle cardTitleWithSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleWithSubtitle == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all four children are found, so a root of the
      // wrong type raises a ClassCastException rather than the missing-view error.
      return new UploadDocumentCardBinding((LinearLayout) rootView, cardActionButton, cardImage,
          cardStatus, cardTitleWithSubtitle);
    }
    // Converts the id that caused the early exit into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
