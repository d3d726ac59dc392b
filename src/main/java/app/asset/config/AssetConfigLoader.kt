package app.asset.config

import android.content.Context
import app.config.assets.ConfigLoader2

/**
 * Reads values of the config that ships in the assets, as parsed by [ConfigLoader2].
 */
object AssetConfigLoader {

    /**
     * @return the value stored under [key], or [defaultValue] when the config has no such entry.
     * The config is read again with [context] when nothing could be read so far.
     */
    @JvmStatic
    fun loadConfigValue(context: Context, key: String, defaultValue: String): String {
        if (ConfigLoader2.entries.isEmpty()) {
            ConfigLoader2.loadConfig(context)
        }
        return ConfigLoader2.entries[key] ?: defaultValue
    }
}
