package app.background.workscheduler

import android.content.Context

/** Schedules the next weather sync, [seconds] from now (the time [ComputeAlarmAction] works out). */
object AdManagerHub {

    @JvmStatic
    fun schedule(context: Context, seconds: Long) = WorkScheduler.scheduleSync(context, seconds)
}
