package org.melvorix.uikit.components.header

/**
 * Common type of the UI kit's section headers ([Header], [HeaderLarge]).
 */
interface HeaderComponent
