/*
 * Checks GameCollectionItemModel.diff, which compares two models and returns payloads for a
 * changed label and a changed picture. Picture payloads carry the new model's load and error
 * callbacks, while changed callbacks alone produce nothing. A last test checks the item count and
 * view type of the placeholder adapter.
 */
package org.melvorix.uikit.components.gamecollection

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.gamecollection.onexgames.PlaceholderItemList
import org.melvorix.uikit.components.shimmer.ShimmerView
import org.robolectric.RobolectricTestRunner
import uikitpicture.ImagePicture

@RunWith(RobolectricTestRunner::class)
class GameCollectionDiffTest {

    /**
     * Two distinct anonymous pictures differ by identity, so swapping one for the other counts as
     * a picture change.
     */
    private val first = object : ImagePicture {}
    private val second = object : ImagePicture {}
    /**
     * The base model has label "Dice", the first picture, and callbacks that return false.
     */
    private val old = GameCollectionItemModel("Dice", first, { _, _ -> false }, { false })

    @Test
    fun diffReportsTheNewLabelAndTheNewPictureWithItsCallbacks() {
        val onLoaded: (android.graphics.drawable.Drawable, GameCollectionItem) -> Boolean = { _, _ -> true }
        val onError: (com.bumptech.glide.load.engine.GlideException?) -> Boolean = { true }

        val payloads = old.diff(GameCollectionItemModel("Cards", second, onLoaded, onError))

        // Both label and picture differ, so two payloads are expected, label first.
        assertEquals(listOf(LabelChanged("Cards"), PictureChanged(second, onLoaded, onError)), payloads.toList())
    }

    @Test
    fun changedCallbacksAloneGiveNoPayload() {
        // copy keeps the label and the picture, so only onError differs and the diff is empty.
        assertTrue(old.diff(old.copy(onError = { true })).isEmpty())
    }

    @Test
    fun placeholderListShowsTenShimmers() {
        val adapter = PlaceholderItemList()
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())

        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))

        // The placeholder list reports ten items and creates a ShimmerView as the item view.
        assertEquals(10, adapter.itemCount)
        assertTrue(holder.itemView is ShimmerView)
    }
}
