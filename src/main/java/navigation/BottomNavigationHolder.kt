package navigation

/** A screen with its own bottom navigation, which the host asks about and tells of its visibility. */
interface BottomNavigationHolder {
    fun isBottomNavigationVisible(): Boolean

    fun onVisibilityChanged(visible: Boolean) = Unit
}
