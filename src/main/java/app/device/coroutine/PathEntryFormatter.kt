package app.device.coroutine

/** Formats one entry of a scene's path for [ItemFormatter]: the entry as it is. */
object PathEntryFormatter : (String) -> CharSequence {
    override fun invoke(entry: String): CharSequence = entry
}
