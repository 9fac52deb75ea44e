/*
 * Checks how launch intents map to LaunchScreen values through parseLaunchScreen and
 * screenFromShortcut, and how getSportAndChampIds reads the SPORT_ID extra.
 */
package org.melvorix.client1.features.main

import android.content.Intent
import com.melvorix.onexuser.data.user.model.ScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.LaunchScreen
import org.melvorix.remoteconfig.domain.models.ShortcutType
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentScreensTest {

    @Test
    fun launchIntentsGiveTheirScreens() {
        assertEquals(LaunchScreen.NoScreen, Intent().parseLaunchScreen())
        // Only selected_game_id is set; the other ids come out as 0 and live as false.
        assertEquals(
            LaunchScreen.GameScreen(gameId = 5, subGameId = 0, sportId = 0, subSportId = 0, live = false),
            Intent().putExtra("selected_game_id", 5L).parseLaunchScreen()
        )
        assertEquals(
            LaunchScreen.CouponScreen("x"),
            Intent().putExtra("OPEN_SCREEN", ScreenType.COUPON).putExtra("PARAM_ID", "x").parseLaunchScreen()
        )
        assertEquals(LaunchScreen.HistoryScreen, Intent(ShortcutType.HISTORY_SHORTCUT.actionId).screenFromShortcut())
    }

    @Test
    fun settingsFlagIsConsumedAndALinkWithoutUrlGivesNoScreen() {
        val intent = Intent().putExtra("SHOW_SETTINGS", true)
        assertEquals(LaunchScreen.SettingsScreen, intent.parseLaunchScreen())
        // parseLaunchScreen removes SHOW_SETTINGS once read, so parsing the same intent again
        // yields NoScreen instead of opening settings twice.
        assertFalse(intent.hasExtra("SHOW_SETTINGS"))
        assertEquals(LaunchScreen.NoScreen, intent.parseLaunchScreen())

        // link_start_key without a link URL makes the parse return null, which is distinct from
        // NoScreen.
        assertNull(Intent().putExtra("link_start_key", true).parseLaunchScreen())
    }

    @Test
    fun zeroSportIdIsNoFilter() {
        // A sport id of 0 gives two empty sets, meaning no sport or championship filter.
        assertEquals(emptySet<Long>() to emptySet<Long>(), getSportAndChampIds(Intent().putExtra("SPORT_ID", 0L)))
    }
}
