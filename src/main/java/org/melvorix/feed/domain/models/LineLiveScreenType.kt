/*
 * Two feed screen groups, LINE_GROUP and LIVE_GROUP, carrying no data.
 */
package org.melvorix.feed.domain.models

enum class LineLiveScreenType { LINE_GROUP, LIVE_GROUP }
