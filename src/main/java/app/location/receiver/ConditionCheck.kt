/*
 * Cancellation hook for a location subscription: on cancel it logs a debug message naming the
 * callback's provider, then unregisters the listener from the location manager so it receives no
 * further updates.
 */
package app.location.receiver

import app.main.feature.location.receiver.LocationRepository
import android.location.LocationManager
import app.logging.Logger
import app.util.text.StringUtils
import com.owh.r.StringDecoder as LogString
import io.reactivex.rxjava3.functions.Cancellable

internal class ConditionCheck(
    private val locationManager: LocationManager,
    private val listener: LocationRepository.EmitterLocationListener,
    private val callback: LocationRepository.ProviderLocationSource
) : Cancellable {

    override fun cancel() {
        Logger.logDebug(StringUtils.StringAppender.appendDecoded(byteArrayOf(), 43, StringBuilder().append(LogString.decode(byteArrayOf(), 148)).append(callback.provider))?.toString())
        locationManager.removeUpdates(listener)
    }
}
