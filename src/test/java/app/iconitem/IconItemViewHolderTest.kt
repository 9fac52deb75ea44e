/*
 * Runs the icon row holder under Robolectric. A real activity supplies the inflater, the binding
 * is inflated without being attached, and each test binds one kind of list item and then reads
 * visibility and text back from the binding's views.
 */
package app.iconitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import bindings.IconItemBinding
import listitems.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconItemViewHolderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Because a FrameLayout parent is passed with attachToRoot false, the root gets layout params
     * from that parent but is not added to it, so the width check below has params to read.
     */
    private val binding = IconItemBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
    private val holder = IconItemViewHolder(binding)

    @Test
    fun numberRowShowsTheNumberAndHidesTheIcon() {
        holder.bindItem(ListItem.NumberListItem("7"))

        assertEquals(View.VISIBLE, binding.tvNumber.visibility)
        assertEquals("7", binding.tvNumber.text.toString())
        assertEquals(View.GONE, binding.flIcon.visibility)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, binding.root.layoutParams.width)

        // The test expects the bind call with no arguments to clear the number text that bindItem
        // set just before.
        holder.bind()
        assertEquals("", binding.tvNumber.text.toString())
    }

    @Test
    fun iconRowShowsTheIconAndHidesTheNumber() {
        holder.bindItem(ListItem.IconListItem("http://127.0.0.1/icon.png"))

        assertEquals(View.VISIBLE, binding.flIcon.visibility)
        assertEquals(View.GONE, binding.tvNumber.visibility)
        assertEquals(View.GONE, binding.separator.visibility)
    }
}
