/*
 * Checks TopBannersUiModel's diff rules. Rows are the same item when their first value matches,
 * whatever else differs, and not when it differs or the other side is another type. Contents
 * differ when the flag or the banner list changes.
 */
package app.banners2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.melvorix.uikit.components.bannercollection.BannerCollectionItemModel
import org.melvorix.uikit.components.bannercollection.BannerCollectionType

class TopBannersUiModelTest {

    private val style = BannerCollectionType()
    private val banners = listOf(BannerCollectionItemModel())

    @Test
    fun rowsAreTheSameByIdAndChangedByAnyOfTheirContents() {
        val row = TopBannersUiModel("top", style, true, banners)
        // Same "top" with a new style object, a false flag and an empty list still counts as the
        // same item.
        assertTrue(row.areItemsTheSame(row, TopBannersUiModel("top", BannerCollectionType(), false, emptyList())))
        assertFalse(row.areItemsTheSame(row, TopBannersUiModel("other", style, true, banners)))
        // A value of another type is never the same item.
        assertFalse(row.areItemsTheSame(row, TopBannersDiffCallback))
        assertTrue(row.areContentsTheSame(row, TopBannersUiModel("top", style, true, banners)))
        assertFalse(row.areContentsTheSame(row, TopBannersUiModel("top", style, false, banners)))
        assertFalse(row.areContentsTheSame(row, TopBannersUiModel("top", style, true, emptyList())))
    }
}
