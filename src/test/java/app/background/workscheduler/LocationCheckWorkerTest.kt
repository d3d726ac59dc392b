package app.background.workscheduler

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.Trackers
import app.core.network.session.callbacks.LocationRepository
import app.flow.collect.worker.StateCollector
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import com.belravan.service.BackgroundTaskService
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The location check ([BackgroundWorker]), started the way the weather screen's model starts it. */
@RunWith(RobolectricTestRunner::class)
class LocationCheckWorkerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Robolectric gives the process no name, so WorkManager's in-process scheduler takes it for a secondary
        // process: name it as the app's main process and let the scheduler ask again (as TaskWorkerTest does).
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        ShadowApplication.setProcessName(workManager.applicationContext.applicationInfo.processName)
        workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach { scheduler ->
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").also { it.isAccessible = true }.set(scheduler, null)
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError(what)
    }

    @Test
    fun theLocationCheckShowsTheLocatedPlaceAndStartsTheService() {
        val place = GeoAddress().apply { latitude = "30.27"; longitude = "120.15"; adCode = "330100" }
        LocationRepository.stateLiveData.value = ItemState.Success(place)
        LocationRepository.selectedItem.value = null
        // The check waits for a working network: give the device one (on the context WorkManager's network
        // tracker reads, which is the first test's application).
        val tracker = Trackers.getInstance(app, (WorkManager.getInstance(app) as WorkManagerImpl).workTaskExecutor).networkStateTracker
        val trackerContext = ConstraintTracker::class.java.getDeclaredField("mAppContext")
            .also { it.isAccessible = true }.get(tracker) as Context
        val connectivity = trackerContext.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A tracker that an earlier test started keeps the state it read then: let it read the network again.
        tracker.setState(tracker.initialState)
        // The weather screen's model starts the background work this way.
        StateCollector.start()
        waitFor("the located place was not shown") { LocationRepository.selectedItem.value?.data == place }
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assert(started.any { it.component?.className == BackgroundTaskService::class.java.name })
    }
}
