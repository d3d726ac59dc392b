package app.feed.state

import app.core.message.MessageBus

/** Tells the user why the weather can't be read aloud now (the engine isn't ready, or the sound is off). */
class ConfigUpdater(message: String) {
    init {
        MessageBus.post(message)
    }
}
