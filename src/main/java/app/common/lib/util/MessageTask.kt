package app.common.lib.util

import app.core.message.MessageBus

/** Shows [message] to the user when run (posted to the main thread by the read-aloud page). */
class MessageTask(private val message: String) : Runnable {
    override fun run() {
        MessageBus.post(message)
    }
}
