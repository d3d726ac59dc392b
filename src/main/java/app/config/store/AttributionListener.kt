/*
 * Handles completion of an attribution query by launching a config fetch on the owner's scope,
 * then clearing the owner's listener field.
 */
package app.config.store

import com.appinit.AttributionInitializer
import com.reyun.tracking.utils.IAttributionQueryListener
import kotlinx.coroutines.launch

//热云归因监听
internal class AttributionListener(private val owner: AttributionInitializer) :
    IAttributionQueryListener {
    override fun onComplete(tokenId: Int, message: String?) {
        owner.scope.launch {
            ConfigStore.fetchConfig()
        }
        owner.attributionListener = null
    }
}
