package app.main.feature.location.receiver

import android.location.Location
import app.logging.Logger
import io.reactivex.rxjava3.functions.Function

/** A failed single-shot fix counts as no fix: the placeholder location. */
object SingleLocationFallback : Function<Throwable, Location> {
    override fun apply(error: Throwable): Location {
        Logger.logWarning(error.toString())
        return LocationRepository.placeholderLocation
    }
}

/** A failed provider fix counts as no fix: the placeholder location. */
object ProviderLocationFallback : Function<Throwable, Location> {
    override fun apply(error: Throwable): Location {
        Logger.logWarning(error.toString())
        return LocationRepository.placeholderLocation
    }
}

/** No fix before the timeout: the placeholder location. */
object LastLocationFallback : Function<Throwable, Location> {
    override fun apply(error: Throwable): Location {
        Logger.logWarning(error.toString())
        return LocationRepository.placeholderLocation
    }
}
