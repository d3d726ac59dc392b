package app.registry

/** A set of page handlers, by key, that a page scan runs in turn. */
interface HandlerRegistry {

    /** The registered handlers, by key, in the order they run. */
    fun handlers(): Map<String, Handler>

    /** One step of the scan; it suspends until its work is done. */
    interface Handler {
        suspend fun handle(arg: Any?)
    }
}
