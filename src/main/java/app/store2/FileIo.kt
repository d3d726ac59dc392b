/*
 * Reads and writes whole files as strings. readFile first checks that the path exists, and on
 * Android 10 and above it falls back to opening the path as a Uri through the ContentResolver. It
 * then streams the file through readStream. writeFile creates missing parent directories and the
 * file, then overwrites it with UTF-8 bytes. Failures are logged or printed and reported as null
 * or false rather than thrown.
 */
package app.store2

import android.net.Uri
import android.os.Build
import app.logging.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import com.owh.r.StringDecoder

/**
 * 文件读写工具
 */
class FileIo {

    companion object {

        /**
         * 读取文件
         * filePath：文件绝对路径
         */
        @JvmStatic
        fun readFile(filePath: String): String? {
            Logger.verboseFormatPair(
                StringDecoder.decode(
                byteArrayOf(),
                231
            ), StringDecoder.decode(byteArrayOf(), 124) + filePath)
            var str: String? = null
            if (filePath.isEmpty()) {
                Logger.verboseFormatArgs(StringDecoder.decode(
                    byteArrayOf(),
                    228
                ), StringDecoder.decode(byteArrayOf(), 31))
                return null
            }
            val targetStoreFile = File(filePath)
            // The context is only needed for the ContentResolver probe below.
            val context= AppContextHolder.context
            //先检查文件是否存在
            var exist = targetStoreFile.exists()
            if (!exist) {
                //再按绝对路径检查
                val filePathAbs = targetStoreFile.absolutePath
                // absolutePath is never empty, so toFile returns a File for the resolved absolute
                // path, which is checked again.
                val oldCacheFile = CacheDirectory.toFile(filePathAbs)
                if (oldCacheFile != null) {
                    if (oldCacheFile.exists()) {
                        exist = true
                    } else {
                        //Android 10及以上尝试通过ContentResolver打开该路径
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // openAssetFileDescriptor throws FileNotFoundException when the Uri
                            // cannot be opened, and that maps to null so exist stays false. The
                            // descriptor only serves as a probe and is closed right away.
                            val oldRow = try {
                                context.contentResolver.openAssetFileDescriptor(
                                    Uri.parse(filePathAbs), StringDecoder.decode(byteArrayOf(), 55)
                                )
                            } catch (exception: FileNotFoundException) {
                                null
                            }
                            if (oldRow != null) {
                                try {
                                    oldRow.close()
                                } catch (exception: IOException) {
                                    //ignore to close
                                }
                                exist = true
                            }
                        }
                    }
                }
            }
            // Neither the plain check nor the fallback found the file, so nothing is opened.
            if (!exist) {
                Logger.verboseFormatArgs(StringDecoder.decode(
                    byteArrayOf(),
                    120
                ), StringDecoder.decode(byteArrayOf(), 185))
                return null
            }
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(targetStoreFile)
                // The bytes are read through a FileInputStream on the path, and any exception
                // leaves str null. readStream does not close its stream, so the finally block
                // closes fis.
                str = readStream(fis)
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                if (null != fis) {
                    try {
                        fis.close()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            return str
        }

        /**
         * 写入文件（UTF-8，覆盖写入）
         * 请自行考虑线程安全
         * filePath：文件绝对路径
         */
        @JvmStatic
        fun writeFile(filePath: String, data: String): Boolean {
            Logger.verboseFormatPair(StringDecoder.decode(
                    byteArrayOf(),
                    12
            ), StringDecoder.decode(byteArrayOf(), 201) + filePath)
            if (filePath.isEmpty()) {
                Logger.verboseFormatArgs(StringDecoder.decode(
                    byteArrayOf(),
                    67
                ), StringDecoder.decode(byteArrayOf(), 201))
                return false
            }
            var opt: FileOutputStream? = null
            // success starts true and is cleared only by an exception inside the try block. A
            // failure while closing is printed but does not change the result.
            var success = true
            try {
                val targetStoreFile = File(filePath)
                if (!targetStoreFile.exists()) {
                    //先创建文件所在目录
                    val parentFile = targetStoreFile.parentFile
                    // The mkdirs result is ignored. If the directory cannot be created,
                    // createNewFile or the FileOutputStream throws, and success becomes false.
                    parentFile?.mkdirs()
                    //再创建文件
                    targetStoreFile.createNewFile()
                }
                //从头写入，覆盖原有内容
                opt = FileOutputStream(targetStoreFile, false)
                // The stream was opened with append set to false, so the file is truncated first
                // and no tail of longer earlier content remains. The whole string is encoded as
                // UTF-8 and written in one call.
                val writeBytes = data.toByteArray(Charsets.UTF_8)
                opt.write(writeBytes)
            } catch (exception: Exception) {
                exception.printStackTrace()
                success = false
            } finally {
                if (null != opt) {
                    try {
                        opt.close()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            return success
        }

        /**
         * 读取输入流为字符串
         * 注意：输入流不在此关闭，由调用方负责
         */
        @JvmStatic
        fun readStream(inputStream: InputStream): String? {
            // Returns null if reading throws. ByteArrayOutputStream.toString uses the platform
            // default charset, which is UTF-8 on Android, so text written by writeFile reads back
            // unchanged.
            var writeData: String? = null
            var byteArrayOutputStream: ByteArrayOutputStream? = null
            try {
                // The 1024-byte buffer is refilled on each read and only the first readCount bytes
                // are copied. For example, a final short read of 300 bytes adds exactly 300 bytes.
                val byteArray = ByteArray(1024)
                //用一个字节输出流收集数据
                byteArrayOutputStream = ByteArrayOutputStream()
                //迭代读入
                while (true) {
                    val readCount = inputStream.read(byteArray)
                    //检查是否读取结束
                    if (readCount == -1) {
                        break
                    }
                    byteArrayOutputStream.write(byteArray, 0, readCount)
                }
                // 最后转为字符串
                writeData = byteArrayOutputStream.toString()
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so any error here is ignored.
                    byteArrayOutputStream?.close()
                } catch (exception: Exception) {
                }
            }
            return writeData
        }

    }

}
