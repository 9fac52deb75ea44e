package uikitres;

import org.welvavan.app.R;

/** Dimensions of the shared UI, as aapt generates them into the app's R. */
public final class DimenIds {
  public static final int medium_horizontal_margin_dynamic = R.dimen.medium_horizontal_margin_dynamic;

  private DimenIds() {
  }
}
