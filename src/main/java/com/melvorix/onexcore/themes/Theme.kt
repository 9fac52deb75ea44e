package com.melvorix.onexcore.themes

enum class Theme { LIGHT, DARK }
