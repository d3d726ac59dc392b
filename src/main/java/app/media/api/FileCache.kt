/*
 * Builds the cache directory path under the app's files directory and lists the absolute paths of
 * regular files directly inside it. DownloadObserver writes into this same directory, so its files
 * appear in the listing.
 */
package app.media.api

import app.binding.mapper2.AppGlobals
import app.logging.Logger
import com.owh.r.StringDecoder as StringCipher
import app.util.text.StringAppender as StringUtils
import java.io.File

object FileCache {
    // Cache directory below the application's files directory
    @JvmField
    val cacheDir: String = StringUtils.appendDecoded(
        byteArrayOf(), 245,
        StringBuilder().append(AppGlobals.component.application.filesDir.absolutePath)
            .append(File.separator)
    )

    /**
     * Only the top level is scanned, so subdirectories are skipped. A missing directory gives an
     * empty list.
     */
    fun listCachedFiles(): List<String> {
        val files = mutableListOf<String>()
        if (File(cacheDir).exists()) {
            val dir = File(cacheDir)
            val str = dir.listFiles()
            if (str.isEmpty()) {
                return files
            }
            str.forEach { s ->
                Logger.verboseFormat(
                    StringCipher.decode(byteArrayOf(), 8), StringCipher.decode(byteArrayOf(), 223) + s.isFile +
                        StringCipher.decode(byteArrayOf(), 12) + s.name + " "
                )
                if (s.isFile) {
                    files.add(s.absolutePath)
                }
            }
        }
        return files
    }
}
