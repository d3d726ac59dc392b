/*
 * Supplies device locations as RxJava Flowables from two platform location providers and from an
 * AMap client, and wraps remote IP-location and reverse-geocode lookups from LocationService.
 * getLocationWithTimeout races the first fix of each provider source, replaces errors with
 * fallback values, bounds the wait with a timeout and reduces the result to one item. The AMap
 * client and its options are built lazily, so the init block can set the privacy flags before it
 * first touches the client. The remote coroutine streams are turned into Flowables that keep only
 * the latest item under backpressure.
 */
package app.main.feature.location.receiver

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import app.ui.base.ApplicationHolder
import app.livedata.ItemState
import app.logging.Logger
import app.location.receiver.AppContextHolder as ProgressListener
import app.location.receiver.ConditionCheck
import app.location.lookup.model.IpLocation2
import app.location.lookup.model.RegeoResult
import app.main.feature.location.lookup.remote.service.LocationService
import com.owh.r.StringDecoder as StringCipher
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.asObservable

object LocationRepository {

    private val app: Application = ApplicationHolder.component.application

    val placeholderLocation = Location(StringDecoder.decode(byteArrayOf(), 232))

    val locationService = LocationService.getInstance()

    /**
     * Lazy so that the client is constructed inside init, only after both privacy calls have run.
     */
    private val clientLazy = lazy { AMapLocationClient(app.applicationContext) }

    val client: AMapLocationClient
        get() = clientLazy.value


    private fun getOption(): AMapLocationClientOption {
        return optionLazy.value
    }

    /**
     * Configured for a single high-accuracy fix with address lookup, a six-second HTTP timeout and
     * the location cache enabled.
     */
    private val optionLazy = lazy {
        return@lazy AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isGpsFirst = false
            httpTimeOut = 6000L
            interval = 2000L
            isNeedAddress = true
            isOnceLocation = true
            isOnceLocationLatest = false
            // This is a static call, so it sets the protocol for every client, not just this
            // option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            setSensorEnable(false)
            isMockEnable = true
            isWifiScan = true
            isLocationCacheEnable = true
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }


    init {
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        // Applies the option once; every later use of client reuses it.
        with(client) {
            setLocationOption(getOption())
        }
    }

    /**
     * Fixed at the minimum one-second timeout.
     */
    val location: Flowable<Location>
        get() = getLocationWithTimeout(1000)
    /**
     * Each access builds a new Flowable, and each subscription registers its own listener.
     */
    val singleLocation: Flowable<Location>
        get() = Flowable.create(
            ProviderLocationSource(StringDecoder.decode(byteArrayOf(), 153)),
            BackpressureStrategy.LATEST
        )
    val providerLocation: Flowable<Location>
        get() = Flowable.create(
            ProviderLocationSource(StringDecoder.decode(byteArrayOf(), 86)),
            BackpressureStrategy.LATEST
        )


    // First fix from either source; the timeout is at least one second
    fun getLocationWithTimeout(timeoutMillis: Long): Flowable<Location> {
        // Values below one second are raised to it: 500 becomes 1000, while 3000 stays 3000.
        val timeout = timeoutMillis.takeIf { it >= 1000L } ?: 1000L
        // Each source contributes at most one item, and its errors become fallback items. The
        // timeout turns a silent wait into an error, which LastLocationFallback then replaces.
        // first emits the earliest item, or placeholderLocation if the stream completes empty.
        return singleLocation
            .take(1)
            .onErrorReturn(SingleLocationFallback)
            .mergeWith(providerLocation.take(1).onErrorReturn(ProviderLocationFallback))
            .timeout(timeout, TimeUnit.MILLISECONDS)
            .doOnNext(ProgressListener)
            .onErrorReturn(LastLocationFallback)
            .first(placeholderLocation)
            .toFlowable()
    }

    class ProviderLocationSource(val provider: String) :
        FlowableOnSubscribe<Location> {

        @SuppressLint("MissingPermission")
        override fun subscribe(emitter: FlowableEmitter<Location>) {
            // as? yields null when the service is missing or is not a LocationManager, so the cast
            // itself never throws.
            val locationManager =
                app.getSystemService(StringCipher.decode(byteArrayOf(), 194)) as? LocationManager
            if (locationManager == null) {
                // Skips onError once downstream has cancelled.
                if (!emitter.isCancelled) {
                    emitter.onError(RuntimeException(StringDecoder.decode(byteArrayOf(), 247)))
                }
                return
            }
            val locationProviders: MutableList<String?> = locationManager.allProviders
            val locationListener = EmitterLocationListener(emitter)
            try {
                // A zero interval and zero distance deliver every update. An exception is only
                // printed, so the emitter stays open until it is cancelled or a downstream timeout
                // ends it.
                locationManager.requestLocationUpdates(provider, 0L, 0f, locationListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Registered after the request, so disposing the Flowable runs ConditionCheck with
            // this manager and listener.
            emitter.setCancellable(ConditionCheck(locationManager, locationListener, this))
        }
    }

    /**
     * Forwards only location changes. Enable and disable events are ignored, and status changes
     * are only logged.
     */
    class EmitterLocationListener(private val emitter: FlowableEmitter<in Location>) :
        LocationListener {

        override fun onLocationChanged(location: Location) {
            Logger.logDebug(StringCipher.decode(byteArrayOf(), 33) + location)
            // Prevents emitting into a cancelled emitter.
            if (!emitter.isCancelled) {
                emitter.onNext(location)
            }
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Logger.logDebug("$provider:$status")

        }
    }

    /**
     * The getter wraps locationService.observe() in a new chain on every access.
     */
    private val observeLocationFlow: Flowable<ItemState<IpLocation2>>
        get() = locationService.observe().asObservable().toFlowable(BackpressureStrategy.LATEST)

    fun observeLocationFlow() = observeLocationFlow


    /**
     * Subscription work for AMapLocationSubscriber runs on the io scheduler.
     */
    val aMapLocations: Flowable<AMapLocation>
        get() = Observable.create(AMapLocationSubscriber).subscribeOn(Schedulers.io()).toFlowable(
            BackpressureStrategy.LATEST)


    /**
     * The latitude and longitude strings are passed to regeo unchanged.
     */
    fun queryByKeys(latitude: String, longitude: String): Flowable<ItemState<RegeoResult>> =
        locationService.regeo(latitude, longitude).asObservable()
            .subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST)

}
