package language

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import java.util.Locale
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigRepository
import org.welvavan.app.R
import preferences.PrivatePreferencesWrapper
import resources.StringRes

/**
 * Makes the dialog in which the user picks the app's language among those the server offers; the
 * pick becomes the app's language.
 */
class ChooseLangFactory(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val localeInteractor: LocaleInteractor,
    private val preferences: PrivatePreferencesWrapper,
) {
    fun create(): DialogFragment = ChooseLangDialog().apply {
        languages = remoteConfigRepository.response?.languages.orEmpty()
        current = localeInteractor.language()
        onLanguagePicked = { language ->
            preferences.putString(LocaleInteractor.LANGUAGE, language)
            localeInteractor.loadLocale()
        }
    }
}

/**
 * The languages, each in its own tongue, with the app's one checked. Its fields are set only by
 * the factory, so a dialog that the system recreates closes itself.
 */
class ChooseLangDialog : AppCompatDialogFragment() {

    var languages: List<String>? = null
    var current: String = ""
    var onLanguagePicked: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val languages = languages.orEmpty()
        if (this.languages == null) dismissAllowingStateLoss()
        val names = languages.map { Locale(it).let { locale -> locale.getDisplayLanguage(locale) } }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_language)
            .setSingleChoiceItems(names, languages.indexOf(current)) { _, which ->
                onLanguagePicked?.invoke(languages[which])
                dismissAllowingStateLoss()
            }
            .setNegativeButton(StringRes.cancel, null)
            .create()
    }
}
