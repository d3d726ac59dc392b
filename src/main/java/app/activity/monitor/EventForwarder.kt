package app.activity.monitor

import app.bootstrap.LogHelper
import app.media.model2.ResultConsumer
import app.session.state.Severity

/** Receives the result of the app-open ad that [ActivityStateObserver] opens, and logs it. */
class EventForwarder : ResultConsumer<Severity> {
    override fun accept(value: Severity) {
        LogHelper.logInfo(TAG, value.name)
    }

    companion object {
        private const val TAG = "EventForwarder"

        @JvmField
        val instance = EventForwarder()
    }
}
