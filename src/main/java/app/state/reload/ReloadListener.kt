package app.state.reload

/** Told when the user taps the empty or the error view of a StateSwipeRefreshLayout to load again. */
interface ReloadListener {
    fun onEmptyReload()

    fun onErrorReload()
}
