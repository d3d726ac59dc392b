/*
 * Writes a crash report for a throwable into a timestamped file. saveCrashLog picks a directory
 * under app-specific storage and builds the file name from a decoded prefix and the current time.
 * It then appends the device header from buildDeviceInfo, the stack trace and trailing text. All
 * literal text comes from StringDecoder or StringAppender calls at runtime. Both methods read the
 * application from ApplicationHolder.component, which must be ready before either runs.
 */
package app.bootstrap

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.ui.base.ApplicationHolder
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter {
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @JvmField
    var handlerInstalled = false

    init {
        StringCipher.decode(byteArrayOf(), 211)
    }

    /**
     * Returns true only when the header, stack trace and trailing text were written without an
     * Exception; otherwise it prints that exception's trace and returns false.
     */
    fun saveCrashLog(e: Throwable): Boolean {
        var pw: PrintWriter? = null
        var bw: BufferedWriter? = null

        // Check if SD Card is mounted and removable
        val crashDir = if (StringDecoder.decode(byteArrayOf(), 172) == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            // Chosen when the storage state equals the decoded string or external storage is not
            // removable.
            File(ApplicationHolder.component.application.getExternalFilesDir(""), StringDecoder.decode(byteArrayOf(), 178))
        } else {
            // Fallback when neither condition holds: a folder under the internal files directory.
            File(ApplicationHolder.component.application.filesDir, StringCipher.decode(byteArrayOf(), 34))
        }

        // Create the folder
        if (!crashDir.exists()) crashDir.mkdirs()

        // Set the crash file name
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 30), Locale.getDefault())
        // The timestamp is formatted in the default locale, so the file name depends on device
        // settings.
        val timestamp = sdf.format(Date())
        val nameBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 47)).append(timestamp)
        // The final name is the decoded prefix plus the timestamp, passed through buildWithSuffix.
        val crashFile = File(crashDir, StringUtils.buildWithSuffix(byteArrayOf(), 203, nameBuilder))

        LogHelper.logInfo(
            StringCipher.decode(byteArrayOf(), 38),
            StringCipher.decode(byteArrayOf(), 223) + crashFile.toString()
        )

        try {
            // FileWriter opens in append mode, so an existing file with the same name is extended,
            // not replaced.
            bw = BufferedWriter(FileWriter(crashFile, true))
            pw = PrintWriter(bw)

            // Add the device info
            pw.print(buildDeviceInfo())

            // Add the stack trace
            e.printStackTrace(pw)
            // Written after the stack trace, so it ends each entry.
            pw.write(StringDecoder.decode(byteArrayOf(), 169))
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // Runs on both success and failure, so the writers are closed even when writing
            // throws.
            bw?.close()
            pw?.close()
        }
        return true
    }

    /**
     * Returns the device info header of the crash file
     *
     * @return The device info header
     */
    fun buildDeviceInfo(): String {
        val packageManager = ApplicationHolder.component.application.packageManager
        val application = ApplicationHolder.component.application
        // Runs inside saveCrashLog's try block, so an exception here makes saveCrashLog return
        // false.
        val packageInfo = packageManager.getPackageInfo(
            application.packageName,
            PackageManager.GET_ACTIVITIES
        )
        // Alternates decoded labels and separators with the model, manufacturer, release, SDK
        // level, version code and version name.
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 112)).append(Build.MODEL)
            .append(StringCipher.decode(byteArrayOf(), 13))
            .append(StringCipher.decode(byteArrayOf(), 113)).append(Build.MANUFACTURER)
            .append(StringCipher.decode(byteArrayOf(), 218))
            .append(StringDecoder.decode(byteArrayOf(), 69)).append(Build.VERSION.RELEASE)
            .append(StringDecoder.decode(byteArrayOf(), 159)).append(Build.VERSION.SDK_INT)
            .append(StringCipher.decode(byteArrayOf(), 15))
            .append(StringCipher.decode(byteArrayOf(), 100)).append(packageInfo.versionCode)
            .append(StringCipher.decode(byteArrayOf(), 205))
            .append(StringCipher.decode(byteArrayOf(), 6)).append(packageInfo.versionName)
            .append(StringCipher.decode(byteArrayOf(), 160))
            .append(StringDecoder.decode(byteArrayOf(), 152))
        // The header ends with the current time in a second decoded pattern.
        val date = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 207), Locale.getDefault()).format(Date())
        builder.append(date)
        return StringUtils.buildWithEnding(byteArrayOf(), 230, builder)
    }
}
