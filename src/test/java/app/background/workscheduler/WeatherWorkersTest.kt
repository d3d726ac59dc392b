package app.background.workscheduler

import app.livedata.ItemState
import app.geo.model.address.ForecastData
import app.core.network.session.callbacks.SearchRepository
import app.background.tasks.ClockWidget
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import app.core.network.session.callbacks.LocationRepository
import com.widget.ClockWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** The weather part's workers, enqueued the way the app plans them. */
@RunWith(RobolectricTestRunner::class)
class WeatherWorkersTest {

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
    fun theSyncWithoutASavedPlaceAsksForARetry() {
        LocationRepository.selectedItem.value = null
        // ComputeAlarmAction plans the next sync this way.
        AdManagerHub.schedule(app, 0L)
        val manager = WorkManager.getInstance(app)
        // A retry puts the work back in the queue after its first run.
        waitFor("the sync was not retried") {
            val info = manager.getWorkInfosForUniqueWork(SyncWorker::class.java.name).get().singleOrNull()
            info != null && info.runAttemptCount == 1 && info.state == WorkInfo.State.ENQUEUED
        }
    }

    @Test
    fun theNotificationRefreshSucceeds() {
        // StatusObserver asks for it once the three weather loads are in.
        WorkScheduler.scheduleRetry(app, 0L)
        val manager = WorkManager.getInstance(app)
        waitFor("the refresh did not run") {
            manager.getWorkInfosForUniqueWork(LogStartWorker::class.java.name).get().any { it.state.isFinished }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, manager.getWorkInfosForUniqueWork(LogStartWorker::class.java.name).get().single().state)
    }

    @Test
    fun aWidgetUpdateBroadcastRunsTheWidgetWorkerWhichPlansTheNextOne() {
        val manager = WorkManager.getInstance(app)
        // The widget host's update broadcast, delivered to the clock widget's receiver.
        ClockWidgetProvider().onReceive(
            app,
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1))
        )
        // Its work name is a hidden string (empty), so it is found by its worker's class.
        waitFor("the widget update did not run and plan the next one") {
            val all = manager.getWorkInfosByTag(WidgetUpdateWorker::class.java.name).get()
            all.any { it.state == WorkInfo.State.SUCCEEDED } && all.any { it.state == WorkInfo.State.ENQUEUED }
        }
    }

    @Test
    fun theClockWidgetIsBuiltWhileTheForecastHoldsNoDays() {
        val before = SearchRepository.forecastDataLiveData.value
        SearchRepository.forecastDataLiveData.value = ItemState.Success(ForecastData())
        try {
            assertEquals(app.packageName, ClockWidget().buildLargeWidget(app).`package`)
        } finally {
            SearchRepository.forecastDataLiveData.value = before
        }
    }
}
