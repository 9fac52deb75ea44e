/*
 * Keeps the launcher's dynamic shortcuts in step with sign-in: false clears them, true adds the
 * history shortcut that opens ApplicationActivity with that shortcut's action.
 */
package shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.remoteconfig.domain.models.ShortcutType
import org.welvavan.app.R

/**
 * The launcher shortcuts that only a signed-in user has (bet history): added on sign-in, removed
 * on sign-out.
 */
class ShortCutManager(private val context: Context) {

    fun switchShortcuts(authorized: Boolean) {
        if (!authorized) {
            // Removes every dynamic shortcut the app has, not only the history one.
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            return
        }
        val intent = Intent(context, ApplicationActivity::class.java).setAction(ShortcutType.HISTORY_SHORTCUT.actionId)
        // The id is the enum constant's name, so adding it on each sign-in updates the one
        // shortcut instead of making a second.
        val shortcut = ShortcutInfoCompat.Builder(context, ShortcutType.HISTORY_SHORTCUT.name)
            .setShortLabel(context.getString(R.string.history))
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_notification))
            .setIntent(intent)
            .build()
        ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcut))
    }
}
