package resources;

import org.welvavan.app.R;

/** Shared sizes. */
public final class Dimens {
  public static final int size_36 = R.dimen.size_36;

  private Dimens() {
  }
}
