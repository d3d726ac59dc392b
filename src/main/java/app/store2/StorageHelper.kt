/*
 * Path and deletion helpers: the external storage root, an app directory string built from decoded
 * segments, and deletion of a single file or a whole directory tree. The String overload of delete
 * uses toFile to turn null or empty paths into null, which makes it return false. Otherwise it
 * shares the File logic.
 */
package app.store2

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender as StringUtils
import java.io.File

object StorageHelper {


    /**
     * 获取外部存储根目录
     */
    fun getExternalStorageRoot(): String {
        var dir = ""
        // 外部储存  1) 检查外部存储状态
        val state = android.os.Environment.getExternalStorageState()
        // Any other storage state gives an empty string rather than a path.
        if (state == TextDecoder.decode(byteArrayOf(), 229)) {
            // 外部储存 2) 获取外部存储目录
            val file = android.os.Environment.getExternalStorageDirectory()
            dir = file.absolutePath        //  获得到  物理sdCard 目录
        }
        return dir
    }

    /**
     * 获取 app 目录
     */
    fun getAppDir(appName: String): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 94)).append(File.separatorChar)
            .append(TextDecoder.decode(byteArrayOf(), 251)).append(File.separatorChar)
            .append(appName).append(File.separatorChar)
        // The builder already ends with a separator when it is passed on here.
        val appDir = StringUtils.appendDecoded(byteArrayOf(), 189, builder)
        return appDir
    }

    /**
     * 路径 -> File
     */
    fun toFile(path: String?): File? {
        if (path == null) return null
        if (path.isNotEmpty()) {
            return File(path)
        }
        return null
    }

    /**
     * 删除文件
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false
        if (file.isDirectory) {
            return deleteRecursively(file)
        } else if (!file.exists()) {
            return true
        } else if (file.isFile) {
            return file.delete()
        }
        return false
    }

    fun deleteRecursively(path: File): Boolean {
        if (!path.exists()) return true
        if (!path.isDirectory) return false

        val files = path.listFiles()
        // If listing fails, the children are skipped, and the final delete then fails for a
        // non-empty directory.
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) return false
                } else if (file.isDirectory) {
                    // The first failure returns false at once, so entries handled earlier may
                    // already be gone.
                    if (!deleteRecursively(file)) return false
                }
            }
        }

        return path.delete()
    }

}
