/*
 * Wraps AppInitializer.startSdkWithTracking in a Runnable, passing the three constructor values
 * unchanged when run.
 */
package app.binding.generated

import android.app.Application
import app.common.info.AppInfo

class CacheInitTask(
    private val appContext: Application,
    private val cacheStore: AppInfo,
    private val key: String,
) : Runnable {

    override fun run() {
        AppInitializer.startSdkWithTracking(appContext,cacheStore,key)
    }
}
