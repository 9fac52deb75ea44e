package os1;

import org.welvavan.app.R;

/** The view ids of this module's layouts, as aapt generates them into the app's R. */
public final class Ids {
  public static final int emptyFavoriteImage = R.id.emptyFavoriteImage;
  public static final int emptyFavoriteText = R.id.emptyFavoriteText;
  public static final int textTitle = R.id.textTitle;

  private Ids() {
  }
}
