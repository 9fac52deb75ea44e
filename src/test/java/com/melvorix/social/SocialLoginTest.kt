/*
 * Tests FirebaseLoginDialog and SocialParams.toSocialConfig. The dialog reports through fragment
 * results: SUCCESS_SOCIAL carries a SocialData and ERROR_SOCIAL carries a message. The signed-in
 * account comes from the FirebaseAuth.ACCOUNT_SETTING system property, which is cleared after
 * every test. With no account set, a sign-in attempt posts an error. The last test checks that the
 * social type alone selects which config subclass, and so which positional fields, a SocialParams
 * maps to.
 */
package com.melvorix.social

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.melvorix.social.core.SocialConfig
import com.melvorix.social.core.SocialData
import com.melvorix.social.core.SocialParams
import com.melvorix.social.core.SocialType
import com.melvorix.social.core.toSocialConfig
import com.melvorix.social.socials.firebase_auth.FirebaseLoginDialog
import hash.HashUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    @After
    fun clearAccount() {
        System.clearProperty(FirebaseAuth.ACCOUNT_SETTING)
    }

    /**
     * FragmentManager keeps a result set with no listener and hands it over when one registers
     * under the same key. Idling the main looper lets the dialog run and the delivery happen, so
     * null means nothing was posted.
     */
    private fun resultOf(activity: FragmentActivity, key: String): Any? {
        var result: Any? = null
        activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, bundle ->
            @Suppress("DEPRECATION")
            result = bundle.get(key)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun signingInPostsTheUserWithTheHashedTokenAndAFailurePostsTheError() {
        // The "Name <email>" string is split into the name and email fields asserted below.
        System.setProperty(FirebaseAuth.ACCOUNT_SETTING, "Ann Lee <ann@example.com>")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FirebaseLoginDialog.newInstance(SocialType.X_COM).show(activity.supportFragmentManager, "login")

        val data = resultOf(activity, "SUCCESS_SOCIAL") as SocialData
        // sightId must equal the SHA-256 of userToken, as computed by HashUtils.
        assertEquals(HashUtils.sha256(data.userToken), data.person.sightId)
        assertEquals(listOf("Ann Lee", "ann@example.com"), listOf(data.person.name, data.person.email))
        assertTrue(data.secretToken.isNotEmpty())
        // After posting its result, the dialog has dismissed itself.
        assertNull(activity.supportFragmentManager.findFragmentByTag("login"))

        System.clearProperty(FirebaseAuth.ACCOUNT_SETTING)
        FirebaseLoginDialog.newInstance(SocialType.APPLE).show(activity.supportFragmentManager, "login")
        // With no account property set, the APPLE dialog posts the exit_from_social string as its
        // error.
        assertEquals(activity.getString(R.string.exit_from_social), resultOf(activity, "ERROR_SOCIAL"))
    }

    @Test
    fun aDialogRecreatedTwiceDoesNotSignInAgain() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        FirebaseLoginDialog.newInstance(SocialType.APPLE).show(first.get().supportFragmentManager, "login")
        // Runs the show transaction now, so the dialog is inside the saved state.
        first.get().supportFragmentManager.executePendingTransactions()
        val firstState = Bundle().also { first.saveInstanceState(it) }

        // The state is restored twice. No account property is set, so a fresh sign-in attempt
        // would post ERROR_SOCIAL as in the test above; a null result shows that none ran.
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(firstState)
        val secondState = Bundle().also { second.saveInstanceState(it) }
        val third = Robolectric.buildActivity(FragmentActivity::class.java).setup(secondState).get()

        assertNull(resultOf(third, "ERROR_SOCIAL"))
        assertTrue(third.supportFragmentManager.findFragmentByTag("login") is FirebaseLoginDialog)
    }

    @Test
    fun eachNetworkGetsItsOwnConfigAndTheOthersTheDefault() {
        // The OK config takes the 2nd and 3rd arguments, and MAILRU takes the 5th and 6th ("m",
        // "cb").
        val params = SocialParams(SocialType.OK, "1", "k", "web", "m", "cb", "guid", "style", "c", "s", "r", true)

        val ok = params.toSocialConfig() as SocialConfig.OkConfig
        assertEquals(listOf(SocialType.OK, "1", "k"), listOf(ok.socialType, ok.okId, ok.okKey))
        val mailru = params.copy(socialType = SocialType.MAILRU).toSocialConfig() as SocialConfig.MailruConfig
        assertEquals(listOf("m", "cb"), listOf(mailru.mailruId, mailru.mailruCallbackUrl))
        // A type without its own config, such as APPLE, maps to DefaultConfig.
        assertTrue(params.copy(socialType = SocialType.APPLE).toSocialConfig() is SocialConfig.DefaultConfig)
    }
}
