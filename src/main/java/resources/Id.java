package resources;

import org.welvavan.app.R;

/** The view ids of the shared layouts, as aapt generates them into the app's R. */
public final class Id {
  public static final int button = R.id.button;
  public static final int title = R.id.title;

  private Id() {
  }
}
