/*
 * Handles the first state update for a SplashFragment. If the timeout already claimed the shared
 * flag, the update is ignored. On success it loads an ad into the splash container, with an
 * EventConsumer for its events. Otherwise it posts -3 and dismisses.
 */
package app.settings.prefs

import androidx.lifecycle.Observer
import app.ads.loader.AdLoader
import app.databinding4.BaseImageBinding
import app.media.model2.Resource
import com.owh.r.StringDecoder as TextDecoder

class StateObserver(
    private val fragment: SplashFragment,
) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        if (fragment.activeHolder?.handled?.compareAndSet(false, true) == false) return
        if (resource.isSuccess) {
            AdLoader.getInstance().loadAdInto(
                TextDecoder.decode(byteArrayOf(), 148),
                (fragment.binding as BaseImageBinding).container,
                fragment.viewLifecycleOwner,
                EventConsumer(fragment),
            )
        } else {
            fragment.viewModel.postResult(-3)
            fragment.dismissFragment()
        }
    }
}
