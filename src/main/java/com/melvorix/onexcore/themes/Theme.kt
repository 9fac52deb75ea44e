package com.melvorix.onexcore.themes

enum class Theme { LIGHT, DARK;

    companion object {
        /** Whether [theme] is one of the dark themes. */
        @JvmStatic
        fun isNightTheme(theme: Theme): Boolean = theme == DARK
    }
}
