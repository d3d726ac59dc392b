/*
 * Builds a feed card showing an elapsed duration, computed once at construction from a millisecond
 * setting and formatted as hours and minutes or as minutes alone. createNavigator places timeText
 * inside the highlighted card details, and getOwner supplies a feed group of two keyed entries,
 * one of which suspends briefly after updating a caption.
 */
package app.coroutine.delay

import android.appshell.res.R
import android.graphics.Color
import app.appinfo.model.CardContent
import app.appinfo.model.FeedGroup
import app.appinfo.model.KeyedPredicate
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import app.pkginfo.HighlightSpans
import app.registry.FragmentHost
import app.nav.launch.ConfigStore
import com.owh.r.StringDecoder
import kotlinx.coroutines.delay

class DurationTimerItem : FragmentHost() {

    override fun getIconRes(): Int = R.drawable.ic_runtime

    override fun createNavigator() =
        CardContent(
            id = 4,
            caption = StringDecoder.decode(byteArrayOf(), 80),
            subCaption = StringDecoder.decode(byteArrayOf(), 197),
            target = "",
            desc = TextDecoder.decode(byteArrayOf(), 120),
            group = TextDecoder.decode(byteArrayOf(), 70),
            details = HighlightSpans.highlight(
                StringAppender.appendAndBuild(
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 75)),
                    timeText,
                    '钟'
                ),
                arrayOf(timeText + TextDecoder.decode(byteArrayOf(), 254)),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 69))
            ),
            keywords = StringDecoder.decode(byteArrayOf(), 91),
            brief = ""
        ).also {
            // Replaces the empty target given to the constructor, and position is set alongside
            // it.
            it.target = TextDecoder.decode(byteArrayOf(), 41)
            it.position = 14
        }

    val timeText: String
    init {
        // 运行时长：从设置中读取毫秒值，缺失或无法解析时按 0 处理
        val ms = (ConfigStore.lazySettings.value?.get(StringDecoder.decode(byteArrayOf(), 103)) as String?)
            ?.toLongOrNull() ?: 0L
        // Integer division drops leftover seconds: 7,500,000 ms gives 125 minutes, so h is 2 and m
        // is 5.
        val minutes = ms / 1000 / 60
        val h = minutes / 60
        val m = minutes - h * 60
        // Below one hour only the minute count appears, such as 45.
        timeText = if (h > 0) "$h${StringDecoder.decode(byteArrayOf(), 143)}$m" else "$m"
    }

    override fun getOwner() = FeedGroup(TextDecoder.decode(byteArrayOf(), 105), "", arrayListOf(
        KeyedPredicate(StringDecoder.decode(byteArrayOf(), 60)) {
            resolveTarget().setCaption(TextDecoder.decode(byteArrayOf(), 42))
            // Suspends for 700 ms after setting the caption, and only then does the predicate
            // report true.
            delay(700L)
            true
        },
        KeyedPredicate(TextDecoder.decode(byteArrayOf(), 211), DelayedFlagTask())
    ))

}
