/*
 * Wraps another consumer: when a resource arrives in ERROR state, the activity's loading indicator
 * is turned off, then the resource is passed on.
 */
package app.viewmodel

import androidx.fragment.app.FragmentActivity
import app.media.data.api.model.Resource
import app.media.data.api.model.state.LoadState
import app.media.model2.ResultConsumer
import app.ui.base.BaseActivity

class ColorLoadLambda(
        private val delegate: ResultConsumer<Any?>,
        private val activity: FragmentActivity) : ResultConsumer<Any?> {

    override fun accept(t: Any?) {
        // A non-Resource value throws ClassCastException here, so the delegate is not called.
        val resource = t as Resource
        // Hide the loading indicator when the request ends in this state
        if (resource.status == LoadState.ERROR && activity is BaseActivity) {
            activity.showLoading(false)
        }
        // Every resource is passed on, whatever its state.
        delegate.accept(resource)
    }
}
