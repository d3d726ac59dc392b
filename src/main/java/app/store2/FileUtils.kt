/*
 * Small file helpers: the public DCIM directory path, the last segment of a path, and a
 * byte-for-byte copy that reports success as a Boolean instead of throwing.
 */
package app.store2

import android.os.Environment
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

val dcimPath: String
    get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

fun getFileName(path: String?): String? {
    if (path == null) {
        return null
    }
    // Either separator counts. With neither present, pos is -1 and the whole string comes back, so
    // "a/b\\c.txt" gives "c.txt".
    val pos = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))
    return path.substring(pos + 1)
}

/**
 * 复制单个文件
 *
 * @param oldPathFile 准备复制的文件源
 * @param newPathFile 拷贝到新绝对路径带文件名
 */
fun copyFile(oldPathFile: String, newPathFile: String): Boolean {
    return try {
        val file = File(oldPathFile)
        if (!file.exists() || !file.isFile || !file.canRead()) {
            return false
        }
        val fileInputStream = FileInputStream(oldPathFile) //读入原文件
        // An existing target file is truncated and overwritten.
        val fileOutputStream = FileOutputStream(newPathFile)
        val buffer = ByteArray(1024)
        var byteRead: Int
        while (-1 != fileInputStream.read(buffer).also { byteRead = it }) {
            fileOutputStream.write(buffer, 0, byteRead)
        }
        fileInputStream.close()
        fileOutputStream.flush()
        fileOutputStream.close()
        return true
    } catch (e: Exception) {
        // Any I/O error is logged and turned into false.
        Logger.v(StringDecoder.decode(byteArrayOf(), 190), TextDecoder.decode(byteArrayOf(), 213) + e.message)
        false
    }
}
