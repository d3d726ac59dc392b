package app.pkginfo

import java.io.File

import app.util.text.StringAppender as StringUtils
import okio.Okio

object ProcessNameReader {

    /**
     * Returns true iff the specified [processName] is from
     * a separate process of the app.
     */
    @JvmStatic
    fun isSeparateProcess(processName: String): Boolean {
        return processName.indexOf(':') != -1
    }

    @JvmStatic
    fun currentProcessName(): String {
        val pid = android.os.Process.myPid()
        val builder = StringBuilder()
        StringUtils.appendDecodedInt(byteArrayOf(), 190, builder, pid)
        val file = File(StringUtils.buildDecoded(byteArrayOf(), 180, builder))
        var text: String? = null
        try {
            Okio.source(file).use { source ->
                Okio.buffer(source).use {
                    text = it.readUtf8()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Strip ignorable characters such as NULs from both ends.
        return text?.trim { Character.isIdentifierIgnorable(it) } ?: ""
    }
}
