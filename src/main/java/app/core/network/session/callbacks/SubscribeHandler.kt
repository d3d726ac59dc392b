package app.core.network.session.callbacks

import app.logging.Logger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Notes in the log that a cached weather row is being served. */
object SubscribeHandler : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        Logger.logDebug("weather: serving the cached row")
    }
}
