/*
 * Checks EmptyFavoriteBinding in two ways: inflating attaches the layout to the given parent, and
 * binding a view that lacks the expected children fails with a message naming the missing view's
 * id.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyFavoriteBindingTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun inflatesItsLayoutAndBindsEveryView() {
        val parent = FrameLayout(context)

        val binding = EmptyFavoriteBinding.inflate(LayoutInflater.from(context), parent, true)

        // The container field is the root view itself, not a separate child.
        assertSame(binding.root, binding.container)
        assertSame(parent, binding.root.parent)
        // Writing through textTitle and reading it back shows the field holds the live view from
        // the inflated layout.
        binding.textTitle.text = "Top games"
        assertEquals("Top games", binding.textTitle.text.toString())
    }

    @Test
    fun missingViewErrorNamesItsId() {
        val error = runCatching { EmptyFavoriteBinding.bind(LinearLayout(context)) }.exceptionOrNull()

        assertTrue(error is NullPointerException)
        // An empty LinearLayout has none of the children, and the NullPointerException message
        // ends with the id path of emptyFavoriteImage.
        assertTrue(error!!.message!!.endsWith("id/emptyFavoriteImage"))
    }
}
