/*
 * A horizontal RecyclerView whose inner adapter reads the outer class's fields directly. setItems
 * and setStyle store new values and then redraw every row through notifyDataSetChanged. Each row
 * is a FrameLayout built in code, with an image filling it and a title at the bottom; binding
 * finds both by child index.
 */
package org.melvorix.uikit.components.bannercollection

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.utils.image.GlideUtils.loadImage

/**
 * A horizontal row of banners, titled or not; a click on a banner reports it with its position.
 */
class BannerCollection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var items: List<BannerCollectionItemModel> = emptyList()
    private var type: BannerCollectionType? = null
    private var hasTitle = true
    /**
     * The default does nothing, so clicks made before a listener is set are dropped.
     */
    private var onItemClick: (BannerCollectionItemModel, Int) -> Unit = { _, _ -> }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = BannersAdapter()
    }

    fun setItems(items: List<BannerCollectionItemModel>) {
        this.items = items
        adapter?.notifyDataSetChanged()
    }

    fun setStyle(type: BannerCollectionType, hasTitle: Boolean) {
        this.type = type
        this.hasTitle = hasTitle
        adapter?.notifyDataSetChanged()
    }

    /**
     * No redraw is needed here, because each row reads onItemClick when it is clicked, not when it
     * is bound.
     */
    fun setOnItemClickListener(listener: (BannerCollectionItemModel, Int) -> Unit) {
        onItemClick = listener
    }

    private inner class BannersAdapter : Adapter<ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(FrameLayout(parent.context).apply {
                // Child order matters: the image must be index 0 and the title index 1, because
                // onBindViewHolder casts getChildAt by these indices.
                addView(ImageView(parent.context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                addView(TextView(parent.context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            }) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val root = holder.itemView as FrameLayout
            val density = resources.displayMetrics.density
            // Sizes are in dp and converted on every bind; at density 2.0 a row is 560 by 240
            // pixels. LayoutParams here resolves to RecyclerView's.
            root.layoutParams = LayoutParams((BANNER_WIDTH_DP * density).toInt(), (BANNER_HEIGHT_DP * density).toInt())
            (root.getChildAt(0) as ImageView).loadImage(item.imageUrl)
            (root.getChildAt(1) as TextView).apply {
                text = item.title
                // GONE rather than INVISIBLE, so a hidden title takes no space.
                visibility = if (hasTitle) VISIBLE else GONE
            }
            // The item is fixed at bind time, but the position is read at click time. It therefore
            // reflects moves made since binding, and it can be NO_POSITION while the row is being
            // removed.
            root.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
        }
    }

    private companion object {
        const val BANNER_WIDTH_DP = 280
        const val BANNER_HEIGHT_DP = 120
    }
}
