/*
 * Exposes the app's space_8 dimension id to the shared UI.
 */
package dl4;

import org.welvavan.app.R;

public final class DimenIds {
  public static final int space_8 = R.dimen.space_8;

  private DimenIds() {
  }
}
