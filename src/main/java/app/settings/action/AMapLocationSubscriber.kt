/*
 * Runnable that launches reportSuspend for the given menu fragment inside the fragment's viewScope
 * coroutine scope.
 */
package app.settings.action

import app.lifecycle3.ActivityTracker
import kotlinx.coroutines.launch

class AMapLocationSubscriber(private val fragment: MenuFragment) : Runnable {

    override fun run() {
        ActivityTracker.getInstance()
        fragment.viewScope.launch {
            reportSuspend(fragment)
        }
    }

}
