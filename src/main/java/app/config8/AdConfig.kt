package app.config8

import app.ad.config.ConfigHolder
import app.ad.config.AdSettings
import app.ad.config.NewsAdConfig
import app.ad.config.TabConfig
import app.config.gate.WinMsgConfig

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

    /** The tabs' section: what each of the main screen's tabs shows. */
    var appConfig: TabConfig? = null

    /** The feature switches' section. */
    private var subConfig: AdSettings? = null

    fun getSubConfig(): AdSettings? = subConfig

    /** The pop-up message section. */
    var winMsg: WinMsgConfig? = null

    override fun toString(): String = "AdConfig(params=$params)"
}
