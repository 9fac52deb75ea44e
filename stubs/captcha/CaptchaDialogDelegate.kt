// Stand-in for the captcha library's dialog (a sign-in service, not rebuilt here): no captcha can be
// shown, so showing one reports it cancelled at once under the caller's key.
package captcha

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.melvorix.captcha.api.domain.model.CaptchaResult

class CaptchaDialogDelegate {

    /** [onResult] gets a solved captcha's token, [onCancel] a captcha given up. */
    fun registerResultListeners(fragment: Fragment, requestKey: String, onCancel: () -> Unit, onResult: (String) -> Unit) {
        fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment) { _, bundle ->
            bundle.getString(TOKEN)?.let(onResult) ?: onCancel()
        }
    }

    fun show(fragment: Fragment, requestKey: String, userActionRequired: CaptchaResult.UserActionRequired, title: String) {
        fragment.childFragmentManager.setFragmentResult(requestKey, bundleOf())
    }

    private companion object {
        const val TOKEN = "TOKEN"
    }
}
