/*
 * Checks that GlideUtils.loadImage shows its placeholder at once and then replaces it with an
 * image loaded from a local file. The test writes an 8 by 8 solid red PNG, sizes the ImageView to
 * match and reads the centre pixel. The native graphics mode makes those pixel reads real.
 */
package org.melvorix.ui_common.utils.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.utils.image.GlideUtils.loadImage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.welvavan.app.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideUtilsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun placeholderShowsUntilTheLocalImageIsLoaded() {
        val file = File(activity.cacheDir, "red.png")
        file.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val view = ImageView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(8, 8))

        // The load has not finished right after the call, so the centre pixel is expected to still
        // hold the placeholder drawable's colour.
        view.loadImage(file.path, R.drawable.app_start_background)
        assertEquals(Color.parseColor("#1B4F8A"), centre(view))

        // The decode finishes off the main thread. The loop therefore sleeps and drains the main
        // looper up to 500 times, about five seconds, until red appears.
        repeat(500) { if (centre(view) != Color.RED) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(Color.RED, centre(view))
    }

    /**
     * Pixel (4, 4) is the centre of the 8 by 8 view. Returns null while the drawable is not a
     * BitmapDrawable.
     */
    private fun centre(view: ImageView): Int? = (view.drawable as? BitmapDrawable)?.bitmap?.getPixel(4, 4)
}
