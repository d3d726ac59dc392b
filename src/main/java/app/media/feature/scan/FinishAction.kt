package app.media.feature.scan

import android.app.Activity

/** Closes [activity] (the scan screen, when its download dialog is cancelled). */
class FinishAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
