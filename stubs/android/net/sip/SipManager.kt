// Stand-in for android.net.sip.SipManager, which the Android 15 platform no longer has: this host
// offers no SIP calling.
package android.net.sip

import android.content.Context

object SipManager {
    @JvmStatic
    fun isVoipSupported(context: Context): Boolean = false

    @JvmStatic
    fun isApiSupported(context: Context): Boolean = false
}
