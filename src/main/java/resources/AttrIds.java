package resources;

import org.welvavan.app.R;

/** The theme attributes of the shared UI, as aapt generates them into the app's R. */
public final class AttrIds {
  public static final int uikitSecondary60 = R.attr.uikitSecondary60;

  private AttrIds() {
  }
}
