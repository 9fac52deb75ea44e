/*
 * Holds the views of the make-bet sheet so the fragment can reach them without its own lookups.
 * bind() is the only way to build one: it takes an already inflated root, and the private
 * constructor resolves every child by id once. All fields are final, so a binding stays tied to
 * the one view tree it was built from, and a recreated tree needs a new bind().
 */
package org.melvorix.make_bet.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;
import org.welvavan.app.R;

/** Binds make_bet_bottomsheet_fragment: the bet's details, its coupon and tracking toggles, and the bet-type pages. */
public final class MakeBetBottomsheetFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvSettings;
  @NonNull public final LinearLayout frameCoupon;
  @NonNull public final LinearLayout frameEventTracking;
  @NonNull public final ViewPager2 vpContent;
  @NonNull public final ImageView ivCoupon;
  @NonNull public final TextView tvCoupon;
  @NonNull public final TextView tvBetTitle;
  @NonNull public final TextView tvBetSubtitle;
  @NonNull public final TextView tvSettingsDescription;
  @NonNull public final TextView tvCoef;
  @NonNull public final ImageView ivEventTracking;
  @NonNull public final TextView tvEventTracking;
  @NonNull public final FrameLayout snackBarContainer;
  @NonNull public final LinearLayout trackingGroup;
  @NonNull public final SegmentedGroup tabLayout;

  private MakeBetBottomsheetFragmentBinding(@NonNull View root) {
    // The cast throws ClassCastException if the layout's root is anything other than a
    // LinearLayout, so changing the root tag in the layout means changing this type and getRoot()
    // too.
    rootView = (LinearLayout) root;
    // Each lookup searches the whole tree below root, so the ids must be unique within the layout;
    // if two views share an id, the first one found is bound.
    tvSettings = root.findViewById(R.id.tvSettings);
    frameCoupon = root.findViewById(R.id.frameCoupon);
    frameEventTracking = root.findViewById(R.id.frameEventTracking);
    vpContent = root.findViewById(R.id.vpContent);
    ivCoupon = root.findViewById(R.id.ivCoupon);
    tvCoupon = root.findViewById(R.id.tvCoupon);
    tvBetTitle = root.findViewById(R.id.tvBetTitle);
    tvBetSubtitle = root.findViewById(R.id.tvBetSubtitle);
    tvSettingsDescription = root.findViewById(R.id.tvSettingsDescription);
    tvCoef = root.findViewById(R.id.tvCoef);
    ivEventTracking = root.findViewById(R.id.ivEventTracking);
    tvEventTracking = root.findViewById(R.id.tvEventTracking);
    snackBarContainer = root.findViewById(R.id.snackBarContainer);
    trackingGroup = root.findViewById(R.id.trackingGroup);
    tabLayout = root.findViewById(R.id.tabLayout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeBetBottomsheetFragmentBinding bind(@NonNull View rootView) {
    return new MakeBetBottomsheetFragmentBinding(rootView);
  }
}
