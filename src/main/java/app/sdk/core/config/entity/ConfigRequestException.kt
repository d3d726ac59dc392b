package app.sdk.core.config.entity

/** A config request that the server refused (reported with its own error parameters). */
class ConfigRequestException(message: String? = null) : Exception(message)
