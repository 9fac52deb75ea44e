/*
 * Keeps a betting bottom sheet's expanded and peek heights in step with where anchor views sit on
 * screen. showBettingBottomSheet reuses or commits the sheet fragment and stores it as the height
 * listener. Each bind method attaches a layout-change listener to a root view. That listener
 * measures anchor bottoms in window coordinates and pushes heights to the stored listener. Heights
 * reach the sheet only while a listener is stored, between showBettingBottomSheet and release.
 */
package org.melvorix.cyber.game.betting.impl.presentation.bottomsheet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import bettingapi.BettingBottomSheetDelegate
import org.melvorix.cyber.game.betting.api.model.CyberGameScreenInitialAction
import uikit.Dimens

internal class BettingBottomSheetController : BettingBottomSheetDelegate {

    /**
     * Read on every layout pass; while it is null, height updates and resets are skipped.
     */
    private var callback: BettingSheetHeightListener? = null

    override fun bindAnchorViews(
        rootView: ViewGroup,
        fullExpandedAnchorView: List<View>,
        halfExpandedAnchorView: View
    ) {
        // The 12 margin goes below a half anchor, and the 4 margin goes below the full anchor when
        // no half anchor is visible.
        val anchorMargin12 = rootView.context.resources.getDimensionPixelSize(Dimens.space_12)
        val anchorMargin4 = rootView.context.resources.getDimensionPixelSize(Dimens.space_4)

        var fullAnchorBottomCache = 0
        var halfAnchorBottomCache = 0
        // maxOf throws on an empty list, so at least one full anchor is required.
        rootView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val newFullAnchorBottom = fullExpandedAnchorView.maxOf { anchorView ->
                val visibleRect = Rect()
                anchorView.getGlobalVisibleRect(visibleRect)
                visibleRect.bottom
            }
            // Example: a full bottom of 400 and a visible half anchor 120 px tall give 520; a
            // hidden half anchor gives 0.
            val newHalfAnchorBottom =
                halfExpandedAnchorView.computeHalfAnchorOffset(newFullAnchorBottom)

            // Any new full bottom counts, but a half offset counts only when it grows: with the
            // full bottom fixed at 400, a change from 520 to 480 is ignored, while 520 to 560 is
            // applied.
            val hasChanges =
                fullAnchorBottomCache != newFullAnchorBottom
                        || halfAnchorBottomCache < newHalfAnchorBottom
            if (hasChanges) {
                fullAnchorBottomCache = newFullAnchorBottom
                halfAnchorBottomCache = newHalfAnchorBottom

                if (fullAnchorBottomCache > 0)
                    callback?.setFullExpandedHeight(fullAnchorBottomCache.toFloat())

                // Without a visible half anchor the peek height falls back to the full anchor bottom
                if (halfAnchorBottomCache > 0)
                    callback?.setPeekHeight(halfAnchorBottomCache.toFloat() + anchorMargin12)
                else if (halfAnchorBottomCache == 0 && newHalfAnchorBottom == 0)
                    callback?.setPeekHeight(fullAnchorBottomCache.toFloat() + anchorMargin4)

            }
        }
    }

    /**
     * An existing sheet under the simple-name tag is reused, and the new arguments are ignored.
     * Otherwise a new sheet is committed with commitNow, so it is attached before it becomes the
     * listener.
     */
    override fun showBettingBottomSheet(
        fragmentManager: FragmentManager,
        containerId: Int,
        gameId: Long,
        live: Boolean,
        subGameId: Long,
        entryPoint: Int,
        cyberGameScreenInitialAction: CyberGameScreenInitialAction,
        sportId: Long,
        subSportId: Long
    ) {
        val tag = BettingBottomSheetFragment::class.java.simpleName
        val bettingBottomSheetFragment =
            fragmentManager.findFragmentByTag(tag) as? BettingBottomSheetFragment
        val fragment =
            bettingBottomSheetFragment
                ?: BettingBottomSheetFragment.newInstance(
                    BettingBottomSheetParams(
                        gameId = gameId,
                        live = live,
                        subGameId = subGameId,
                        entryPointType = entryPoint,
                        sportId = sportId,
                        subSportId = subSportId,
                        cyberGameScreenInitialAction = cyberGameScreenInitialAction
                    )
                ).also {
                    fragmentManager
                        .beginTransaction()
                        .replace(containerId, it, tag)
                        .commitNow()
                }
        callback = fragment
    }

    /**
     * Same rules as bindAnchorViews, except that hidden full anchors count as 0 and the half
     * anchor is picked from a list. Empty views are dropped, a RecyclerView stands in for its
     * first row, and the smallest visible bottom wins. With no candidate left, the fallback peek
     * applies.
     */
    override fun bindAnchorViewLists(
        rootView: ViewGroup,
        fullExpandedAnchorView: List<View>,
        halfExpandedAnchorView: List<View>
    ) {
        val anchorMargin12 = rootView.context.resources.getDimensionPixelSize(Dimens.space_12)
        val anchorMargin4 = rootView.context.resources.getDimensionPixelSize(Dimens.space_4)

        var fullAnchorBottomCache = 0
        var halfAnchorBottomCache = 0
        rootView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val newFullAnchorBottom = findMaxVisibleBottom(fullExpandedAnchorView)
            val newHalfAnchorBottom = halfExpandedAnchorView
                .filter { anchorView ->
                    if (anchorView is RecyclerView) {
                        val adapter = anchorView.adapter
                        if (adapter != null)
                            adapter.itemCount != 0
                        else
                            false
                    } else {
                        anchorView.height != 0
                    }
                }
                .map { anchorView ->
                    if (anchorView is RecyclerView) {
                        // A row 80 px tall with a full bottom of 400 gives 480; with no rows laid
                        // out, the list itself is measured.
                        anchorView.getChildAt(0) ?: anchorView
                    } else {
                        anchorView
                    }
                }
                .minByOrNull { anchorView ->
                    val visibleRect = Rect()
                    anchorView.getGlobalVisibleRect(visibleRect)
                    visibleRect.bottom
                }
                ?.computeHalfAnchorOffset(newFullAnchorBottom)
                ?: 0

            val hasChanges =
                fullAnchorBottomCache != newFullAnchorBottom
                        || halfAnchorBottomCache < newHalfAnchorBottom
            if (hasChanges) {
                fullAnchorBottomCache = newFullAnchorBottom
                halfAnchorBottomCache = newHalfAnchorBottom

                if (fullAnchorBottomCache > 0)
                    callback?.setFullExpandedHeight(fullAnchorBottomCache.toFloat())

                if (halfAnchorBottomCache > 0)
                    callback?.setPeekHeight(halfAnchorBottomCache.toFloat() + anchorMargin12)
                else if (halfAnchorBottomCache == 0 && newHalfAnchorBottom == 0)
                    callback?.setPeekHeight(fullAnchorBottomCache.toFloat() + anchorMargin4)
            }
        }
    }

    /**
     * Hidden or zero-area anchors contribute 0, so when all anchors are hidden the result is 0 and
     * no expanded height is sent.
     */
    private fun findMaxVisibleBottom(fullExpandedAnchorView: List<View>): Int {
        return fullExpandedAnchorView.maxOf { anchorView ->
            val visibleRect = Rect()
            val isVisible = anchorView.getGlobalVisibleRect(visibleRect)
                    && visibleRect.width() > 0 && visibleRect.height() > 0
            val bottom = if (isVisible) visibleRect.bottom else 0
            bottom
        }
    }

    /**
     * Uses the whole measured height, not the visible part, and returns 0 when nothing of the view
     * is visible.
     */
    private fun View.computeHalfAnchorOffset(fullAnchorBottom: Int): Int {
        val rect = Rect()
        return if (this.getGlobalVisibleRect(rect)) {
            fullAnchorBottom + height
        } else {
            0
        }
    }

    override fun resetBottomSheet() {
        callback?.resetState()
    }

    /**
     * Layout listeners stay attached, but their updates go nowhere afterwards.
     */
    override fun release() {
        callback = null
    }
}
