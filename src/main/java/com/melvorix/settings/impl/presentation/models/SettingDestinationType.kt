package com.melvorix.settings.impl.presentation.models

/**
 * The rows of the settings list; those with [authRequired] are for a signed-in user only.
 */
enum class SettingDestinationType(val authRequired: Boolean) {
    USER_ID(true),
    PAYOUT(true),
    QUICK_BET(true),
    QR_CODE(true),
    LANGUAGE(false),
    THEME(false),
    THEME_TIMETABLE(false),
    SHARE_APP(false),
    WORKING_MIRROR(false),
    CLEAR_CACHE(false),
    APP_INFO(false),
    TEST_SECTION(false),
    LOGOUT(true),
}
