package app.ads.loader.display

import app.ads.loader.ListenerHost

/**
 * Handle of an ad being shown: attaches it to a host and closes it.
 */
interface AdPresenter {

    fun attach(host: ListenerHost): Boolean

    fun close()
}
