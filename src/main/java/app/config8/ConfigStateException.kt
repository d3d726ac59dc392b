package app.config8

/** A config state error, kept to be uploaded as an event (CoroutineConfigApi.uploadEvents). */
class ConfigStateException(message: String? = null) : RuntimeException(message)
