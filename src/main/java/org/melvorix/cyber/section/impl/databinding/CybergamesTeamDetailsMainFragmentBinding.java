/*
 * Wraps an inflated team details layout so callers reach its views through typed fields instead of
 * lookups. bind casts the given root to LinearLayout. The constructor then finds the header and
 * content children by id and hands each to its nested binding, which finds its own children in
 * turn. All lookups run once, at bind time, so a missing id throws there rather than on first use.
 */
package org.melvorix.cyber.section.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import org.melvorix.cyber.section.impl.R;
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;

/**
 * The views of cybergames_team_details_main_fragment.xml: the header and the content (segments and
 * the container of the picked screen).
 */
public final class CybergamesTeamDetailsMainFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Header header;

  @NonNull
  public final Content content;

  private CybergamesTeamDetailsMainFragmentBinding(@NonNull LinearLayout root) {
    this.root = root;
    // Header's constructor takes a MotionLayout, so the found view is cast to it; any other view
    // type under R.id.header throws ClassCastException here.
    header = new Header(ViewCompat.requireViewById(root, R.id.header));
    content = new Content(ViewCompat.requireViewById(root, R.id.content));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CybergamesTeamDetailsMainFragmentBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when rootView is not a LinearLayout; nothing is inflated here, so
    // the views must already exist.
    return new CybergamesTeamDetailsMainFragmentBinding((LinearLayout) rootView);
  }

  /** The views of cybergames_team_details_header.xml. */
  public static final class Header implements ViewBinding {
    @NonNull
    public final MotionLayout root;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    private Header(@NonNull MotionLayout root) {
      this.root = root;
      // Searched only within the header's subtree, so these ids must sit under R.id.header.
      back = ViewCompat.requireViewById(root, R.id.back);
      title = ViewCompat.requireViewById(root, R.id.title);
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
      return root;
    }
  }

  /** The views of cybergames_team_details_content.xml. */
  public static final class Content implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final SegmentedGroup segmentedGroup;

    private Content(@NonNull FrameLayout root) {
      this.root = root;
      backgroundView = ViewCompat.requireViewById(root, R.id.backgroundView);
      segmentedGroup = ViewCompat.requireViewById(root, R.id.segmentedGroup);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }
  }
}
