/*
 * A view binding for a LinearLayout root: bind looks up six children by id and wraps the two
 * included layouts in their own bindings. The first id not found stops the lookups and ends in a
 * NullPointerException naming that id's resource; otherwise the final fields hold the found views.
 */
package org.melvorix.special_event.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.GameLineShimmerBinding;

import org.melvorix.special_event.impl.eventschedule.presentation.calendar.ScheduleCalendarView;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.welvavan.app.R;

/** The views of the special event's schedule screen (fragment_event_schedule). */
public final class FragmentEventScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScheduleCalendarView calendar;

  @NonNull
  public final RecyclerView eventScheduleRv;

  @NonNull
  public final LottieEmptyView lottieEmptyView;

  @NonNull
  public final RootContainerLayoutBinding rootContainerLayout;

  @NonNull
  public final RecyclerView rvSportFilters;

  @NonNull
  public final GameLineShimmerBinding shimmerLayout;

  private FragmentEventScheduleBinding(@NonNull LinearLayout rootView, @NonNull ScheduleCalendarView calendar,
      @NonNull RecyclerView eventScheduleRv, @NonNull LottieEmptyView lottieEmptyView,
      @NonNull RootContainerLayoutBinding rootContainerLayout, @NonNull RecyclerView rvSportFilters,
      @NonNull GameLineShimmerBinding shimmerLayout) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.eventScheduleRv = eventScheduleRv;
    this.lottieEmptyView = lottieEmptyView;
    this.rootContainerLayout = rootContainerLayout;
    this.rvSportFilters = rvSportFilters;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventScheduleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // A labelled block: any missing view breaks out of it to the error below, skipping the return.
    missingId: {
      id = R.id.calendar;
      ScheduleCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.eventScheduleRv;
      RecyclerView eventScheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (eventScheduleRv == null) {
        break missingId;
      }

      id = R.id.lottieEmptyView;
      LottieEmptyView lottieEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmptyView == null) {
        break missingId;
      }

      id = R.id.rootContainerLayout;
      // An included layout is looked up as a plain View and only wrapped by its own binding at the
      // end.
      View rootContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerLayout == null) {
        break missingId;
      }

      id = R.id.rvSportFilters;
      RecyclerView rvSportFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSportFilters == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Found like the root container; GameLineShimmerBinding.bind wraps it below.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing any other view type throws a
      // ClassCastException.
      return new FragmentEventScheduleBinding((LinearLayout) rootView, calendar, eventScheduleRv, lottieEmptyView,
          RootContainerLayoutBinding.bind(rootContainerLayout), rvSportFilters,
          GameLineShimmerBinding.bind(shimmerLayout));
    }
    // The id is turned into its full resource name, in Android's package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
