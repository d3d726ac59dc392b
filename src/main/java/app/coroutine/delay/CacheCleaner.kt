/*
 * Keeps a running byte total, shows it highlighted in a card's title and subtitle, and builds a
 * group of three keyed actions. isAvailable resets the total on the IO dispatcher and hands an
 * ItemCollector for this instance to the DAO's visitor. It then writes both refreshed texts into
 * resolveTarget and clears sections. The third action walks sections, pausing between DAO inserts
 * and lowering the total. matches compares the total against a fixed threshold.
 */
package app.coroutine.delay

import android.cleaner.app.R
import android.graphics.Color
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender as StringUtils
import app.media.model2.MediaSection
import app.data.version.dao.VersionDao
import app.appinfo.model.CardContent
import app.appinfo.model.FeedGroup
import app.appinfo.model.KeyedPredicate
import app.registry.FragmentHost
import app.pkginfo.FileUtil2
import app.pkginfo.HighlightSpans
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CacheCleaner : FragmentHost() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 35)
        }
    }

    /**
     * Shared by both text builders, isAvailable, the third action and matches; isAvailable sets it
     * back to zero before each visit.
     */
    @JvmField
    var totalSize: Long = 0L
    @JvmField
    val versionStore: Lazy<Any> = lazy {
        DefaultStateFactory()
    }
    private fun versionDao(): VersionDao = versionStore.value as VersionDao
    /**
     * Read by the third action and emptied at the end of each successful isAvailable.
     */
    @JvmField
    val sections = mutableListOf<MediaSection>()

    override fun getIconRes(): Int = R.drawable.kh9

    override fun createNavigator(): CardContent {
        return CardContent(
            1,
            StringDecoder.decode(byteArrayOf(), 220),
            StringDecoder.decode(byteArrayOf(), 187),
            "", StringDecoder.decode(byteArrayOf(), 39), highlightedSubtitle(),
            StringDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 166),
            highlightedTitle()
        ).apply {
            position = 11
            setFooter("")
            setTag(StringDecoder.decode(byteArrayOf(), 174))
        }
    }

    fun highlightedTitle(): CharSequence {
        // The same size string goes into the text and into highlightSpans, so exactly that
        // substring gets colored.
        val sizeStr = FileUtil2.formatShortSize(totalSize) +
                FileUtil2.formatSizeUnit(totalSize)
        val builder = StringBuilder()
        StringUtils.appendDecoded(byteArrayOf(), 52, builder, sizeStr)
        val content = StringUtils.buildDecoded(byteArrayOf(), 234, builder)
        // parseColor throws IllegalArgumentException for a string it cannot parse.
        val color = Color.parseColor(
            StringDecoder.decode(byteArrayOf(), 181)
        )
        return HighlightSpans.highlightSpans(
            content,
            arrayOf(sizeStr),
            color,
            true
        )
    }

    fun highlightedSubtitle(): CharSequence {
        val sizeStr = FileUtil2.formatShortSize(totalSize) +
                FileUtil2.formatSizeUnit(totalSize)
        val builder = StringBuilder()
        StringUtils.appendDecoded(byteArrayOf(), 196, builder, sizeStr)
        // Ends with finishDecoded, whereas the title uses buildDecoded.
        val content = StringUtils.finishDecoded(byteArrayOf(), 228, builder)
        val color = Color.parseColor(
            TextDecoder.decode(byteArrayOf(), 243)
        )
        return HighlightSpans.highlightSpans(
            content,
            arrayOf(sizeStr),
            color,
            true
        )
    }

    override suspend fun isAvailable(forceRefresh: Any?): Boolean {
        return try {
            // Any exception from the visit, the casts, the text building or the setters makes the
            // result false.
            withContext(Dispatchers.IO) {
                totalSize = 0L
                versionDao().visitVersions(ItemCollector(this@CacheCleaner) as Consumer<MediaSection>)
                resolveTarget().setDescription(highlightedTitle())
                resolveTarget().setSummary(highlightedSubtitle())
                // Cleared only after both texts have been set from the current total.
                sections.clear()
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun getOwner(): FeedGroup {
        return FeedGroup(
            StringDecoder.decode(byteArrayOf(), 180),
            "",
            mutableListOf<KeyedPredicate>().apply {
                add(
                    KeyedPredicate(
                        TextDecoder.decode(byteArrayOf(), 170)
                    ) {
                        true
                    }
                )
                add(
                    KeyedPredicate(
                        StringDecoder.decode(byteArrayOf(), 214)
                    ) {
                        true
                    }
                )
                add(
                    KeyedPredicate(
                        TextDecoder.decode(byteArrayOf(), 71)
                    ) {
                        // delay suspends, so each section adds at least 700 ms; three sections
                        // take at least 2.1 s.
                        sections.forEach {
                            versionDao().insertVersion(it)
                            delay(700)
                            totalSize -= it.timestamp
                        }
                        true
                    }
                )
            }
        )
    }

    override fun matches(forceRefresh: Any?): Boolean {
        // 20 * 1024 * 1024 is 20,971,520 and fits in Int; a total of 20,971,520 returns false, and
        // one byte more returns true.
        return totalSize > 20 * 1024 * 1024
    }
}
