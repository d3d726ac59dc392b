package app.feed.state

import app.core.message.MessageBus

internal object ListViewModel2 : Function1<String, Unit> {
    /**
     * Forwards the message to the message bus.
     */
    override fun invoke(message: String) {
        MessageBus.post(message)
    }
}
