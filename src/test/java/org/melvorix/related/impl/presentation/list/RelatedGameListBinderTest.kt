package org.melvorix.related.impl.presentation.list

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelatedGameListBinderTest {

    @Test
    fun bindsTheScreensView() {
        val view = FrameLayout(ApplicationProvider.getApplicationContext())
        assertSame(view, RelatedGameListBinder(view).root)
    }
}
