/*
 * Gives lazy, shared access to the default MMKV instance, created on first read.
 */
package app.ui.timer

import com.owh.r.StringDecoder as StringCipher
import com.tencent.mmkv.MMKV

internal object MmkvHolder {
    val mmkv by lazy { MMKV.defaultMMKV() }

    init {
        StringCipher.decode(byteArrayOf(), 178)
    }
}
