/*
 * Pairs a theme id with its name; instances are Java-serializable.
 */
package org.melvorix.callback.impl.domain.model

import java.io.Serializable

data class CallThemeModel(val id: Int, val themeName: String) : Serializable
