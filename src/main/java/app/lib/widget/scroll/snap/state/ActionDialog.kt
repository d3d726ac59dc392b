package app.lib.widget.scroll.snap.state

/** The snap state of a snapping scroll view: its header collapsed or expanded. */
enum class ActionDialog {
    COLLAPSED,
    EXPANDED
}
