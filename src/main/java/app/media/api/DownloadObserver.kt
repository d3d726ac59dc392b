/*
 * Handles the response of a file download. onNext takes the relative path from the address,
 * resolves it inside FileCache's cache directory and streams the body into that file. onError
 * reports failure. Results reach the caller through the integer callback. onSubscribe and
 * onComplete do nothing, so completion itself sends no signal.
 */
package app.media.api

import app.logging.Logger
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

// Writes a downloaded response body into the cache directory; reports 3 on success and 6 on failure.
class DownloadObserver(
    private val address: String,
    private val callback: (Int) -> Unit,
) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Any) {
        // The text after the first separator becomes the relative file path and any later parts
        // are dropped. An address without the separator throws IndexOutOfBoundsException.
        val remPath = address.split(StringDecoder.decode(byteArrayOf(), 104))[1]
        Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 247))
        if (t != null) {
            t as ResponseBody
            val fileDir = File(FileCache.cacheDir)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val file = File(fileDir.absolutePath, remPath)
            // Canonical paths resolve segments such as "..", so cacheDir/../x falls outside the
            // directory and is refused with 6 before any file is created. The trailing separator
            // keeps a sibling such as cacheDir2 from passing the prefix check.
            if (!file.canonicalPath.startsWith(fileDir.canonicalPath + File.separator)) {
                callback(6)
                return
            }
            Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 114) + file.absolutePath)
            if (!file.exists()) {
                file.createNewFile()
            }
            val source = t.source()
            try {
                val sink: BufferedSink = Okio.buffer(Okio.sink(file))
                // use closes the sink even if writeAll throws, and the catches below then report
                // 6.
                sink.use {
                    sink.writeAll(source)
                    sink.flush()
                }
                Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 108), StringCipher.decode(byteArrayOf(), 195))
                callback(3)
            } catch (fnfe: FileNotFoundException) {
                fnfe.printStackTrace()
                Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 95) + fnfe.message)
                callback(6)
            } catch (ioe: IOException) {
                ioe.printStackTrace()
                Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 167) + ioe.message)
                callback(6)
            } finally {
                // The response source is closed whether writing succeeded or failed.
                source.close()
            }
        } else {
            callback(6)
        }
    }

    override fun onError(e: Throwable) {
        Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 16) + e?.message)
        callback(6)
    }

    override fun onComplete() {}
}
