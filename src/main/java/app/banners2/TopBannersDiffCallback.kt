/*
 * Declares a singleton object that implements AdapterItem with no members.
 */
package app.banners2

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

object TopBannersDiffCallback : AdapterItem
