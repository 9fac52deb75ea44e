/*
 * Runs a Firebase OAuth sign-in with Twitter or Apple inside a dialog and hands the outcome to the
 * parent fragment manager as a fragment result. onCreate starts the provider flow, and
 * addListeners routes the task to handleAuthResult or dismissWithError. Each of those posts under
 * its own key and then dismisses the dialog. The saved HAS_BEEN_CREATED flag keeps a recreated
 * dialog from starting a second flow.
 */
package com.melvorix.social.socials.firebase_auth

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.melvorix.social.core.SocialData
import com.melvorix.social.core.SocialPerson
import com.melvorix.social.core.SocialType
import hash.HashUtils
import org.melvorix.uikit.utils.delegates.ArgumentDelegate as BundleSerializable
import org.melvorix.ui_common.databinding.EmptyFrameLayoutBinding
import org.melvorix.ui_common.dialogs.BaseBindingDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import resources.StringRes

class FirebaseLoginDialog : BaseBindingDialog<EmptyFrameLayoutBinding>() {

    /**
     * Saved in onSaveInstanceState. It is set once the sign-in task has started and kept through
     * recreations, so only a recreation before that starts the flow again.
     */
    private var hasBeenCreated = false

    /**
     * onCreate reads this value, so the dialog has to be built through newInstance, which sets it
     * first.
     */
    private var type: SocialType by BundleSerializable("FIREBASE_AUTH_TYPE")

    private val auth = FirebaseAuth.getInstance()

    override val binding by viewBinding(EmptyFrameLayoutBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sign-in flow was already started before recreation
        if (savedInstanceState?.getBoolean(HAS_BEEN_CREATED) == true) {
            hasBeenCreated = true
            return
        }

        // Clears any user on the default instance, so the result comes from this sign-in and not
        // from an earlier session.
        auth.signOut()
        // X_COM maps to twitter.com, and every other type maps to apple.com.
        val providerId = when (type) {
            SocialType.X_COM -> "twitter.com"
            else -> "apple.com"
        }

        // With no activity attached, nothing starts and hasBeenCreated stays false, so a later
        // recreation tries the flow again.
        activity?.let { act ->
            val task = auth.startActivityForSignInWithProvider(act, OAuthProvider.newBuilder(providerId).build())
            addListeners(task)
            hasBeenCreated = true
        }
    }

    private fun addListeners(task: Task<AuthResult>) {
        task
            .addOnSuccessListener { handleAuthResult(it) }
            .addOnFailureListener {
                context?.let { dismissWithError(it.getString(StringRes.exit_from_social)) }
            }
    }

    private fun dismissWithError(value: String) {
        // parentFragmentManager throws when the fragment is no longer attached, so the result is
        // posted only while the fragment is added. The dialog is dismissed either way, allowing
        // state loss because the callback can arrive after state was saved.
        if (isAdded) {
            parentFragmentManager.setFragmentResult("ERROR_SOCIAL", bundleOf(Pair("ERROR_SOCIAL", value)))
        }
        dismissAllowingStateLoss()
    }

    private fun handleAuthResult(authResult: AuthResult) {
        // Returns early, posting nothing, when the result carries no user.
        val user = authResult.user ?: return

        // Passing false means no forced refresh, so a cached token can come back.
        user.getIdToken(false).addOnSuccessListener {
            // The user token and sightId both come from the ID token. sightId is its SHA-256 hash, or
            // empty when the token is null.
            val data = SocialData(
                socialType = type,
                userToken = it.token.orEmpty(),
                secretToken = (authResult.credential as? OAuthCredential)?.secret.orEmpty(),
                person = SocialPerson(
                    sightId = it.token?.let { token -> HashUtils.sha256(token) } ?: "",
                    name = user.displayName.orEmpty(),
                    email = user.email.orEmpty()
                )
            )
            if (isAdded) {
                parentFragmentManager.setFragmentResult("SUCCESS_SOCIAL", bundleOf(Pair("SUCCESS_SOCIAL", data)))
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(HAS_BEEN_CREATED, hasBeenCreated)
        super.onSaveInstanceState(outState)
    }

    companion object {
        fun newInstance(type: SocialType) = FirebaseLoginDialog().apply { this.type = type }
    }
}

/**
 * The bundle key for the started flag, shared by onCreate and onSaveInstanceState.
 */
private const val HAS_BEEN_CREATED = "HAS_BEEN_CREATED"
