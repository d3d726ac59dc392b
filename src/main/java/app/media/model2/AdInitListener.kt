package app.media.model2

/**
 * Told once the ad SDK's initialisation has finished, with the SDK's answer.
 */
fun interface AdInitListener {
    fun accept(o: Any)
}
