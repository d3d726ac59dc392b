package app.location.receiver

import android.location.Location
import io.reactivex.rxjava3.functions.Consumer

object AppContextHolder : Consumer<Location> {

    override fun accept(location: Location) {
        if (location == LocationRepository.placeholderLocation) {
            return
        }
    }
}
