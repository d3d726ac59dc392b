/*
 * Handles a loaded WeatherDetail for SyncWorker. It logs the weather, completes the future with
 * success, and picks the next alarm delay from the current hour, adding up to 59 random seconds.
 * The total is logged with a band type, handed to AlarmScheduleCoroutine in a global coroutine,
 * and followed by retry and delayed work requests through WorkScheduler.
 */
package app.background.workscheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import app.logging.Logger
import app.ui.base.ApplicationHolder
import app.util.text.StringUtils
import com.owh.r.StringDecoder as TextDecoder
import app.weather.data.WeatherDetail
import com.owh.r.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ComputeAlarmAction(
    private val completer: CallbackToFutureAdapter.Completer<Result>,
    private val config: SyncWorker
) : (WeatherDetail) -> Unit {

    override fun invoke(weather: WeatherDetail) {
        val logger = Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 84))
        logger.printer.log("", TextDecoder.decode(byteArrayOf(), 140), null)
        logger.logWarn(weather.toString())
        // Set before any scheduling, so the worker's success does not depend on the steps below.
        completer.set(Result.success())
        val currentDate = Calendar.getInstance()
        val hour = currentDate.get(Calendar.HOUR_OF_DAY)
        val minute = currentDate.get(Calendar.MINUTE)
        // Rounding Math.random() * 59 yields a whole number from 0 to 59, added as extra seconds.
        val randomInterval = (Math.random() * 59).roundToInt()
        // Records which hour band was chosen; it is only used in the log line.
        var type = 0
        // Hours 9 to 18 wait one hour, evenings wait two, early morning waits until 6:00, and 6 to
        // 8 waits a fixed 17 minutes (1020 s).
        val delaySeconds = when (hour) {
            in 9..18 -> {
                type = 2
                TimeUnit.HOURS.toSeconds(1)
            }
            in 19..24 -> {
                type = 3
                TimeUnit.HOURS.toSeconds(2)
            }

            in 0..5 -> {
                // At 3:20, (5 - 3) * 3600 + (60 - 20) * 60 = 9600 s, which lands on 6:00.
                type = 4
                // Seconds until 6 o'clock
                (5 - hour) * 60L * 60L + (60L - minute) * 60L
            }

            in 6..8 -> {
                type = 1
                17L * 60L
            }

            else -> 17L * 60L
        }
        val totalSeconds = delaySeconds + randomInterval
        val alarmLogger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 64))
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 116))
        builder.append(hour)
        builder.append(':')
        builder.append(minute)
        StringUtils.appendDecodedInt(byteArrayOf(), 23, builder, type)
        StringUtils.appendDecodedLong(byteArrayOf(), 158, builder, delaySeconds)
        StringUtils.appendDecodedInt(byteArrayOf(), 23, builder, randomInterval)
        alarmLogger.logDebug(
            "",
            builder.append(TextDecoder.decode(byteArrayOf(), 213)).append(totalSeconds).append('s').toString()
        )
        // Runs detached from the worker on GlobalScope's default dispatcher. The WorkScheduler
        // calls below follow at once rather than after it finishes.
        GlobalScope.launch { AlarmScheduleCoroutine(totalSeconds).invokeSuspend() }
        WorkScheduler.scheduleRetry(ApplicationHolder.component.application, 3L)
        WorkScheduler.scheduleDelayedWork(ApplicationHolder.component.application, 1L)
    }
}
