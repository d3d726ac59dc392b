/*
 * Keeps one lazily created Holder; the private constructor makes lazyInstance the only way to
 * obtain it.
 */
package app.crypto.core

import com.owh.r.StringDecoder

/**
 * 内部单例持有者，延迟创建实例。
 */
class Holder private constructor() {
    companion object {
        val lazyInstance: Lazy<Holder> = lazy { Holder() }

        // 解码结果未被使用
        init {
            StringDecoder.decode(byteArrayOf(), 180)
        }
    }
}
