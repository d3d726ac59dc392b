/*
 * When run, launches a coroutine in the holder's lazily obtained scope that constructs an AdItem
 * with the application context.
 */
package app.filter.list.model

import android.app.Activity
import app.lifecycle3.ActivityTracker
import kotlinx.coroutines.launch

class PrefetchTask(val cacheHolder: ConfigHolder, val activity: Activity) : Runnable {
    override fun run() {
        val applicationContext = activity.applicationContext
        ActivityTracker.instance
        cacheHolder.coroutineScope.value.launch {
            val itemHectorView = AdItem(applicationContext)
        }
    }
}
