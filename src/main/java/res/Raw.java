package res;

import org.welvavan.app.R;

/** Raw resources of the success-bet alert, as aapt generates them into the app's R. */
public final class Raw {
  public static final int lottie_animation_main_message = R.raw.lottie_animation_main_message;

  private Raw() {
  }
}
