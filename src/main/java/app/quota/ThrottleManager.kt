/*
 * Measures how long it has been since a stored start time and emits one-off report events keyed by
 * name as set thresholds and a daily reset moment pass. getStartTime feeds getElapsedMillis, which
 * drives sendPending, sendIfDue and the wait calculators getOverdueMillis and getRetryDelay. Every
 * event key holds a SendRecord as JSON in PrefsStore: the first write takes sent from the current
 * foreground state, and a later non-forced call may flip sent to true once, rewrite the entry and
 * send again. The wait calculators return a positive delay in milliseconds, or a negative value
 * when nothing is left to schedule.
 */
package app.quota

import app.cache.data.PrefsStore
import app.logging.Logger
import app.binding.generated.AppInitializer
import app.binding4.ActivityTracker
import network.timesync.NetworkClock
import com.example.obf.internal.store.cache.headers.ReportSender
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import com.google.gson.Gson
import com.owh.r.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object ThrottleManager {
    // Thresholds in seconds, compared against the time elapsed since the start time
    @JvmField
    val thresholds: Array<Long> = arrayOf()

    init {
        StringDecoder.decode(byteArrayOf(), 79)
        TextDecoder.decode(byteArrayOf(), 253)
        StringDecoder.decode(byteArrayOf(), 55)
        TextDecoder.decode(byteArrayOf(), 126)
    }

    /**
     * sent defaults to whether ActivityTracker reports the app in the foreground when the record
     * is built; name is a plain constructor parameter, not a property, so Gson writes only sent.
     */
    class SendRecord(name: String, @JvmField var sent: Boolean = ActivityTracker.instance.isForeground())

    /**
     * abs makes a start time in the future count as a positive distance too, e.g. start 5000, now
     * 3000 gives 2000.
     */
    fun getElapsedMillis(): Long {
        val startTime = getStartTime()
        val now = System.currentTimeMillis()
        return abs(now - startTime)
    }

    /**
     * Uses the start millis from NetworkClock's local snapshot when present, else the PrefsStore
     * long under the session key (0 when absent); the also block copies the fallback into
     * startTimeSnapshot, so both paths return the same value as start.
     */
    fun getStartTime(): Long {
        var startTimeSnapshot: Long? = null
        val start = NetworkClock.instance.loadLocalSnapshot()
            ?.startMillis 
            ?: PrefsStore.getLong(AppInitializer.getSessionKey(), 0L).also { snapshot ->
                startTimeSnapshot = snapshot
            }
        return startTimeSnapshot ?: start
    }

    /**
     * Finds the first threshold, in array order, whose PrefsStore entry is empty and returns the
     * wait until it is reached plus one second; a threshold already passed gives 1000, and -1000
     * means every threshold has a record.
     */
    fun getOverdueMillis(): Long {
        // Holds whole seconds despite the name, to match thresholds.
        val elapsedMillis = TimeUnit.MILLISECONDS.toSeconds(getElapsedMillis())
        var firstUnsentThreshold: Long? = null

        for (threshold in thresholds) {
            // Key is a decoded prefix plus the threshold in whole minutes (3600 s becomes 60);
            // sendPending builds keys the same way, so both read the same entry.
            val name = TextDecoder.decode(byteArrayOf(), 24) + TimeUnit.SECONDS.toMinutes(threshold)
            val record = PrefsStore.getString(name)
            if (record.isEmpty()) {
                firstUnsentThreshold = threshold
                break
            }
        }

        val thresholdSeconds = firstUnsentThreshold
        return if (thresholdSeconds != null) {
            val diff = elapsedMillis - thresholdSeconds
            // Example: elapsed 3000 s, threshold 3600 s gives diff -600, so (1 + 600) * 1000 =
            // 601000 ms.
            if (diff < 0) (1 + abs(diff)) * 1000 else 1000 
        } else {
            -1000L 
        }
    }

    /**
     * With no entry under the first key, waits until getResetTime; otherwise returns -1 if the
     * second key already has an entry, else waits until 24 hours have elapsed since the start
     * time.
     */
    fun getRetryDelay(): Long {
        val loadString = PrefsStore.getString(TextDecoder.decode(byteArrayOf(), 89))
        val hasDailyKey = loadString.isNotEmpty()

        if (!hasDailyKey) {
            // The start time is only logged here; the delay comes from daily and now.
            val delay = getStartTime()
            val daily = getResetTime()
            val now = System.currentTimeMillis()

            val tag = TextDecoder.decode(byteArrayOf(), 111)
            val builder = StringBuilder()
            StringAppender.appendLabeledLong(byteArrayOf(), 118, builder, daily)
            StringAppender.appendLabeledLong(byteArrayOf(), 159, builder, delay)
            Logger.verboseFormatPair(
                tag, builder
                    .append(TextDecoder.decode(byteArrayOf(), 3)).append(now)
                    .toString()
            )

            val timeDiff = now - daily
            // Example: reset time 5000 ms ahead gives timeDiff -5000 and a return of 6000; at or
            // past it the return is 1000.
            return if (timeDiff < 0) abs(timeDiff) + 1000 else 1000
        }

        val prefsString = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 158))
        if (prefsString.isNotEmpty()) {
            return -1L
        }

        val weekly = getElapsedMillis() - TimeUnit.HOURS.toMillis(24L)

        Logger.verboseFormatPair(
            StringDecoder.decode(byteArrayOf(), 93),
            TextDecoder.decode(byteArrayOf(), 212) + weekly
        )

        // Example: 20 hours elapsed gives weekly of minus 4 hours, so the wait is 4 hours plus
        // 1000 ms.
        return if (weekly < 0) abs(weekly) + 1000 else 1000
    }

    /**
     * When the stored value is 0, zeroes hour, minute and second of the current local time and
     * adds 24 hours, so a call at 15:30:12.345 yields the next day's 00:00:00.345; that value is
     * stored and returned.
     */
    fun getResetTime(): Long {
        var storedResetTime = PrefsStore.getLong(StringDecoder.decode(byteArrayOf(), 62), 0L)
        if (storedResetTime == 0L) {
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            storedResetTime = TimeUnit.HOURS.toMillis(24L) + calendar.timeInMillis
            PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), 31), storedResetTime)
        }
        return storedResetTime
    }

    /**
     * The two checks are independent, so one call can emit both events; sendEvent itself prevents
     * duplicates.
     */
    fun sendIfDue(force: Boolean) {
        val isAfterResetTime = System.currentTimeMillis() >= getResetTime()
        if (isAfterResetTime) {
            sendEvent(StringDecoder.decode(byteArrayOf(), 113), force)
        }

        val weeklyElapsed = getElapsedMillis()
        val weeklyInterval = TimeUnit.HOURS.toMillis(24L)
        if (weeklyElapsed >= weeklyInterval) {
            sendEvent(TextDecoder.decode(byteArrayOf(), 202), force)
        }
    }

    fun sendPending(force: Boolean) {
        val elapsedMillis = TimeUnit.MILLISECONDS.toSeconds(getElapsedMillis())

        for (threshold in thresholds) {
            // Handles every threshold already passed in one call, not just the first.
            if (elapsedMillis >= threshold) {
                val name = TextDecoder.decode(byteArrayOf(), 24) + TimeUnit.SECONDS.toMinutes(threshold)
                val prefsString = PrefsStore.getString(name)
                val pendingKey = SendRecord(name)

                // An empty entry means this threshold has never been recorded; a forced call
                // leaves existing records untouched.
                if (prefsString.isEmpty()) {
                    val pendingJson = try {
                        Gson().toJson(pendingKey)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (!pendingJson.isNullOrEmpty()) {
                        // Saved before sending, so a repeat call finds a non-empty entry and takes
                        // the update path instead of creating again.
                        PrefsStore.putString(name, pendingJson)
                        ReportSender.getInstance().send(name)

                        val tag = StringDecoder.decode(byteArrayOf(), 45)
                        val message = StringDecoder.decode(byteArrayOf(), 98) + threshold + 
                            TextDecoder.decode(byteArrayOf(), 31) + 
                            pendingKey.sent + 
                            StringDecoder.decode(byteArrayOf(), 54) + force
                        Logger.verboseFormatPair(tag, message)
                    }
                } else if (!force) {
                    val parsedRecord = try {
                        Gson().fromJson(prefsString, SendRecord::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // Only an unsent record is upgraded, so each key is re-sent at most once by
                    // this path; unparsable JSON is skipped.
                    if (parsedRecord != null && !parsedRecord.sent) {
                        parsedRecord.sent = true
                        val existingJson = try {
                            Gson().toJson(parsedRecord)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        if (!existingJson.isNullOrEmpty()) {
                            PrefsStore.putString(name, existingJson)
                            ReportSender.getInstance().send(name)

                            val tag = TextDecoder.decode(byteArrayOf(), 171)
                            val builder = StringBuilder()
                            StringAppender.appendLabeledLong(byteArrayOf(), 132, builder, threshold)
                            val message = builder
                                .append(TextDecoder.decode(byteArrayOf(), 92))
                                .append(pendingKey.sent)
                                .append(StringDecoder.decode(byteArrayOf(), 119))
                                .append(force)
                                .toString()
                            Logger.verboseFormatPair(tag, message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same record logic as sendPending for a single key: create and send when absent; otherwise
     * stop on force, on unparsable JSON or when sent is already true; else set sent, rewrite and
     * send again.
     */
    fun sendEvent(name: String, force: Boolean) {
        val prefsString = PrefsStore.getString(name)
        if (prefsString.isEmpty()) {
            val recordJson = SendRecord(name)
            val summaryJson = try {
                Gson().toJson(recordJson)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (summaryJson != null) {
                PrefsStore.putString(name, summaryJson)
                ReportSender.getInstance().send(name)

                val tag = StringDecoder.decode(byteArrayOf(), 75)
                val builder = StringBuilder()
                StringAppender.appendLabeledString(byteArrayOf(), 233, builder, name)
                Logger.verboseFormatPair(
                    tag,
                    builder
                        .append(StringDecoder.decode(byteArrayOf(), 104))
                        .append(recordJson.sent)
                        .append(TextDecoder.decode(byteArrayOf(), 47))
                        .append(force)
                        .toString()
                )
            }
            // Returns after creating so a brand-new record is never flipped to sent in the same
            // call.
            return
        }

        if (force) {
            return
        }

        val parsedRecord = try {
            Gson().fromJson(prefsString, SendRecord::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        if (parsedRecord.sent) {
            return
        }

        // Persisting sent = true makes later calls return at the sent check, so the second send
        // happens once.
        parsedRecord.sent = true
        val existingJson = try {
            Gson().toJson(parsedRecord)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (!existingJson.isNullOrEmpty()) {
            PrefsStore.putString(name, existingJson)
            ReportSender.getInstance().send(name)

            val tag = TextDecoder.decode(byteArrayOf(), 235)
            val builder = StringBuilder()
            StringAppender.appendLabeledText(byteArrayOf(), 48, builder, name)
            val message = builder
                .append(TextDecoder.decode(byteArrayOf(), 52))
                .append(parsedRecord.sent)
                .append(TextDecoder.decode(byteArrayOf(), 137))
                .append(force)
                .toString()
            Logger.verboseFormatPair(tag, message)
        }
    }
}
