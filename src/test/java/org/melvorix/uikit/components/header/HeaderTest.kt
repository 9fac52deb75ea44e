/*
 * Checks the Header and HeaderLarge components on a Robolectric activity. For Header it covers the
 * title attribute and button visibility. For HeaderLarge it covers the measured height, click
 * handling, tag placement and right-to-left mirroring. Bindings are bound to the header itself to
 * reach its children. A last test checks that a generated binding's missing-view error names the
 * id.
 */
package org.melvorix.uikit.components.header

import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.binding.HeaderLargeBinding
import app.binding.HeaderLargeShimmerBinding
import app.binding.HeaderViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class HeaderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun headerShowsItsTitleAttributeAndHidesAnEmptyButton() {
        // An attribute set holding only title lets the constructor read it the same way XML
        // inflation would supply it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "T").build()

        val header = Header(activity, attrs)

        val binding = HeaderViewBinding.bind(header)
        assertEquals("T", binding.title.text.toString())
        val button = binding.button
        // The button is hidden while it has no text; setting text shows it.
        assertEquals(View.GONE, button.visibility)
        header.setButtonText("More")
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("More", button.text.toString())
    }

    @Test
    fun headerLargeIsIconHighWithTheTagAfterTheTitleAndMirrorsInRtl() {
        val header = HeaderLarge(activity).apply {
            setIcon(R.drawable.ic_success_bet)
            setTitle("Top")
            setTagText("New")
            setBadgeVisible(true)
        }
        val binding = HeaderLargeBinding.bind(header)
        var clicks = 0
        header.setButtonClickListener { clicks++ }
        binding.button.performClick()

        // Measured at width 360 with unspecified height, so the height is whatever the content
        // asks for.
        layout(header, 360)
        val iconSize = activity.resources.getDimensionPixelSize(R.dimen.size_40)
        // The height equals the size_40 icon size, so no other child is taller than the icon.
        assertEquals(iconSize, header.measuredHeight)
        assertEquals(View.VISIBLE, binding.badge.visibility)
        assertEquals(1, clicks)
        // The tag starts after the icon, its spacing, the drawn title and the tag spacing.
        val spacings = activity.resources.getDimensionPixelSize(R.dimen.space_8) + activity.resources.getDimensionPixelSize(R.dimen.space_6)
        assertTrue(binding.tag.left > binding.icon.right + spacings)

        // In RTL the icon moves to the right edge (right is 360), and the tag ends before the icon
        // starts.
        header.layoutDirection = View.LAYOUT_DIRECTION_RTL
        layout(header, 360)
        assertEquals(360, binding.icon.right)
        assertTrue(binding.tag.right < binding.icon.left)
    }

    @Test
    fun missingViewErrorNamesItsId() {
        val parent = FrameLayout(activity)
        // Inflated into the parent so that bind(parent) finds its children. Removing title makes
        // the next bind fail.
        HeaderLargeShimmerBinding.inflate(LayoutInflater.from(activity), parent)
        parent.removeView(HeaderLargeShimmerBinding.bind(parent).title)

        val error = runCatching { HeaderLargeShimmerBinding.bind(parent) }.exceptionOrNull()

        // The error message ends with the resource name of the missing view.
        assertTrue(error!!.message!!.endsWith("id/title"))
    }

    /**
     * Measures at exactly the given width with an unspecified height, then lays the view out at
     * its measured size from the origin.
     */
    private fun layout(view: View, width: Int) {
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
