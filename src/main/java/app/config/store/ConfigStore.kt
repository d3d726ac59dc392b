package app.config.store

import app.logging.Logger
import com.tencent.mmkv.MMKV

/** The app's stored settings (MMKV) and the logger that their readers report to. */
object ConfigStore {

    /** Where the default settings' readers log. */
    class DefaultConfig {
        val logger: Logger.Sink get() = Logger.instance.printer

        fun logErrorMessage(message: String?) = Logger.instance.logErrorMessage(message)
    }

    private val defaultConfig = DefaultConfig()

    fun getDefaultConfig(): DefaultConfig = defaultConfig

    fun getMmkv(): MMKV = MMKV.defaultMMKV()
}
