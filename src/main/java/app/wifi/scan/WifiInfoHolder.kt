package app.wifi.scan

import app.protect.strings.codec.runtime.TextDecoder

/**
 * Lazily created singleton.
 */
class WifiInfoHolder {

    companion object {
        val instance: WifiInfoHolder by lazy { return@lazy WifiInfoHolder()}

        init {
            TextDecoder.decode(byteArrayOf(), 171)
        }
    }

}
