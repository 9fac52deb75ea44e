/*
 * Maps an already inflated promo layout to its promo-code field, bet button, balance text and
 * promo container, each looked up once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds fragment_make_bet_promo: the promo-code field and its bet button. */
public final class FragmentMakeBetPromoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final EditText etPromo;
  @NonNull public final Button btnMakeBet;
  @NonNull public final TextView tvBalanceDescription;
  @NonNull public final FrameLayout cvPromoCode;

  private FragmentMakeBetPromoBinding(@NonNull View root) {
    // The root must be a LinearLayout; the four lookups are not checked, so an id missing from the
    // layout yields a null field rather than an exception at bind time.
    rootView = (LinearLayout) root;
    etPromo = root.findViewById(R.id.etPromo);
    btnMakeBet = root.findViewById(R.id.btnMakeBet);
    tvBalanceDescription = root.findViewById(R.id.tvBalanceDescription);
    cvPromoCode = root.findViewById(R.id.cvPromoCode);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeBetPromoBinding bind(@NonNull View rootView) {
    return new FragmentMakeBetPromoBinding(rootView);
  }
}
