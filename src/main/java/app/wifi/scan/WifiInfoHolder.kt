/*
 * Keeps one shared WifiInfoHolder, created on first read of instance and reused by every later
 * read.
 */
package app.wifi.scan

import com.owh.r.StringDecoder as TextDecoder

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
