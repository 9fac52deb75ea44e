package org.melvorix.main_menu.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds session_timer_layout: the session timer's text. */
public final class SessionTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sessionTimerTv;

  private SessionTimerLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView sessionTimerTv) {
    this.rootView = rootView;
    this.sessionTimerTv = sessionTimerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionTimerLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.sessionTimerTv;
    TextView sessionTimerTv = ViewBindings.findChildViewById(rootView, id);
    if (sessionTimerTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SessionTimerLayoutBinding((FrameLayout) rootView, sessionTimerTv);
  }
}
