package app.pkginfo

import android.os.HandlerThread

import app.strings.codec.runtime.cipher.StringCipher

object AdController {

    val handlerThread: Lazy<HandlerThread> = lazy {
        val thread = HandlerThread(StringCipher.decrypt(byteArrayOf(), 1))
        thread.start()
        thread
    }
}
