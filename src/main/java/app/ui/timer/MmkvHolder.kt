package app.ui.timer

import app.core.text.codec.impl.StringCipher
import com.tencent.mmkv.MMKV

internal object MmkvHolder {
    val mmkv by lazy { MMKV.oO00OoOo() }

    init {
        StringCipher.decode(byteArrayOf(), 178)
    }
}
