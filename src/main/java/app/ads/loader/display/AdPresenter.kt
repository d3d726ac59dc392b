package app.ads.loader.display

import app.ads.loader.ListenerHost

/**
 * Handle of an ad being shown: attaches it to a host and closes it.
 */
interface AdPresenter {

    fun attach(host: ListenerHost): Boolean

    // Attaches the ad to another host (a list item rebound to a new container).
    fun apply(host: ListenerHost): Boolean = attach(host)

    fun close()
}
