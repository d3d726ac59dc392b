/*
 * Deletes each file listed in the owner's items, adds up the sizes of those actually removed, and
 * reports the freed total as a navigator description with the size text colored. It reads
 * owner.items and writes owner.runningTask, and it is run as a suspend function that never uses
 * its scope.
 */
package app.coroutine.delay

import android.graphics.Color
import app.util.text.StringAppender
import com.owh.r.StringDecoder
import app.pkginfo.FileUtil2 as FileUtils
import app.pkginfo.HighlightSpans as TextHighlighter
import kotlinx.coroutines.CoroutineScope

class ExportSuspendLambda(
    private val owner: DataLoader
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = owner.items
        // Stays zero when items is null, so a formatted zero size is reported.
        var totalSize = 0L
        if (items != null) {
            // Only entries whose file was actually deleted count towards the freed size
            for (item in items) {
                if (FileUtils.delete(item.filePath)) {
                    totalSize += item.size
                }
            }
        }

        val sizeText = FileUtils.formatSize(totalSize).toString()
        val summary = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 118, summary, sizeText)
        val message = StringAppender.toDecodedString(byteArrayOf(), 212, summary)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 252))

        val navigator = owner.createNavigator()
        // sizeText is passed again so that the same substring inside message gets the parsed
        // color.
        navigator.setDescription(TextHighlighter.highlight(message, arrayOf(sizeText), color))
        owner.createNavigator().setTarget(StringDecoder.decode(byteArrayOf(), 15))
        // Cleared last, so the owner sees the task as running until the description and target are
        // set.
        owner.runningTask.set(null)
    }
}
