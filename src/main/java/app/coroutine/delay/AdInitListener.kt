/*
 * Forwards fragment progress events to a wrapped callback, discarding the caller's flag values.
 */
package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.media.model2.FragmentCallback

class AdInitListener(val instance: FragmentCallback<Fragment, Boolean, Boolean>) : FragmentCallback<Fragment, Boolean, Boolean> {
    override fun onProgress(fragment: Fragment, firstFlag: Boolean, secondFlag: Boolean) {
        // Both flags are passed on as false, whatever the caller supplied.
        instance.onProgress(fragment, false,false)
    }
}
