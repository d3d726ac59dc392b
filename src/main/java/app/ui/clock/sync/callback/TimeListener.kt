package app.ui.clock.sync.callback

/** Told the time a sync fetched (milliseconds; 0 when the fetch failed). */
fun interface TimeListener {
    fun onTime(time: Long)
}
