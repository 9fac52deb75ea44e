package layoutids;

import org.welvavan.app.R;

/** The resources that sheets are laid out with, as aapt generates them into the app's R. */
public final class LayoutIds {
  /** The theme that bottom sheets are shown in. */
  public static final int parent = R.style.ThemeOverlay_AppTheme_BottomSheetDialog;

  private LayoutIds() {
  }
}
