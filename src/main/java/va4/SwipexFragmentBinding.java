/*
 * Holds typed references to the fifteen child views of the swipex_fragment layout. bind looks each
 * one up by id in a fixed order and passes the results as a single array to the constructor, which
 * casts each slot to the type of its field.
 */
package va4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import org.melvorix.swipex.impl.presentation.swipex.cardstack.CardStackView;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.welvavan.app.R;

/** Binds swipex_fragment: the card stack with its placeholders, the sport chips and the bet editor. */
public final class SwipexFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * likeButton, dislikeButton, goToFilterButton, editor and the placeholder views are kept as
   * plain View. The constructor assigns them without a cast, so a view of any type under those ids
   * is accepted.
   */
  @NonNull
  public final View likeButton;

  @NonNull
  public final View dislikeButton;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final TextView betSumValue;

  @NonNull
  public final TextView betSumTitle;

  @NonNull
  public final TextView betSettingsInfo;

  @NonNull
  public final ImageView glyphIcon;

  @NonNull
  public final View goToFilterButton;

  @NonNull
  public final RecyclerView sportsRecycler;

  @NonNull
  public final View editor;

  @NonNull
  public final View onBoardingCardPlaceholder;

  @NonNull
  public final LottieEmptyView lottieEmptyView;

  @NonNull
  public final View emptyCardWithLoader;

  @NonNull
  public final View allCardsSwipedAlert;

  /**
   * The slot order must match the ids array in bind: views[3] is the card stack, views[9] the
   * sports list, and so on. Adding or reordering an id there without the same change here puts a
   * view into the wrong field or makes its cast fail.
   */
  private SwipexFragmentBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.toolbar = (MaterialToolbar) views[0];
    this.likeButton = views[1];
    this.dislikeButton = views[2];
    this.cardStack = (CardStackView) views[3];
    this.betSumValue = (TextView) views[4];
    this.betSumTitle = (TextView) views[5];
    this.betSettingsInfo = (TextView) views[6];
    this.glyphIcon = (ImageView) views[7];
    this.goToFilterButton = views[8];
    this.sportsRecycler = (RecyclerView) views[9];
    this.editor = views[10];
    this.onBoardingCardPlaceholder = views[11];
    this.lottieEmptyView = (LottieEmptyView) views[12];
    this.emptyCardWithLoader = views[13];
    this.allCardsSwipedAlert = views[14];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipexFragmentBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.toolbar, R.id.likeButton, R.id.dislikeButton, R.id.cardStack, R.id.betSumValue,
        R.id.betSumTitle, R.id.betSettingsInfo, R.id.glyphIcon, R.id.goToFilterButton, R.id.sportsRecycler,
        R.id.editor, R.id.onBoardingCardPlaceholder, R.id.lottieEmptyView, R.id.emptyCardWithLoader,
        R.id.allCardsSwipedAlert};
    View[] views = new View[ids.length];
    // The loop stops at the first id that is not found and throws with its resource name, so no
    // binding is built with a null field. For example, a layout without goToFilterButton fails at
    // i = 8, after eight lookups succeeded.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new SwipexFragmentBinding((FrameLayout) rootView, views);
  }
}
