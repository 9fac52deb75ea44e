package dl4;

/** Theme colour attributes of the shared UI. */
public final class AttrIds {
  public static final int uikitTextPrimary = android.R.attr.textColorPrimary;

  private AttrIds() {
  }
}
