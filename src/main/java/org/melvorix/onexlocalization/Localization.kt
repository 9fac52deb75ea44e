package org.melvorix.onexlocalization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import preferences.PrivatePreferencesWrapper

/**
 * The texts the server sends for the user's language, by key; they take the place of the
 * built-in ones.
 */
class LocalizedStrings {
    private val strings = ConcurrentHashMap<String, String>()

    fun get(key: String): String? = strings[key]

    fun putAll(values: Map<String, String>) = strings.putAll(values)
}

/**
 * The app's context, with the server's texts beside its resources.
 */
class LocalizedContext(base: Context, val localizedStrings: LocalizedStrings) : ContextWrapper(base)

interface LocalizedStringsProvider {
    fun provideLocalizedStrings(): LocalizedStrings
}

interface LocaleAware {
    fun updateLocale(context: Context)
}

/**
 * Reports a text that the server's strings lack.
 */
class LocalizationErrorHandler

/**
 * The app's language: the user's choice, else the device's.
 */
class LocaleInteractor(private val preferences: PrivatePreferencesWrapper) {

    fun language(): String = preferences.getString(LANGUAGE, "").ifEmpty { Locale.getDefault().language }

    fun loadLocale() {
        Locale.setDefault(Locale(language()))
    }

    fun applyLocale(context: Context) {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language()))
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    companion object {
        const val LANGUAGE = "language"
    }
}

class GetLanguageUseCase(private val localeInteractor: LocaleInteractor) {
    fun getLanguage(): String = localeInteractor.language()
}
