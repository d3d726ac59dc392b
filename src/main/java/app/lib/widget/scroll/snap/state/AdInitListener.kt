package app.lib.widget.scroll.snap.state

/** Told when a snapping scroll view changes its snap state and when it scrolls. */
interface AdInitListener {
    fun onStateChanged(state: ActionDialog)

    fun onScrolled(left: Int, top: Int)
}
