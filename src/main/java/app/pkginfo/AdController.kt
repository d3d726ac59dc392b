/*
 * Lazily creates and starts one shared HandlerThread the first time handlerThread's value is read.
 */
package app.pkginfo

import android.os.HandlerThread

import com.owh.r.StringDecoder as StringCipher
object AdController {

    val handlerThread: Lazy<HandlerThread> = lazy {
        val thread = HandlerThread(StringCipher.decode(byteArrayOf(), 1))
        thread.start()
        thread
    }
}
