package o2;

import androidx.viewbinding.ViewBinding;

/** The files' name for {@link ViewBinding}. */
public interface a_2 extends ViewBinding {
}
