package org.melvorix.special_event.impl.main.presentation

/** The special event's main screen, which is not in the tree: what its child screens offer it. */
interface SpecialEventMainFragment {

    interface ChildFragment {
        val hasToolbar: Boolean

        fun onSetupToolbar()

        /** How far the main screen's header can scroll. */
        fun onScrollRangeChanged(range: Int)
    }
}
