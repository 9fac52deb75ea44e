package org.melvorix.cyber.section.impl.utils.cache

/**
 * A value of type [T] kept in memory for a screen of the cyber section.
 */
class MemoryCache<T>
