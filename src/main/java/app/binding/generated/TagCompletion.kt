/*
 * Maps a Long t to a Completable for one tag. Above 1000 it logs at debug level and completes at
 * once. At 1000 or below it logs a warning with the current time, sends a report, stores that time
 * under the tag in PrefsStore, and returns a Completable built from the rx cache write.
 */
package app.binding.generated

import app.cache.data.CacheStore
import app.cache.data.PrefsStore
import app.base.kit.core.util.log.Logger
import com.example.obf.internal.store.cache.headers.ReportSender
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

    class TagCompletion(private val tag: String) : Function<Long, Completable> {
        override fun apply(t: Long): Completable {
            // The limit is strict: t = 1000 takes the else branch, while t = 1001 completes at
            // once.
            if (t > 1000) {
                Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 183)).logDebug(
                    "",
                    StringBuilder().also { StringUtils.appendDecoded(byteArrayOf(), 237, it, tag) }
                        .append(TextDecoder.decode(byteArrayOf(), 234)).append(t)
                        .toString(),
                )
                return Completable.complete()
            } else {
                // One timestamp is used for the log, the prefs value and the cache write, so all
                // three match.
                val now = System.currentTimeMillis()
                Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 183)).logWarn(
                    StringBuilder().also { StringUtils.appendDecoded(byteArrayOf(), 100, it, tag) }
                        .append(TextDecoder.decode(byteArrayOf(), 27)).append(now)
                        .toString(),
                )

                ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 32))

                // PrefsStore receives the value directly, while the rx cache write is chained into
                // the returned Completable.
                PrefsStore.putLong(tag, now)
                val rxCache = CacheStore.rxCache()

                // The cast gives CompletableMapper.INSTANCE the function type that
                // flatMapCompletable expects for the KvRow result.
                return rxCache.putLongSingle(tag, now).flatMapCompletable(CompletableMapper.INSTANCE as Function<app.cache.data.KvRow, Completable>)
            }
        }
    }
