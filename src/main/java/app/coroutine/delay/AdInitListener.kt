package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.media.model2.FragmentCallback

class AdInitListener(val instance: FragmentCallback) : FragmentCallback {
    override fun onVisibilityChanged(fragment: Fragment, firstFlag: Boolean, secondFlag: Boolean) {
        instance.onVisibilityChanged(fragment, false,false)
    }
}
