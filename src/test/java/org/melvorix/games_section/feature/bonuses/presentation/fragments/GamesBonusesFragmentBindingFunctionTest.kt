/*
 * Checks that GamesBonusesFragmentBindingFunction exposes the very view it was given as its root,
 * compared by identity with assertSame rather than by equality.
 */
package org.melvorix.games_section.feature.bonuses.presentation.fragments

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesBonusesFragmentBindingFunctionTest {

    @Test
    fun bindsTheScreensView() {
        val view = FrameLayout(ApplicationProvider.getApplicationContext())
        assertSame(view, GamesBonusesFragmentBindingFunction(view).root)
    }
}
