/*
 * Describes one top-banners adapter row: its id, collection style, title flag and banner list. The
 * adapter's diffing asks areItemsTheSame whether two rows are the same row by id, then asks
 * areContentsTheSame whether that row must be redrawn. areContentsTheSame falls back to equals
 * over all four fields, and hashCode mixes the same four fields, so equal rows hash alike.
 */
package app.banners2

import adapteritem.BaseAdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.components.bannercollection.BannerCollectionItemModel
import org.melvorix.uikit.components.bannercollection.BannerCollectionType

public class TopBannersUiModel(
    public override val id: String,
    public val style: BannerCollectionType,
    public val hasTitle: Boolean,
    public val bannerList: List<BannerCollectionItemModel>
) : BaseAdapterItem(id) {

    /**
     * Any difference in style, title flag or any banner makes this false, so the row is redrawn.
     */
    public override fun areContentsTheSame(
        oldItem: AdapterItem,
        newItem: AdapterItem
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Rows of another AdapterItem type never match, even when their id is equal.
     */
    public override fun areItemsTheSame(
        oldItem: AdapterItem,
        newItem: AdapterItem
    ): Boolean {
        return oldItem is TopBannersUiModel &&
                newItem is TopBannersUiModel &&
                oldItem.id == newItem.id
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TopBannersUiModel) return false

        if (id != other.id) return false
        if (style != other.style) return false
        if (hasTitle != other.hasTitle) return false
        if (bannerList != other.bannerList) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + (if (hasTitle) 1 else 0)
        result = 31 * result + bannerList.hashCode()
        return result
    }

    public override fun toString(): String {
        return "TopBannersUiModel(" +
                "id=$id, " +
                "style=$style, " +
                "hasTitle=$hasTitle, " +
                "bannerList=$bannerList" +
                ")"
    }
}
