/*
 * Inline payload carrying the new label text of a changed item.
 */
package org.melvorix.uikit.components.gamecollection

@JvmInline
value class LabelChanged(val label: String)
