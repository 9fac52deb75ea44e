/*
 * Wraps the generated bind as a singleton View-to-binding function via delegation.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.sports.all

import android.view.View
import databinding.FragmentSportsFeedBinding

object SportItemsBindFunction : (View) -> FragmentSportsFeedBinding by FragmentSportsFeedBinding::bind
