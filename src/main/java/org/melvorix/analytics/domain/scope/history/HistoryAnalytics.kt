/*
 * Lists the bet-history sale events and declares the interface that reports them, one event per
 * call, identified by its enum value.
 */
package org.melvorix.analytics.domain.scope.history

enum class HistoryEventType {
    BET_HISTORY_SALE_ACCEPT_BUTTON,
    BET_HISTORY_AUTOSALE_ACCEPT_BUTTON,
    BET_SALE_PARTIAL_SALE_CHANGED_VALUE,
    BET_SALE_PARTIAL_SALE_NOT_CHANGED_VALUE,
    BET_SALE_AUTOSALE_VALUE_TRUE,
    BET_SALE_AUTOSALE_VALUE_FALSE,
    BET_SALE_NEW_SUM_VALUE_TRUE,
    BET_SALE_NEW_SUM_VALUE_FALSE,
}

/** The bet history's analytics events. */
interface HistoryAnalytics {
    fun logEvent(eventType: HistoryEventType)
}
