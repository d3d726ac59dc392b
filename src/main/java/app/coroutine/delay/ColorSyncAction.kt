/*
 * Clears the host's pending request after deleting the file named by its versionName, then sets
 * the host card's caption to a decoded string and its description to a decoded message embedding
 * the request's formatted size, highlighted in a decoded accent color.
 */
package app.coroutine.delay

import android.graphics.Color
import app.pkginfo.FileUtil2
import app.gallery.save.instance
import app.pkginfo.HighlightSpans
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ColorSyncAction(private val host: SettingsLoader) {
    suspend fun run() {
        val card = host.cardContent()
        card.setCaption(TextDecoder.decode(byteArrayOf(), 217))
        val app = host.pendingRequest.get()
        // With no pending request, the size is 0, so the description still shows a formatted zero.
        val bytes = app?.size ?: 0L
        app?.let { FileUtil2.instance.delete(it.versionName) }
        host.pendingRequest.set(null)
        val sizeText = FileUtil2.instance.formatSize(bytes).toString()
        val accent = Color.parseColor(StringDecoder.decode(byteArrayOf(), 168))
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 151, builder, sizeText)
        val message = StringAppender.buildDecoded(byteArrayOf(), 220, builder)
        // Only the sizeText substring of the message is coloured with the accent.
        host.cardContent().setDescription(HighlightSpans.highlight(message, arrayOf(sizeText), accent))
    }
}
