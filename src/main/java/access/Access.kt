package access

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment

/** Whether the screen's games can be reached: the device has a network up. */
fun isAccessAllowed(fragment: Fragment): Boolean =
    (fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null
