/*
 * Gathers the twelve named views of the tournament details screen under a CoordinatorLayout root.
 * bind works on a root its caller has already inflated and looks up each view below it in a fixed
 * order. It builds the binding only if every lookup succeeds. The two chip views are wrapped in
 * their own TournamentChipLayoutBinding, so callers reach their text through tvChipName.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import org.welvavan.app.R;

/** The views of a tournament's details screen (tournament_full_info_fragment). */
public final class TournamentFullInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout headerContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView expandedImage;

  /**
   * Wraps the view found under R.id.layoutID; its tvChipName field and getRoot are that same
   * TextView.
   */
  @NonNull
  public final TournamentChipLayoutBinding layoutID;

  /**
   * Wraps the view under R.id.layoutTournamentStepInfo the same way layoutID is wrapped.
   */
  @NonNull
  public final TournamentChipLayoutBinding layoutTournamentStepInfo;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vpTournamentPages;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final Button actionButton;

  private TournamentFullInfoFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout headerContent,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout
      flShadow, @NonNull Toolbar toolbar, @NonNull ImageView expandedImage, @NonNull TournamentChipLayoutBinding layoutID,
      @NonNull TournamentChipLayoutBinding layoutTournamentStepInfo, @NonNull TabLayout tlTabs, @NonNull ViewPager2
      vpTournamentPages, @NonNull FrameLayout bottom, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flShadow = flShadow;
    this.toolbar = toolbar;
    this.expandedImage = expandedImage;
    this.layoutID = layoutID;
    this.layoutTournamentStepInfo = layoutTournamentStepInfo;
    this.tlTabs = tlTabs;
    this.vpTournamentPages = vpTournamentPages;
    this.bottom = bottom;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentFullInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id that was not
    // found. For example, if headerContent is found but appBarLayout is not, the block is left
    // with id equal to R.id.appBarLayout, and the error names that view even when later views are
    // absent too.
    missingId: {
      id = R.id.headerContent;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so a root carrying one of these ids is not a match.
      FrameLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.layoutID;
      // Looked up as a plain View; the cast to TextView happens only in
      // TournamentChipLayoutBinding.bind, after every lookup has succeeded.
      View layoutID = ViewBindings.findChildViewById(rootView, id);
      if (layoutID == null) {
        break missingId;
      }

      id = R.id.layoutTournamentStepInfo;
      View layoutTournamentStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTournamentStepInfo == null) {
        break missingId;
      }

      id = R.id.tlTabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vpTournamentPages;
      ViewPager2 vpTournamentPages = ViewBindings.findChildViewById(rootView, id);
      if (vpTournamentPages == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout and the two chip casts run only once all twelve lookups
      // succeed. A view of the wrong type at this point throws ClassCastException instead of the
      // missing-view error.
      return new TournamentFullInfoFragmentBinding((CoordinatorLayout) rootView, headerContent, appBarLayout,
          collapsingToolbar, flShadow, toolbar, expandedImage, TournamentChipLayoutBinding.bind(layoutID),
          TournamentChipLayoutBinding.bind(layoutTournamentStepInfo), tlTabs, vpTournamentPages, bottom, actionButton);
    }
    // Reached only through a break; the NullPointerException message ends with the resource name
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
