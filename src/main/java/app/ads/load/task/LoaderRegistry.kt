package app.ads.load.task

import app.binder.handler.MediaLoader
import app.session.state.Descriptor

/** Finds the loader of an ad that is ready to be shown in a slot (see [AdReadyRegistry]). */
class LoaderRegistry private constructor() {

    fun find(descriptor: Descriptor): MediaLoader? = AdReadyRegistry.instance.resolveReadyParam(descriptor)

    companion object {
        private val holder by lazy { LoaderRegistry() }

        @JvmStatic
        fun getInstance(): LoaderRegistry = holder
    }
}
