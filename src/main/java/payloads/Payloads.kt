package payloads

/**
 * Adds newValue as a change payload when it differs from oldValue; an equal value is removed.
 */
fun MutableSet<Any>.deleteIfEquals(oldValue: Any?, newValue: Any?) {
    if (newValue == null) return
    if (oldValue != newValue) add(newValue) else remove(newValue)
}

/**
 * Adds [new] as a change payload when it differs from [old].
 */
fun <T : Any> MutableCollection<Any>.addIfChanged(old: T, new: T) {
    if (old != new) add(new)
}
