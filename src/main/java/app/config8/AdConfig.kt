package app.config8

import app.ad.config.ConfigHolder

/**
 * Remote configuration; [params] is its key-value table.
 */
class AdConfig {
    var params: Map<String, String>? = null

    /** The base settings section. */
    var baseConfig: ConfigHolder? = null

    override fun toString(): String = "AdConfig(params=$params)"
}
