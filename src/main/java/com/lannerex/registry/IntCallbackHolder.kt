package com.lannerex.registry

/** Holds the callback that a screen's buttons report to, with the code of the button. */
class IntCallbackHolder(var callback: (Int) -> Unit = {}) {

    /** Reports [code] to [callback]. */
    fun action(code: Int) = callback(code)
}
