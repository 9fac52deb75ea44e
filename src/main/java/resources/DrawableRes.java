package resources;

import org.welvavan.app.R;

/** The shared drawables, as aapt generates them into the app's R. */
public final class DrawableRes {
  public static final int ic_glyph_language = R.drawable.ic_glyph_language;

  private DrawableRes() {
  }
}
