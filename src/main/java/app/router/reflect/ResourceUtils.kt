/*
 * Looks up a string resource by name in the app's own package and converts its text to an Int or
 * Boolean; any exception is printed and a fallback value returned.
 */
package app.router.reflect

import android.content.Context
import com.owh.r.StringDecoder

fun getResourceInt(context: Context, name: String): Int {
    try {
        val id = context.resources.getIdentifier(name,
                StringDecoder.decode(byteArrayOf(), 135), context.packageName)
        val stringValue = context.resources.getString(id)
        // Text that isn't an integer, e.g. "12a", also gives -1, so callers can't tell it apart
        // from a failed lookup.
        return stringValue.toIntOrNull() ?: -1

    } catch (e: Exception) {
        e.printStackTrace()
    }

    return -1
}

fun getResourceBoolean(context: Context, name: String): Boolean {
    var f = false
    try {
        val id = context.resources.getIdentifier(name,
                StringDecoder.decode(byteArrayOf(), 19), context.packageName)
        val stringValue = context.resources.getString(id)
        // Only "true", in any letter case, gives true; other text gives false.
        f = stringValue.toBoolean()

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }

    return f
}
