/*
 * Runs a shell command and returns its standard output, with lines concatenated and their line
 * breaks dropped. Standard error is not read. An IOException is printed and yields an empty
 * string.
 */
package app.config7

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

fun execCommand(command: String): String {
    val sb = StringBuffer()
    try {
        val runtime = Runtime.getRuntime()
        val proc = runtime.exec(command)
        val inputStream = proc.inputStream
        val bufferedReader = BufferedReader(
                InputStreamReader(inputStream))
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            sb.append(line)
        }
        return sb.toString()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}
