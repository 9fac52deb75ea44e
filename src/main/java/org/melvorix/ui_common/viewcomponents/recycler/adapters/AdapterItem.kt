package org.melvorix.ui_common.viewcomponents.recycler.adapters

/**
 * An item of one of the app's lists.
 */
interface AdapterItem
