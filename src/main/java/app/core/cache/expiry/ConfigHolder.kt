package app.core.cache.expiry

/** The settings of how long a shown prompt stays fresh. */
class ConfigHolder private constructor() {

    /** How long a prompt shown is not shown again, in milliseconds. */
    val freshMillis: Long = 180_000L

    companion object {
        private val shared by lazy { ConfigHolder() }

        @JvmStatic
        fun getInstance(): ConfigHolder = shared
    }
}
