/*
 * Holds a trigger time and, when invoked, passes it with the application to AdManagerHub.schedule.
 */
package app.background.workscheduler

import app.binding.mapper2.AppGlobals

class AlarmScheduleCoroutine(private val triggerTime: Long) {
    fun invokeSuspend() {
            AdManagerHub.schedule(AppGlobals.component.getApplication(), triggerTime)
    }
}
