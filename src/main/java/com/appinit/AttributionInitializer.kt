package com.appinit

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.binding.generated.AppInitializer
import app.cache.reader.PriorityProvider
import app.config.store.AttributionListener
import app.config.store.LoginStateObserver
import com.reyun.tracking.utils.IAttributionQueryListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Start-up module of the install attribution: once the user has agreed to the privacy policy
 * ([LoginStateObserver] on [AppInitializer.privacyAgreedLiveData]) it asks the attribution service
 * (ConfigStore.fetchConfig) in [scope]. [attributionListener] is the Reyun SDK's attribution callback,
 * which asks the same.
 */
class AttributionInitializer : PriorityProvider {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var attributionListener: IAttributionQueryListener? = AttributionListener(this)

    val observer: Observer<Boolean> = LoginStateObserver(this)

    override fun getPriority(): Int = 0

    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        AppInitializer.privacyAgreedLiveData.observeForever(observer)
    }
}
