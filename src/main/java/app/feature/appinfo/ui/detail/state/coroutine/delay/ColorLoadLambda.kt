package app.feature.appinfo.ui.detail.state.coroutine.delay

import android.graphics.Color
import com.owh.r.StringDecoder as StringDecoder
import app.util.text.StringAppender
import app.pkginfo.HighlightSpans
import kotlin.random.Random

/**
 * Coroutine body that highlights a decoded keyword in the plugin's target
 * and then shows a decoded message on it.
 */
class ColorLoadLambda(
    private val plugin: AdPlugin
) {

    suspend fun load() {
        val target = plugin.resolveTarget()
        val builder = StringBuilder()
        val text = StringAppender.decodeInto(
            byteArrayOf(),
            113,
            builder
        )

        // The keyword starts with a random number from 1 to 10.
        val keywordBuilder = StringBuilder()
        keywordBuilder.append((1..10).random(Random.Default))
        val keyword = StringAppender.appendDecoded(byteArrayOf(), 8, keywordBuilder)

        StringAppender.appendFormatted(byteArrayOf(), 153, builder, keyword)

        val color = Color.parseColor(
            StringDecoder.decode(byteArrayOf(), 162)
        )

        target.applyHighlights(
            HighlightSpans.highlight(
                text,
                arrayOf(keyword),
                color
            )
        )
        plugin.resolveTarget().show(
            StringDecoder.decode(byteArrayOf(), 112)
        )
    }
}
