/*
 * Resolves a WorkManager future for BackgroundWorker by loading location items on the IO scheduler
 * and comparing each received item's adCode with the adCode of the address cached in
 * LocationRepository's selected item. Each received item completes the future with success.
 * StartServiceAction runs on the main thread only when the codes differ. Connected work is then
 * scheduled for the next :00 or :30 of the hour, and load errors go to RetryOnFailure.
 */
package app.background.workscheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import app.core.network.session.callbacks.LocationRepository
import app.geo.model.address.GeoAddress
import app.logging.Logger
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompleterResolver(
    private val worker: BackgroundWorker
) : CallbackToFutureAdapter.Resolver<Result> {

    /**
     * The returned decoded string only serves as the tag that CallbackToFutureAdapter uses in the
     * future's toString; the real result arrives later through the completer inside the
     * subscription callbacks.
     */
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Result>
    ): Any {
        val applicationContext: Context = worker.applicationContext
        val locationSource = LocationRepository
        // Captured before loadItems is subscribed, so the comparison is made against the value
        // held at this point.
        val itemState = locationSource.selectedItem.value
        // Cached address, only taken when the state is ready
        val geoAddress: GeoAddress? =
            if (itemState != null && itemState.isReady()) itemState.item as GeoAddress? else null
        locationSource.loadItems(ApplicationHolder.component.application)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = RetryOnFailure(completer),
                onNext = {
                    it.adCode.let { address: String? ->
                        if (address != geoAddress?.adCode) {
                            completer.set(Result.success())
                            // The future is already completed here, so the worker's result never
                            // waits on the service action launched on the main dispatcher.
                            GlobalScope.launch(Dispatchers.Main) {
                                StartServiceAction(this@CompleterResolver.worker, applicationContext, it).start()
                            }
                            Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 246))
                                .logDebug(
                                    "",
                                    "${TextDecoder.decode(byteArrayOf(), 204)}$geoAddress${
                                        StringDecoder.decode(byteArrayOf(), 249)
                                    }$it]"
                                )
                        } else {
                            completer.set(Result.success())
                            Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 47))
                                .logDebug("", StringDecoder.decode(byteArrayOf(), 169))
                        }
                        // Schedule based on the minute of the hour
                        val delayInterval =
                            30 - Calendar.getInstance()
                                .get(Calendar.MINUTE)
                        // Delay to the next half-hour mark: at minute 10, 30 - 10 = 20 gives 1200
                        // s; at minute 45, -15 becomes 15 and gives 900 s; at minute 30, zero
                        // becomes 30 and gives 1800 s.
                        val delaySeconds =
                            ((if (delayInterval > 0) delayInterval else 30 + delayInterval) * 60L).toLong()

                        // Reached in both branches, so every received item schedules another
                        // connected work whether or not the address changed.
                        WorkScheduler.scheduleConnectedWork(applicationContext, delaySeconds)
                    }
                }
            )
        return TextDecoder.decode(byteArrayOf(), 109)
    }
}
