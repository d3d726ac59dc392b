package app.core.binding4.network

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the block and prints any failure instead of propagating it.
fun safeBlock(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
