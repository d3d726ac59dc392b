/*
 * Location consumer that returns early for the repository's placeholder location and otherwise
 * does nothing.
 */
package app.location.receiver

import app.main.feature.location.receiver.LocationRepository
import android.location.Location
import io.reactivex.rxjava3.functions.Consumer

object AppContextHolder : Consumer<Location> {

    override fun accept(location: Location) {
        if (location == LocationRepository.placeholderLocation) {
            return
        }
    }
}
