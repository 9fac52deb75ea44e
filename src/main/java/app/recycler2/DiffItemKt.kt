/*
 * Extension shortcuts that call the diff callbacks with the receiver as the old item and the
 * argument as the new one.
 */
package app.recycler2

fun DiffItem.hasSameContentsAs(newItem: DiffItem): Boolean = areContentsTheSame(this, newItem)

fun DiffItem.isSameItemAs(newItem: DiffItem): Boolean = areItemsTheSame(this, newItem)

fun DiffItem.changePayloads(newItem: DiffItem): List<Any>? = getChangePayload(this, newItem)
