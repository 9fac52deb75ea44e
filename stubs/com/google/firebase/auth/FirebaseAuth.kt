// Stand-in for Firebase Authentication (a sign-in service, not served here). The provider's own
// sign-in page can't be had, so the account that the user signs in with there is a setting: the
// system property "firebase.account" ("Name <email>"). With it, signing in gives that user a new
// session (fresh ID token and credential); without it, signing in fails as a sign-in left
// unfinished does.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signOut() {
        currentUser = null
    }

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val task = Task<AuthResult>()
        val account = System.getProperty(ACCOUNT_SETTING).orEmpty()
        val match = Regex("""(.*?)\s*<(.+)>""").matchEntire(account.trim())
        if (match == null) {
            task.setException(FirebaseAuthException("The sign-in with ${provider.providerId} was not completed"))
        } else {
            val user = FirebaseUser(match.groupValues[1], match.groupValues[2], UUID.randomUUID().toString())
            currentUser = user
            task.setResult(AuthResult(user, OAuthCredential(provider.providerId, UUID.randomUUID().toString())))
        }
        return task
    }

    companion object {
        const val ACCOUNT_SETTING = "firebase.account"

        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseAuthException(message: String) : Exception(message)

class OAuthProvider private constructor(val providerId: String) {
    class Builder(private val providerId: String) {
        fun build(): OAuthProvider = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}

class AuthResult(val user: FirebaseUser?, val credential: AuthCredential?)

open class AuthCredential(val provider: String)

/** An OAuth provider's credential; only OAuth 1 providers (twitter.com) give a token secret. */
class OAuthCredential(provider: String, private val tokenSecret: String) : AuthCredential(provider) {
    val secret: String? get() = tokenSecret.takeIf { provider == "twitter.com" }
}

class FirebaseUser(val displayName: String?, val email: String?, private val idToken: String) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Task<GetTokenResult>().also { it.setResult(GetTokenResult(idToken)) }
}

class GetTokenResult(val token: String?)
