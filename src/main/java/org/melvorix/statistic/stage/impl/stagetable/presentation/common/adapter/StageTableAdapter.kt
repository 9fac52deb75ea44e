/*
 * Feeds a stage standings table to a TableView. The type of each row header item decides both the
 * row header view and the view type of every cell in that row, and the create methods turn those
 * view types into view holders. Binding then casts each holder to the class its item expects and
 * skips the item when the cast fails, so the view-type mapping and the bind branches must stay in
 * step. Team rows forward taps to onRowClick, and team headers and colored cells take their
 * background from a theme attribute through applyColorAttr.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import a14.R
import al4.BaseViewHolder
import b24.CellItem
import b24.ColumnTitleItem
import b24.EmptyRowHeaderItem
import b24.StatusRowHeaderItem
import b24.TeamRowHeaderItem
import cl4.TableItem
import databinding.GameStatusBinding
import dl4.AttrIds
import g14.EmptyRowBinding
import g14.StatusRowBinding
import g14.TableTitleCellBinding
import g14.TeamCellBinding
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.CellViewHolder
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.EmptyRowViewHolder
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.GameStatusViewHolder
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.ShadowViewHolder
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.StatusRowViewHolder
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.TeamViewHolder
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.TitleViewHolder
import org.melvorix.uikit.utils.resolveColorAttr
import xj.Dimens
import xk4.TableView
import yk4.BaseTableAdapter

internal class StageTableAdapter(
    override var tableView: TableView,
    private val onRowClick: (TableItem) -> Unit
) : BaseTableAdapter(tableView, true) {
    /**
     * Cell view types come from getCellViewType, and any value other than SHADOW_CELL or
     * EMPTY_CELL gets a GameStatusViewHolder, including TEAM_CELL.
     */
    override fun createCellViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder = when (viewType) {
        // Status rows get a bare FrameLayout sized size_10 wide by size_46 high, which is only
        // painted in bindCellViewHolder.
        SHADOW_CELL -> ShadowViewHolder(
            FrameLayout(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    parent.context.resources.getDimensionPixelSize(Dimens.size_10),
                    parent.context.resources.getDimensionPixelSize(Dimens.size_46)
                )
            }
        )

        EMPTY_CELL -> CellViewHolder(
            TableTitleCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        else -> GameStatusViewHolder(
            GameStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The hard cast throws ClassCastException if a TitleViewHolder is handed anything but a
     * ColumnTitleItem, while other holder classes are ignored.
     */
    override fun bindColumnHeader(
        holder: BaseViewHolder,
        columnHeaderItemModel: TableItem,
        columnPosition: Int
    ) {
        (holder as? TitleViewHolder)?.bindTitle(columnHeaderItemModel as ColumnTitleItem)
    }

    override fun bindRowHeader(
        holder: BaseViewHolder,
        rowHeaderItemModel: TableItem,
        rowPosition: Int
    ) {
        when (rowHeaderItemModel) {
            is StatusRowHeaderItem -> {
                (holder as? StatusRowViewHolder)?.resetRows()
            }

            is TeamRowHeaderItem -> {
                (holder as? TeamViewHolder)?.let {
                    it.bindTeam(rowHeaderItemModel)
                    applyColorAttr(it, holder.itemView.context.resolveColorAttr(rowHeaderItemModel.colorAttr))
                }
                // The listener is set on every bind and replaces the one left from the holder's
                // previous row, so a recycled header always reports the team it now shows.
                holder.itemView.setOnClickListener {
                    onRowClick(rowHeaderItemModel)
                }
            }

            is EmptyRowHeaderItem -> {
                (holder as? EmptyRowViewHolder)?.resetRows()
            }
        }
    }

    /**
     * The row header item picks the type, not the column, so all cells of a row share one holder
     * class; for example, a TeamRowHeaderItem row yields TEAM_CELL and therefore
     * GameStatusViewHolder cells.
     */
    override fun getCellViewType(
        columnPosition: Int,
        rowPosition: Int
    ): Int = when (getRowItem(rowPosition)) {
        is TeamRowHeaderItem -> TEAM_CELL
        is StatusRowHeaderItem -> SHADOW_CELL
        is EmptyRowHeaderItem -> EMPTY_CELL
        else -> super.getCellViewType(columnPosition, rowPosition)
    }

    override fun getRowHeaderViewType(position: Int): Int = when (getRowItem(position)) {
        is StatusRowHeaderItem -> STATUS_ROW_HEADER
        is TeamRowHeaderItem -> TEAM_ROW_HEADER
        is EmptyRowHeaderItem -> EMPTY_ROW_HEADER
        else -> super.getRowHeaderViewType(position)
    }

    /**
     * TEAM_ROW_HEADER has no branch of its own and reaches TeamViewHolder through else, as does
     * any type the superclass returns.
     */
    override fun createRowHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            STATUS_ROW_HEADER -> StatusRowViewHolder(
                StatusRowBinding.inflate(layoutInflater, parent, false)
            )

            EMPTY_ROW_HEADER -> EmptyRowViewHolder(
                EmptyRowBinding.inflate(layoutInflater, parent, false)
            )

            else -> TeamViewHolder(
                TeamCellBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    override fun createColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder = TitleViewHolder(
        TableTitleCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun createHiddenTitleView(parent: ViewGroup, cell: TableItem) =
        LayoutInflater.from(parent.context).inflate(
            R.layout.tournament_table_title_cell,
            parent,
            false
        ).also {
            // A zero height keeps the inflated title cell in the layout without letting it take
            // vertical space.
            it.layoutParams = it.layoutParams.apply {
                height = 0
            }
        }

    override fun bindCellViewHolder(
        holder: BaseViewHolder,
        cellItemModel: TableItem,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // Each branch binds only when the holder has the class created for that row's view type,
        // and a mismatch leaves the holder unbound instead of failing.
        when (cellItemModel) {
            is CellItem.Plain -> {
                (holder as? CellViewHolder)?.bindCell(cellItemModel)
            }

            is CellItem.Status -> {
                (holder as? GameStatusViewHolder)?.let {
                    it.bindGameStatuses(cellItemModel as CellItem)
                    applyColorAttr(it, holder.itemView.context.resolveColorAttr(cellItemModel.colorAttr))
                }
            }

            is CellItem.Colored -> {
                (holder as? GameStatusViewHolder)?.let {
                    it.bindGameStatuses(cellItemModel as CellItem)
                    applyColorAttr(it, holder.itemView.context.resolveColorAttr(cellItemModel.colorAttr))
                }
            }

            is CellItem.Shadow -> {
                (holder as? ShadowViewHolder)?.let {
                    // Shadow cells carry no color of their own and always use the theme's
                    // uikitBackground attribute.
                    applyColorAttr(it, holder.itemView.context.resolveColorAttr(AttrIds.uikitBackground))
                }
            }
        }
    }

    private fun applyColorAttr(
        holder: BaseViewHolder,
        colorAttrRes: Int
    ) {
        // A resolved value of -1 is treated as no color and leaves the current background in
        // place.
        if (colorAttrRes != -1) {
            holder.setBackgroundAttr(colorAttrRes)
        }
    }

    /**
     * Row header types are numbered 1 to 3 and cell types 4 to 6. Changing a value needs matching
     * edits in the get and create methods, whose else branches silently absorb unmatched values.
     */
    companion object {
        // Row header view types
        private const val TEAM_ROW_HEADER = 1
        private const val STATUS_ROW_HEADER = 2
        private const val EMPTY_ROW_HEADER = 3

        // Cell view types
        private const val SHADOW_CELL = 4
        private const val EMPTY_CELL = 5
        private const val TEAM_CELL = 6
    }
}
