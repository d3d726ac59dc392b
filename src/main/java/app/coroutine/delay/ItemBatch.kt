/*
 * Scans versions on the IO dispatcher into a shared item list and byte total, then writes
 * highlighted summary and description text onto the resolved target. The scan hands this instance
 * to ProgressListener, and the text builders, the 20 MB threshold, the card and the owner's third
 * action all read the same items and totalBytes afterwards. The card content is therefore current
 * only after isAvailable has run.
 */
package app.coroutine.delay

import android.graphics.Color
import android.rfvacoy.attvwjuz.R
import app.appinfo.model.CardContent
import app.appinfo.model.FeedGroup
import app.appinfo.model.KeyedPredicate
import app.media.model2.MediaSection
import app.pkginfo.FileUtil2
import app.pkginfo.HighlightSpans
import app.registry.FragmentHost
import app.data.version.dao.VersionDao
import app.util.text.StringAppender as TextAssembler
import com.owh.r.StringDecoder as TextCodec
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ItemBatch : FragmentHost() {
    val items = mutableListOf<MediaSection>()
    var totalBytes = 0L
    /**
     * Created on first use and then reused by every scan and by the owner action.
     */
    val versionDao: VersionDao by lazy { DefaultSettingsProvider() }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 101)
        }
    }

    /**
     * Gives true once the scan and both card updates finish. Any Exception from those steps gives
     * false, and because cancellation is also an Exception in Kotlin, a cancelled scan gives false
     * too.
     */
    suspend override fun isAvailable(value: Any?): Boolean =
        try {
            withContext(Dispatchers.IO) {
                // 重置状态
                totalBytes = 0L
                // Both fields are cleared first so that a repeated call does not add a second
                // scan's results onto the first.
                items.clear()
                // 扫描文件
                versionDao.visitVersions(ProgressListener(this@ItemBatch))
                // 更新卡片显示
                resolveTarget().setSummary(buildSummaryText())
                resolveTarget().setDescription(buildDescriptionText())
                true
            }
        } catch (e: Exception) {
            false
        }

    fun buildSummaryText(): CharSequence {
        // The short size and its unit form one string. The same string is passed to highlightSpans
        // below, so that exact substring is coloured within the full text.
        val sizeStr = FileUtil2.formatShortSize(totalBytes) + FileUtil2.formatSizeUnit(totalBytes)
        val builder = StringBuilder()
        TextAssembler.appendDecodedValue(byteArrayOf(), 48, builder, sizeStr)
        val fullText = TextAssembler.appendDecodedAndBuild(byteArrayOf(), 212, builder)
        return HighlightSpans.highlightSpans(
            fullText,
            arrayOf(sizeStr.toString()),
            Color.parseColor(TextCodec.decode(byteArrayOf(), 73)),
            true
        )
    }

    fun buildDescriptionText(): CharSequence {
        // Same size string and highlighting as the summary, but assembled with different decoded
        // text around it.
        val sizeStr = FileUtil2.formatShortSize(totalBytes) + FileUtil2.formatSizeUnit(totalBytes)
        val builder = StringBuilder()
        TextAssembler.appendDecoded(byteArrayOf(), 3, builder, sizeStr)
        val fullText = TextAssembler.appendDecodedAndBuild(byteArrayOf(), 70, builder)
        return HighlightSpans.highlightSpans(
            fullText,
            arrayOf(sizeStr.toString()),
            Color.parseColor(TextCodec.decode(byteArrayOf(), 26)),
            true
        )
    }

    // 超过 20 MB 时显示
    override fun matches(value: Any?): Boolean =
        totalBytes > 20L * 1024 * 1024

    /**
     * Both texts are rebuilt at this point from the current totalBytes.
     */
    override fun createNavigator(): CardContent =
        CardContent(
            1,
            StringDecoder.decode(byteArrayOf(), 213),
            TextCodec.decode(byteArrayOf(), 215),
            "",
            StringDecoder.decode(byteArrayOf(), 202),
            buildSummaryText(),
            StringDecoder.decode(byteArrayOf(), 65),
            StringDecoder.decode(byteArrayOf(), 181),
            buildDescriptionText()
        ).apply { position = 19; setFooter(""); setTarget(TextCodec.decode(byteArrayOf(), 232)) }

    override fun getIconRes(): Int =
        R.drawable.ig3

    override fun getOwner(): FeedGroup =
        FeedGroup(
            StringDecoder.decode(byteArrayOf(), 203), "",
            mutableListOf(
                KeyedPredicate(StringDecoder.decode(byteArrayOf(), 231), DelayedTask2()),
                KeyedPredicate(TextCodec.decode(byteArrayOf(), 19), DelayedTask()),
                KeyedPredicate(StringDecoder.decode(byteArrayOf(), 206)) {
                    // After a 700 ms pause, each collected item is inserted through versionDao and
                    // its timestamp is subtracted from totalBytes. The action then reports true.
                    delay(700)
                    for (item in items) {
                        versionDao.insertVersion(item)
                        totalBytes -= item.timestamp
                    }
                    true
                }
            )
        )
}
