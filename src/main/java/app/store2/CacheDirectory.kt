/*
 * Supplies the app's cache directory, preferring external storage, and deletes files or whole
 * directory trees. delete(String) turns the path into a File through toFile and passes it to
 * delete(File). That method sends directories to deleteRecursive and deletes plain files directly.
 * A target that does not exist counts as success, while a null or empty path counts as failure.
 */
package app.store2

import android.content.Context
import java.io.File

/**
 * cache目录获取及文件删除工具
 */
object CacheDirectory {

    /**
     * cache目录获取：优先externalCacheDir，为空时使用cacheDir
     *
     * [SDCARD]/Android/data/[包名]/cache
     */
    fun getCacheDirectory(context: Context): File {
        val externalDir = context.externalCacheDir
        return externalDir ?: context.cacheDir
    }

    /**
     * 转file
     */
    fun toFile(absPath: String?): File? {
        if (absPath.isNullOrEmpty()) {
            return null
        }
        return File(absPath)
    }

    /**
     * 递归删除目录
     */
    fun deleteRecursive(fileNeedDel: File): Boolean {
        //判断文件是否存在
        if (!fileNeedDel.exists()) {
            // A missing target counts as already deleted.
            return true
        }
        if (!fileNeedDel.isDirectory) {
            // Something that exists but is not a directory is not removed here and gives false.
            return false
        }
        //列出子文件
        val tmpFileDirNeedDelList = fileNeedDel.listFiles()
        // listFiles returns null on an I/O error. That case falls through, and the final delete of
        // the directory decides the result.
        if (tmpFileDirNeedDelList != null && tmpFileDirNeedDelList.isNotEmpty()) {
            //子项可能包含目录或文件
            for (subFile in tmpFileDirNeedDelList) {
                if (subFile.isFile) {
                    //直接删除文件
                    val deleteChildSuccess = subFile.delete()
                    if (!deleteChildSuccess) {
                        // Stops at the first child that cannot be deleted. Children removed before
                        // it stay gone, and later children stay untouched.
                        return false
                    }
                } else if (subFile.isDirectory) {
                    //递归删除目录
                    val deleteChildSuccess = deleteRecursive(subFile)
                    if (!deleteChildSuccess) {
                        return false
                    }
                }
            }
        }
        //删除目录本身
        return fileNeedDel.delete()
    }

    /**
     * 根据路径删除
     */
    fun delete(absPath: String?): Boolean {
        val cacheFile = toFile(absPath)
        return delete(cacheFile)
    }

    /**
     * 根据文件删除;
     * 注意：
     * 1、如果文件不存在，则返回true；
     * 2、会删除指定目录的所有子文件；
     */
    fun delete(cacheFile: File?): Boolean {
        //空文件
        if (cacheFile == null) {
            return false
        }
        //开始删除
        if (cacheFile.isDirectory) {
            //删除文件夹
            return deleteRecursive(cacheFile)
        } else {
            //当前为文件：不存在/存在时删除成功即可
            return !cacheFile.exists() || (cacheFile.isFile && cacheFile.delete())
        }
    }

}
