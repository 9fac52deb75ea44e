/*
 * Binds a ConstraintLayout-rooted card with eleven named children: a barrier and a spacer, title
 * and games-count texts, five image views, an image container and a background view. bind looks
 * each one up by id in the order the fields are declared. It throws NullPointerException for the
 * first id that yields no child, so a layout missing several of them reports only the earliest. On
 * success every field refers to a view inside the given root, and the binding keeps no other
 * state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;

public final class ExpressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Barrier and Space only shape the layout, yet bind still requires both, so removing either from
   * the layout makes binding fail.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView champTitle;

  @NonNull
  public final ImageView expressImage;

  @NonNull
  public final TextView gamesCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView newChamp;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final ImageView topChamp;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View vExpressBg;

  public ExpressCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier bottomBarrier,
      @NonNull Space bottomSpace, @NonNull TextView champTitle, @NonNull ImageView expressImage,
      @NonNull TextView gamesCount, @NonNull ImageView image,
      @NonNull FrameLayout imageContainer, @NonNull ImageView newChamp,
      @NonNull ImageView selector, @NonNull ImageView topChamp, @NonNull View vExpressBg) {
    this.root = root;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.champTitle = champTitle;
    this.expressImage = expressImage;
    this.gamesCount = gamesCount;
    this.image = image;
    this.imageContainer = imageContainer;
    this.newChamp = newChamp;
    this.selector = selector;
    this.topChamp = topChamp;
    this.vExpressBg = vExpressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpressCardBinding bind(@NonNull View view) {
    // Tracks the id being resolved. For example, if the first seven lookups succeed and new_champ
    // is absent, id equals Ids.new_champ when the block is left, and that is the name reported.
    int id;
    missingId: {
      id = Ids.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(view, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = Ids.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(view, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = Ids.champ_title;
      TextView champTitle = ViewBindings.findChildViewById(view, id);
      if (champTitle == null) {
        break missingId;
      }

      id = Ids.expressImage;
      ImageView expressImage = ViewBindings.findChildViewById(view, id);
      if (expressImage == null) {
        break missingId;
      }

      id = Ids.games_count;
      TextView gamesCount = ViewBindings.findChildViewById(view, id);
      if (gamesCount == null) {
        break missingId;
      }

      id = Ids.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = Ids.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(view, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = Ids.new_champ;
      ImageView newChamp = ViewBindings.findChildViewById(view, id);
      if (newChamp == null) {
        break missingId;
      }

      id = Ids.selector;
      ImageView selector = ViewBindings.findChildViewById(view, id);
      if (selector == null) {
        break missingId;
      }

      id = Ids.top_champ;
      ImageView topChamp = ViewBindings.findChildViewById(view, id);
      if (topChamp == null) {
        break missingId;
      }

      id = Ids.vExpressBg;
      View vExpressBg = ViewBindings.findChildViewById(view, id);
      if (vExpressBg == null) {
        break missingId;
      }

      // Arguments follow constructor order. Five of them are ImageView, so swapping two compiles
      // but binds the wrong views.
      return new ExpressCardBinding((ConstraintLayout) view, bottomBarrier, bottomSpace, champTitle,
          expressImage, gamesCount, image, imageContainer, newChamp, selector, topChamp, vExpressBg
          );
    }
    // getResourceName turns the numeric id back into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
