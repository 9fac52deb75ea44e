/*
 * Binds an already inflated item view by looking up its twelve required child views by ID and
 * keeping them in final fields, with the root cast to ConstraintLayout. bind searches the IDs in a
 * fixed order and stops at the first child it cannot find. It turns that ID into a resource name
 * for the thrown exception. Once built, the binding only hands back references; it neither creates
 * nor changes views.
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

import popular.Ids;

public final class ExpressChampBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView chevron;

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
  public final TextView subCounter;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topChamp;

  /**
   * Typed as plain View, so a view of any class under the vExpressBg ID satisfies the lookup.
   */
  @NonNull
  public final View expressBackground;

  public ExpressChampBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull Space bottomSpace, @NonNull ImageView chevron, @NonNull ImageView expressImage,
      @NonNull TextView gamesCount, @NonNull ImageView image,
      @NonNull FrameLayout imageContainer, @NonNull ImageView newChamp,
      @NonNull TextView subCounter, @NonNull TextView title, @NonNull ImageView topChamp,
      @NonNull View expressBackground) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.chevron = chevron;
    this.expressImage = expressImage;
    this.gamesCount = gamesCount;
    this.image = image;
    this.imageContainer = imageContainer;
    this.newChamp = newChamp;
    this.subCounter = subCounter;
    this.title = title;
    this.topChamp = topChamp;
    this.expressBackground = expressBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressChampBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently, so when the block is left by break it names
    // the child that was missing. The read after the block compiles because every break follows an
    // assignment to id.
    int id;
    // A break out of this labeled block is the only way to reach the exception below; a full pass
    // returns from inside the block.
    missingId: {
      id = Ids.bottom_barrier;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The result type is inferred from the variable, so a view of the wrong class under this
      // ID fails with ClassCastException instead of reaching the null check.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = Ids.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = Ids.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = Ids.expressImage;
      ImageView expressImage = ViewBindings.findChildViewById(rootView, id);
      if (expressImage == null) {
        break missingId;
      }

      id = Ids.games_count;
      TextView gamesCount = ViewBindings.findChildViewById(rootView, id);
      if (gamesCount == null) {
        break missingId;
      }

      id = Ids.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = Ids.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = Ids.new_champ;
      ImageView newChamp = ViewBindings.findChildViewById(rootView, id);
      if (newChamp == null) {
        break missingId;
      }

      id = Ids.sub_counter;
      TextView subCounter = ViewBindings.findChildViewById(rootView, id);
      if (subCounter == null) {
        break missingId;
      }

      id = Ids.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = Ids.top_champ;
      ImageView topChamp = ViewBindings.findChildViewById(rootView, id);
      if (topChamp == null) {
        break missingId;
      }

      id = Ids.vExpressBg;
      View expressBackground = ViewBindings.findChildViewById(rootView, id);
      if (expressBackground == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type would be.
      return new ExpressChampBinding((ConstraintLayout) rootView, bottomBarrier, bottomSpace,
          chevron, expressImage, gamesCount, image, imageContainer, newChamp, subCounter, title,
          topChamp, expressBackground);
    }
    // For example, if new_champ is absent, the seven earlier lookups succeed and id equals
    // Ids.new_champ. getResourceName then gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
