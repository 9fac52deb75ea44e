package settingsresources;

import org.welvavan.app.R;

/** The settings screen's layouts, as aapt generates them into the app's R. */
public final class LayoutRes {
  public static final int fragment_settings = R.layout.fragment_settings;

  private LayoutRes() {
  }
}
