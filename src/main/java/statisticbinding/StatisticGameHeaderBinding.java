/*
 * Wraps the game header layout and keeps its root section view with the app bar and toolbar inside
 * it. inflate always inflates without attaching, adds the root itself when asked, and then passes
 * that same single view to bind. bind looks up each child by id and throws as soon as one is
 * absent.
 */
package statisticbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import org.melvorix.statistic.main.presentation.view.RoundedSectionLayout;
import org.welvavan.app.R;

/** Binds statistic_game_header: the game's title bar at the top of its statistics section. */
public final class StatisticGameHeaderBinding implements ViewBinding {
  @NonNull
  private final RoundedSectionLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private StatisticGameHeaderBinding(@NonNull RoundedSectionLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RoundedSectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticGameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistic_game_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, even though parent is declared @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticGameHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the missing view's
    // id, so the single throw below names whichever view was not found. For example, with no
    // toolbar, id is R.id.toolbar when the throw runs.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RoundedSectionLayout; any other root type
      // throws ClassCastException here.
      return new StatisticGameHeaderBinding((RoundedSectionLayout) rootView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
