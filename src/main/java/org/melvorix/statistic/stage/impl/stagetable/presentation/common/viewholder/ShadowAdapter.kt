/*
 * Builds an adapter delegate that draws ShadowItem rows for a StageTableView. Each bind shows a
 * group name only for ShadowItem.Group items and turns the left shadow on or off from
 * item.isVisible. It places the shadow just past the table's row headers and sets the row's height
 * from the item.
 */
@file:JvmName("ShadowViewHolderKt")

package org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import databinding.ItemShadowBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import models.ShadowItem
import resources.Dimens
import tableview.StageTableView

/**
 * Reads tableView.rowHeaderWidth again on each bind, so the shadow follows the current header
 * width.
 */
fun getShadowAdapter(
    tableView: StageTableView,
) = adapterDelegateViewBinding<ShadowItem, ShadowItem, ItemShadowBinding>(
    viewBinding = { layoutInflater, parent ->
        ItemShadowBinding.inflate(layoutInflater, parent, false)
    }
) {
    bind {
        binding.apply {
            // Non-group items get an empty name, so a recycled view drops any old group name.
            tvGroupName.text = (item as? ShadowItem.Group)?.name  ?: ""
            tvGroupName.isVisible = item is ShadowItem.Group
            leftShadowView.isVisible = item.isVisible
            leftShadowView.updateLayoutParams<FrameLayout.LayoutParams> {
                leftMargin = tableView.rowHeaderWidth
                // Groups get a fixed 36-dimension height, and other items wrap their content.
                height = if (item is ShadowItem.Group) {
                    binding.root.context.resources.getDimensionPixelSize(Dimens.size_36)
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                leftShadowView.requestLayout()
            }
            root.updateLayoutParams {
                // item.height() supplies a dimension resource ID, which is turned into pixels
                // here.
                height = binding.root.context.resources.getDimensionPixelSize(item.height())
            }
        }
    }
}
