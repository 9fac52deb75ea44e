/*
 * Height and reset callbacks through which the controller drives the betting sheet.
 */
package org.melvorix.cyber.game.betting.impl.presentation.bottomsheet

interface BettingSheetHeightListener {
    fun setFullExpandedHeight(size: Float)
    fun setPeekHeight(size: Float)
    fun resetState()
}
