package app.cache.viewmodel

import app.ui.base3.BaseViewModel

/** A screen model that loads its data: [onLoaded] runs once the screen shows the load as finished. */
abstract class CacheViewModel : BaseViewModel() {

    abstract fun onLoaded()
}
