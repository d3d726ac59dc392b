/*
 * Holds one lazily created default MMKV store shared by the app.
 */
package app.storage2

import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {

    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { SettingsStore() }
    }
}
