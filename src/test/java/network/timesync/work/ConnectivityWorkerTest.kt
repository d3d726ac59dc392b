package network.timesync.work

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.constraints.trackers.Trackers
import network.timesync.NetworkClock
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * ConnectivityWorker, scheduled by its own scheduleOnce, runs once the device is online. Its time request stops at
 * a hidden string (the HTTP method, "" at run time), so the offset stays unknown: the clock stays unset and the
 * worker schedules another try.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityWorkerTest {

    private lateinit var workManager: WorkManagerImpl

    @Before
    fun setUp() {
        workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication()) as WorkManagerImpl
        // Robolectric gives the process no name, so WorkManager's in-process scheduler takes it for a secondary
        // process and leaves work alone: name it as the app's main process and let the scheduler ask again.
        ShadowApplication.setProcessName(workManager.applicationContext.applicationInfo.processName)
        workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach { scheduler ->
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").also { it.isAccessible = true }.set(scheduler, null)
        }
        // The device is online: the CONNECTED constraint asks for a connected, validated active network.
        val connectivity = workManager.applicationContext.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // WorkManager's network tracker may already be tracking (start-up work) with the old state: let it read the network again.
        Trackers.getInstance(workManager.applicationContext, workManager.workTaskExecutor).networkStateTracker
            .let { it.setState(it.initialState) }
        NetworkClock.instance.sourceHolder.value.hosts.clear()
        NetworkClock.instance.sourceHolder.value.cachedSnapshot = null
    }

    private fun infos(): List<WorkInfo> =
        workManager.getWorkInfosByTag(ConnectivityWorker::class.java.name).get()

    @Test
    fun withoutAServerOffsetItSchedulesAnotherTry() {
        NetworkClock.instance.sourceHolder.value.hosts.add("http://localhost:9/")
        val before = infos().map { it.id }.toSet()
        ConnectivityWorker.scheduleOnce(0L)
        val run = infos().single { it.id !in before }.id
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (infos().single { it.id == run }.state.isFinished) break
            Thread.sleep(20)
        }
        val works = infos().filter { it.id !in before }
        assertEquals(WorkInfo.State.SUCCEEDED, works.single { it.id == run }.state)
        assertEquals(WorkInfo.State.ENQUEUED, works.single { it.id != run }.state)
        assertEquals(0L, NetworkClock.instance.getCurrentTime())
    }
}
