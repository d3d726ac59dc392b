package app.sdk.core.config.remote.model

/** One entry of the config server's list: a key and its value. */
data class ConfigItem(val key: String? = null, val value: String? = null)
