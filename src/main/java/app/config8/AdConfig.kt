package app.config8

import app.ad.config.ConfigHolder
import app.ad.config.NewsAdConfig

/**
 * Remote configuration; [params] is its key-value table.
 */
class AdConfig {
    var params: Map<String, String>? = null

    /** The base settings section. */
    var baseConfig: ConfigHolder? = null

    /** The news (message) ads' section. */
    private var msgConfig: NewsAdConfig? = null

    fun getMsgConfig(): NewsAdConfig? = msgConfig

    override fun toString(): String = "AdConfig(params=$params)"
}
