/*
 * Adds BrandInfoFragment, built from a title and a description, to a bare activity. Checks that
 * both texts reach their views, and that pressing the toolbar's back control removes the fragment
 * and posts true under the back-button result key.
 */
package org.melvorix.casino.brands.presentation.fragments

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.casino.impl.databinding.FragmentBrandInfoBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrandInfoFragmentTest {

    @Test
    fun showsTheBrandAndItsToolbarBackClosesItTellingTheBrandsScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        // The listener stores the boolean found in the bundle under the key's own name.
        activity.supportFragmentManager.setFragmentResultListener("PRESSED_INFO_BACK_BUTTON_KEY", activity) { key, bundle ->
            results += bundle.getBoolean(key)
        }
        val fragment = BrandInfoFragment.newInstance("Northern Lights Gaming", "Slots with cascading reels")
        // The fragment is added with a back-stack entry, and the final assertion expects no
        // fragments to remain once back is pressed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = FragmentBrandInfoBinding.bind(fragment.requireView())
        assertEquals("Northern Lights Gaming", binding.title.text.toString())
        assertEquals("Slots with cascading reels", binding.description.text.toString())

        (0 until binding.toolbar.childCount).map(binding.toolbar::getChildAt).first { it.contentDescription == "Back" }.performClick()
        // Runs the removal and the result delivery queued by the click on the toolbar child whose
        // content description is Back; first() throws if no child matches.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), results)
        // An empty list shows the fragment was removed, not merely hidden.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
