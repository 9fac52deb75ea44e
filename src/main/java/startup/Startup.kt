package startup

import android.content.Context
import apphooks.AppHooks
import java.io.File
import org.json.JSONObject
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.onexlocalization.LocalizedStrings
import org.melvorix.ui_common.router.RouterHolder

/**
 * The start-up work of the Application: init() publishes the app router, initAsync() brings back
 * the server's texts saved by the last start.
 */
class StartupInitializer(
    private val context: Context,
    private val localizedStrings: LocalizedStrings,
) {
    fun init() {
        RouterHolder.appRouter = (context.applicationContext as AppHooks).router()
    }

    suspend fun initAsync() {
        val cache = stringsCache(context)
        if (!cache.exists()) return
        val json = JSONObject(cache.readText())
        localizedStrings.putAll(json.keys().asSequence().associateWith { json.getString(it) })
    }

    companion object {
        fun stringsCache(context: Context) = File(context.filesDir, "strings.json")
    }
}

/**
 * Puts the app's own resources in the user's language.
 */
class AppInitializer(
    private val context: Context,
    private val localeInteractor: LocaleInteractor,
) {
    fun init() {
        localeInteractor.applyLocale(context.applicationContext)
    }
}
