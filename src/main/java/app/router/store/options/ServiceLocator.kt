/*
 * Keeps one instance, created lazily on first use, that resolves a string by running the
 * provider's routePath task, falling back to fallbackValue when there is no provider, no task, or
 * the task returns null.
 */
package app.router.store.options

import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder

internal class ServiceLocator {
    /**
     * 观察者
     */
    var config: Listeners.BooleanListener? = null
    /**
     * 默认值（任务无结果时使用）
     */
    var fallbackValue: String =  StringDecoder.decode(byteArrayOf(), 86)
    /**
     * 提供数据的任务
     */
    var provider: LookupConfig? = null


    /**
     * @return [provider] 的任务结果不为空则返回；反之，返回 [fallbackValue]
     */
    fun resolve(): String {
        val str: String
        val p: LookupConfig? = this.provider
        // The task runs synchronously on the calling thread, and any exception it throws
        // propagates to the caller.
        val provider = p?.routePath?.call()

        str = provider ?: this.fallbackValue

        return str
    }


    companion object {
        private val instanceLazy = lazy { ServiceLocator() }

        /**
         * 获取单例对象
         */
        fun getInstance(): ServiceLocator {
            return instanceLazy.value
        }


        init {
            ByteStringDecoder.decode(byteArrayOf(), 115)
        }
    }
}
