package unnamed

/** Resets the saved scroll positions of the tab rows (StartupConfigTask, at start-up). */
interface ScrollTabReset {
    /** True when a saved position was reset, so the tabs have to be drawn again. */
    fun resetScrollTabs(): Boolean
}
