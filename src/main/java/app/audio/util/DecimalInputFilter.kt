/*
 * Limits how many characters can be typed after a separator in an EditText. It splits the current
 * text on the separator from StringDecoder and trims new input once the part after it is full.
 */
package app.audio.util

import android.text.InputFilter
import android.text.Spanned
import com.owh.r.StringDecoder

object DecimalInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (("" == source.toString())) return null //删除等特殊字符，直接返回
        val destStr = dest.toString()
        // Splitting on the separator gives more than one part only when the text already contains
        // it; parts[1] is the text after the first separator.
        val parts = destStr.split(StringDecoder.decode(byteArrayOf(), 53)).toTypedArray()
        if (parts.size > 1) {
            // Keep at most maxLen characters after the separator
            val maxLen: Int = 1
            // With maxLen 1 and one character already after the separator, newLen is 1, so typing
            // "5" becomes subSequence(0, 0), which is empty, and the keystroke is dropped.
            val newLen = parts[1].length + 1 - maxLen
            if (newLen > 0) return source.subSequence(start, end - newLen)
        }
        return null
    }
}
