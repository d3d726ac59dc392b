package app.ads.loader

import app.ads.loader.display.AdPresenter

/**
 * What the ad sink answers where it has no ad to show.
 */
internal object MessageSinkImpl {

    internal object NoAdPresenter : AdPresenter {
        override fun attach(host: ListenerHost): Boolean = false

        override fun close() {}
    }
}
