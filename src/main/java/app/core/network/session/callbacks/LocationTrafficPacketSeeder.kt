package app.core.network.session.callbacks

import app.logging.Logger
import io.reactivex.rxjava3.functions.Action

/** Runs when the lookup of a place without an AMap fix has finished: writes that to the log. */
object LocationTrafficPacketSeeder : Action {
    override fun run() {
        Logger.logDebug("fallback location lookup finished")
    }
}
