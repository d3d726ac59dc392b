package app.sync.job

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts the app's background sync once a tracked screen is shown: runs every sync task
 * registered with [register].
 */
object SyncLauncher {

    private val tasks = CopyOnWriteArrayList<Runnable>()

    @JvmStatic
    fun register(task: Runnable) {
        tasks.add(task)
    }

    @JvmStatic
    fun startSync() {
        tasks.forEach { it.run() }
    }
}
