/*
 * Checks the list-diff callbacks of ArrowUiModel: two models that differ only in their
 * ImageTintAttr are the same item with changed contents, the change payload is a set holding only
 * the new tint, and an equal tint gives no payload.
 */
package org.melvorix.app_start.impl.presentation.view.content.loader.adapter.arrow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.melvorix.app_start.impl.presentation.view.content.loader.adapter.arrow.ArrowUiModel.ImageTint.ImageTintAttr

class ArrowUiModelTest {

    @Test
    fun aTintChangeIsTheSameItemWithTheNewTintAsPayload() {
        val old = ArrowUiModel(ImageTintAttr(1))
        val new = ArrowUiModel(ImageTintAttr(2))

        assertTrue(old.areItemsTheSame(old, new))
        assertFalse(old.areContentsTheSame(old, new))
        assertEquals(setOf(ImageTintAttr(2)), old.getChangePayload(old, new))
        assertNull(old.getChangePayload(old, ArrowUiModel(ImageTintAttr(1))))
    }
}
