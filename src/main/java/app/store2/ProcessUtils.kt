/*
 * Finds the current process name through three fallbacks tried in order. It first makes a
 * reflective call on a class whose name is decoded at runtime, then reads a decoded file path byte
 * by byte, then looks for this pid among ActivityManager's running processes. Each step runs only
 * if the one before left the name empty, and isMainProcess compares the result with the package
 * name. The last step reads the application from AppContextHolder, so that must be set before this
 * point is reached.
 */
package app.store2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.io.FileInputStream

object ProcessUtils {
    init {
        TextDecoder.decode(byteArrayOf(), 145)
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return getCurrentProcessName() == context.packageName
    }

    @JvmStatic
    fun getCurrentProcessName(): String {
        var processName = ""
        try {
            // The class is loaded without being initialized. Any reflection failure is printed and
            // leaves the name empty.
            val declaredClass: Class<*> = Class.forName(
                StringDecoder.decode(byteArrayOf(), 112),
                false,
                Application::class.java.getClassLoader()
            )
            val getProcessName = declaredClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 61))
            getProcessName.setAccessible(true)
            // The method is called as a static method, and a result that is not a String is
            // ignored.
            val invoke = getProcessName.invoke(null)
            if (invoke is String) {
                processName = invoke
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (processName.length <= 0) {
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(TextDecoder.decode(byteArrayOf(), 126))
                val buffer = ByteArray(256)
                var len = 0
                var read: Int
                // 逐字节读取，直到遇到结束符
                while (fis.read().also { read = it } > 0) {
                    buffer[len++] = read.toByte()
                }
                if (len > 0) {
                    processName = String(buffer, 0, len, Charsets.UTF_8)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (processName.length <= 0) {
                val pid = Process.myPid()
                val context = AppContextHolder.context
                val systemService =
                    context.getSystemService(TextDecoder.decode(byteArrayOf(), 6))
                        ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 184))
                val mgr = systemService as ActivityManager
                var name: String? = null
                var result = ""
                val appProcesses = mgr.runningAppProcesses
                if (appProcesses != null) {
                    for (pi in appProcesses) {
                        // There is no break, so if several entries share the pid the last one
                        // wins. If none match, the result stays empty.
                        if (pi.pid == pid) {
                            name = pi.processName
                        }
                    }
                    if (name != null) {
                        result = name
                    }
                }
                processName = result
            }
        }
        return processName
    }
}
