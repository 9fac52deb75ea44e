/*
 * Finds each child view of the success-bet sheet's layout once by id and keeps it in a final
 * field, so callers reach the icon, animation, title, info area and both buttons without searching
 * again. inflate builds the layout and hands it to bind, which fails with the name of the first
 * view the layout lacks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import org.melvorix.uikit.components.header.Header;
import org.welvavan.app.R;

/** Binds success_bet_alert_bottom_sheet: icon, title, bet info and the two result buttons. */
public final class SuccessBetAlertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LottieAnimationView lottieAv;

  @NonNull
  public final Header titleTv;

  @NonNull
  public final FrameLayout successBetInfoView;

  @NonNull
  public final MaterialButton historyB;

  @NonNull
  public final MaterialButton continueB;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private SuccessBetAlertBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconContainer, @NonNull ImageView iconIv, @NonNull LottieAnimationView lottieAv, @NonNull Header titleTv, @NonNull FrameLayout successBetInfoView, @NonNull MaterialButton historyB, @NonNull MaterialButton continueB) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconIv = iconIv;
    this.lottieAv = lottieAv;
    this.titleTv = titleTv;
    this.successBetInfoView = successBetInfoView;
    this.historyB = historyB;
    this.continueB = continueB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBetAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessBetAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always gets the sheet's own root rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.success_bet_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessBetAlertBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.lottieAv;
      LottieAnimationView lottieAv = ViewBindings.findChildViewById(rootView, id);
      if (lottieAv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      Header titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.successBetInfoView;
      FrameLayout successBetInfoView = ViewBindings.findChildViewById(rootView, id);
      if (successBetInfoView == null) {
        break missingId;
      }

      id = R.id.historyB;
      MaterialButton historyB = ViewBindings.findChildViewById(rootView, id);
      if (historyB == null) {
        break missingId;
      }

      id = R.id.continueB;
      MaterialButton continueB = ViewBindings.findChildViewById(rootView, id);
      if (continueB == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root fails this cast.
      return new SuccessBetAlertBottomSheetBinding((LinearLayout) rootView, iconContainer, iconIv, lottieAv, titleTv, successBetInfoView, historyB, continueB);
    }
    // getResourceName gives the full package:type/name form, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
