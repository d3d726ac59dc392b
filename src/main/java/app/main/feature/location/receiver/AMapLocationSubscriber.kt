package app.main.feature.location.receiver

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** One fix of the AMap client: starts it, hands on the first location it reports and stops it again. */
object AMapLocationSubscriber : ObservableOnSubscribe<AMapLocation> {
    override fun subscribe(emitter: ObservableEmitter<AMapLocation>) {
        val client = LocationRepository.client
        val listener = object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation) {
                client.unRegisterLocationListener(this)
                client.stopLocation()
                if (!emitter.isDisposed) {
                    emitter.onNext(location)
                    emitter.onComplete()
                }
            }
        }
        emitter.setCancellable {
            client.unRegisterLocationListener(listener)
            client.stopLocation()
        }
        client.setLocationListener(listener)
        client.startLocation()
    }
}
