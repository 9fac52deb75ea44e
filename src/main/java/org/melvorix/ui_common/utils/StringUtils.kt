package org.melvorix.ui_common.utils

/** The string cut to at most [length] characters. */
fun String.trimToLength(length: Int): String = take(length)
