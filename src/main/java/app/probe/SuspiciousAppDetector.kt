/*
 * A Rule whose check starts a decoded shell command in a child process, writes two decoded inputs
 * to its standard input, waits for it and reads its exit code. Any exception along the way sets
 * that code to -1, and only then does the check ask the package manager about each name in
 * suspiciousPackages, returning true as soon as one resolves. Any other exit code, zero included,
 * makes the check true.
 */
package app.probe

import app.monitor.Rule
import app.sdk.session.SessionRepository
import app.store.SettingsStore
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.io.DataOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspiciousAppDetector : Rule() {

    @JvmField
    val suspiciousPackages: ArrayList<String> = arrayListOf()

    override fun getType(): String {
        return TextDecoder.decode(byteArrayOf(), 69)
    }

    override suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        var processExitValue = 0
        val processBuilderSU = StringDecoder.decode(byteArrayOf(), 110)
        var os: DataOutputStream? = null
        try {
            val process: Process = Runtime.getRuntime().exec(StringDecoder.decode(byteArrayOf(), 230))
            os = DataOutputStream(process.outputStream)
            // trimIndent removes the common leading indentation and any blank first and last lines
            // from the decoded text before it is written.
            os.writeBytes(processBuilderSU.trimIndent())
            os.flush()
            os.writeBytes(TextDecoder.decode(byteArrayOf(), 22))
            os.flush()
            process.waitFor()
            processExitValue = process.exitValue()
        } catch (e: Exception) {
            processExitValue = -1
        } finally {
            os?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        if (processExitValue == -1) {
            // The shell could not be run: look for any of the listed packages instead
            val context = SessionRepository.application.applicationContext
            // Looping over an array copy means the loop reads a snapshot of the list.
            for (packageName in suspiciousPackages.toTypedArray()) {
                val installed = try {
                    context.packageManager.getPackageInfo(packageName, 0) != null
                } catch (e: Exception) {
                    false
                }
                if (installed) {
                    return@withContext true
                }
            }
            return@withContext false
        } else {
            return@withContext true
        }
    }

    override fun onComplete() {
        SettingsStore.instance.logEvent(TextDecoder.decode(byteArrayOf(), 176))
    }

    override val severity: Int
        get() = 100
}
