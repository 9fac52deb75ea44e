package resources;

import org.welvavan.app.R;

/** Shared sizes, as aapt generates them into the app's R. */
public final class Dimens {
  public static final int size_36 = R.dimen.size_36;
  public static final int corner_radius_8 = R.dimen.corner_radius_8;
  public static final int space_8 = R.dimen.space_8;

  private Dimens() {
  }
}
