package app.media.model2

/** Receives a result delivered for a fragment: the fragment and its result. */
fun interface ProgressListener {
    fun accept(fragment: Any?, result: Any?)
}
