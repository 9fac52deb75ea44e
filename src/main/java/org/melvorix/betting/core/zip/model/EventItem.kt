/*
 * Declares EventItem, a class with no members or behaviour here.
 */
package org.melvorix.betting.core.zip.model

class EventItem
