/*
 * Gives typed access to the six text fields and four buttons of a toto draw item. inflate builds
 * the item from toto_bet_tirage_item and passes its root to the private constructor. The
 * constructor casts that root to LinearLayout and looks up each child once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds toto_bet_tirage_item: a toto draw with its figures and buttons. */
public final class TotoBetTirageItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvDate;
  @NonNull public final TextView tvTirage;
  @NonNull public final TextView tvTirageId;
  @NonNull public final TextView tvValueJackpot;
  @NonNull public final TextView tvValuePodpiski;
  @NonNull public final TextView tvValueWin;
  @NonNull public final Button buttonTirage;
  @NonNull public final Button paramsTirage;
  @NonNull public final Button layoutByCategory;
  @NonNull public final Button downloadTirage;

  private TotoBetTirageItemBinding(@NonNull View root) {
    // The root must be a LinearLayout; any other root type throws ClassCastException here.
    rootView = (LinearLayout) root;
    // findViewById searches the root and every view beneath it for the given id.
    tvDate = root.findViewById(R.id.tvDate);
    tvTirage = root.findViewById(R.id.tvTirage);
    tvTirageId = root.findViewById(R.id.tvTirageId);
    tvValueJackpot = root.findViewById(R.id.tvValueJackpot);
    tvValuePodpiski = root.findViewById(R.id.tvValuePodpiski);
    tvValueWin = root.findViewById(R.id.tvValueWin);
    buttonTirage = root.findViewById(R.id.buttonTirage);
    paramsTirage = root.findViewById(R.id.paramsTirage);
    layoutByCategory = root.findViewById(R.id.layoutByCategory);
    downloadTirage = root.findViewById(R.id.downloadTirage);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotoBetTirageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.toto_bet_tirage_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return new TotoBetTirageItemBinding(root);
  }
}
