/*
 * A Rule whose check runs a decoded command in a child process on the IO dispatcher. It joins
 * every line of the command's standard output into one string and reports true only when that
 * string equals one of two decoded values.
 */
package app.probe

import app.monitor.Rule
import app.store.SettingsStore
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RootDetector : Rule() {
    override fun getType(): String {
        return TextDecoder.decode(byteArrayOf(), 174)
    }

    override suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        var ver = ""
        val line = StringDecoder.decode(byteArrayOf(), 186)
        try {
            val process = Runtime.getRuntime().exec(line)
            val input = BufferedReader(InputStreamReader(process.inputStream))
            val result = StringBuffer()
            var lineStr: String?
            while (input.readLine().also { lineStr = it } != null) {
                result.append(lineStr)
            }
            ver = result.toString()
        } catch (e: IOException) {
            ver = ""
        }

        // The command output has to match one of two expected values
        return@withContext (ver == StringDecoder.decode(byteArrayOf(), 58)) || (ver == StringDecoder.decode(byteArrayOf(), 119))
    }

    override fun onComplete() {
        SettingsStore.instance.logEvent(TextDecoder.decode(byteArrayOf(), 34))
    }

    override val severity: Int
        get() = 100
}
