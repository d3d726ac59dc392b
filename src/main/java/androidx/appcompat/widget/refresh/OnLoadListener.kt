package androidx.appcompat.widget.refresh

/**
 * Told by [XSwipeRefreshLayout] when its list has been scrolled to the end and the next page should be loaded.
 */
fun interface OnLoadListener {
    fun onLoad()
}
