package app.config8

import app.binding.generated.AppInitializer
import app.network.coroutine.SessionRepository
import app.sync.model.ApiResponse

/**
 * 远程配置管理类
 */
object RemoteConfig {

    init {
        AppInitializer.sdkInitialized // loads AppInitializer first
    }

    /**
     * 获取远程配置
     * @return 配置对象，没有时为 null
     */
    fun getConfig(): AdConfig? {
        val config: ApiResponse<AdConfig>? = SessionRepository.instance.currentPlayerRank.value
        // 取出响应中的配置数据
        val adConfig = config?.data
        return adConfig
    }

    /**
     * 获取配置中的键值表
     */
    @Synchronized
    fun getValues(): Map<String, String>? {
        val adConfig = getConfig()
        return adConfig?.params
    }

    /**
     * 根据键获取对应的远程配置值
     * 安全处理可能为null的返回值，提供默认空字符串
     * @param key 远程配置的键名
     * @return 对应的配置值，如果键不存在则返回空字符串
     */
    fun getValue(key: String): String {
        return getValues()?.get(key) ?: ""
    }

    /** The remote config, as the refresh jobs reach it. */
    @JvmStatic
    val instance: RemoteConfig
        get() = this

    /** The config's key-value table ([getValues]); null while no config has come. */
    val values: Map<String, String>?
        @JvmName("valuesTable") get() = getValues()
}
