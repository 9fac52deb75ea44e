/*
 * Maps each callback status to the icon, background, text color and label resource that show it.
 * The four functions switch over the same five statuses with no else branch, so a new status will
 * not compile until every function handles it.
 */
package app.callback.ui

import commonres.StringRes as StringIds
import org.melvorix.callback.impl.domain.model.CallbackStatus
import app.drawables.DrawableIds
import uikitresources.AttrIds

public fun CallbackStatus.getStatusIcon(): Int {
    return when (this) {
        CallbackStatus.UNKNOWN -> DrawableIds.ic_glyph_warning
        CallbackStatus.WAITING -> DrawableIds.ic_glyph_waiting
        CallbackStatus.NO_ANSWER -> DrawableIds.ic_glyph_call_missed
        CallbackStatus.CANCELED -> DrawableIds.ic_glyph_clear_android
        CallbackStatus.ACCEPTED -> DrawableIds.ic_glyph_call_back
    }
}

/**
 * Returns an AttrIds entry, not a drawable; UNKNOWN and CANCELED share uikitBackground and differ
 * only in icon and label.
 */
public fun CallbackStatus.getStatusBackground(): Int {
    return when (this) {
        CallbackStatus.UNKNOWN -> AttrIds.uikitBackground
        CallbackStatus.WAITING -> AttrIds.uikitStaticYellow20
        CallbackStatus.NO_ANSWER -> AttrIds.uikitWarningBackground
        CallbackStatus.CANCELED -> AttrIds.uikitBackground
        CallbackStatus.ACCEPTED -> AttrIds.uikitCommerceBackground
    }
}

/**
 * Pairs with getStatusBackground; for example, WAITING draws uikitStaticYellow text on
 * uikitStaticYellow20.
 */
public fun CallbackStatus.getStatusTextColor(): Int {
    return when (this) {
        CallbackStatus.UNKNOWN -> AttrIds.uikitSecondary
        CallbackStatus.WAITING -> AttrIds.uikitStaticYellow
        CallbackStatus.NO_ANSWER -> AttrIds.uikitWarning
        CallbackStatus.CANCELED -> AttrIds.uikitSecondary
        CallbackStatus.ACCEPTED -> AttrIds.uikitCommerce
    }
}

/**
 * Each status gets its own string id.
 */
public fun CallbackStatus.getStatusText(): Int {
    return when (this) {
        CallbackStatus.UNKNOWN -> StringIds.call_unknown
        CallbackStatus.WAITING -> StringIds.support_call_waiting
        CallbackStatus.NO_ANSWER -> StringIds.call_no_answer
        CallbackStatus.CANCELED -> StringIds.call_canceled
        CallbackStatus.ACCEPTED -> StringIds.call_accepted
    }
}
