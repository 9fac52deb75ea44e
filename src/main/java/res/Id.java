package res;

import org.welvavan.app.R;

/** View ids of the success-bet alert layouts, as aapt generates them into the app's R. */
public final class Id {
  public static final int successBetInfoView = R.id.successBetInfoView;
  public static final int tvTitle = R.id.tvTitle;
  public static final int historyB = R.id.historyB;
  public static final int continueB = R.id.continueB;
  public static final int lottieAnimationView = R.id.lottieAnimationView;
  public static final int contentContainer = R.id.contentContainer;
  public static final int nestedSeparator = R.id.nestedSeparator;
  public static final int nestedScroll = R.id.nestedScroll;

  private Id() {
  }
}
