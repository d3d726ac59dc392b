package app.sdk.core.startup.plugin

/**
 * Holds the optional plugin of the SDK and hands its configuration to the app configuration.
 */
object PluginManager {

    /** A plugin: activated at start-up when ready, told when the SDK has started. */
    interface Plugin {
        fun isReady(): Boolean
        fun activate()
        fun onStart()
        fun config(): Map<String, String>
    }

    @Volatile
    private var plugin: Plugin? = null

    @JvmStatic
    fun install(plugin: Plugin?) {
        this.plugin = plugin
    }

    /** The installed plugin, or null when none is. */
    @JvmStatic
    fun plugin(): Plugin? = plugin

    /** Configuration of the installed plugin; empty without a plugin. */
    @JvmStatic
    fun pluginConfig(): Map<String, String> = plugin?.config() ?: emptyMap()
}
