/*
 * Binds a champ title view holder, built on an empty FrameLayout in a started activity, to header
 * and non-header items. It then checks the title, the image alpha and the image tint.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.champs.adapters.holders

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import nt1.ChampItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class ChampTitleViewHolderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * One holder is reused by both binds, so the second bind changes the same image view captured
     * below.
     */
    private val holder = ChampTitleViewHolder(FrameLayout(activity))
    private val image = holder.itemView.requireViewById<ImageView>(R.id.image)

    @Test
    fun aSportWithoutImageShowsItsTintedPlaceholderAndOneWithAnImageLosesTheTint() {
        // An empty image string gives the placeholder, shown at 0.7 alpha and tinted.
        holder.bindChamp(ChampItem.ChampHeaderItem("", 40, "Tennis"), false, false, false)
        assertEquals("Tennis", holder.itemView.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(0.7f, image.alpha)
        assertNotNull(image.imageTintList)

        // The tint is checked right after this bind, so it is cleared when the bind happens, not
        // when anything arrives from the address.
        holder.bindChamp(ChampItem.ChampHeaderItem("http://127.0.0.1/tennis.png", 40, "Tennis"), false, false, false)
        assertNull(image.imageTintList)
    }

    @Test(expected = ClassCastException::class)
    fun anyOtherRowIsNotAHeader() {
        // bindChamp treats its item as a header, so passing a ChampInfo row throws a
        // ClassCastException.
        holder.bindChamp(ChampItem.ChampInfo(true, "Tennis", 40, ""), false, false, false)
    }
}
