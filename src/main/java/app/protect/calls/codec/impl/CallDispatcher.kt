package app.protect.calls.codec.impl

import app.logging.Logger

/** Hands a hidden-string message ([bytes], [index]) and its values to the app's log. */
object CallDispatcher {
    @JvmStatic
    fun dispatch(bytes: ByteArray, index: Int, vararg values: Any?) {
        Logger.log(bytes, index, *values)
    }
}
