/*
 * Adapts an untyped progress callback to a typed FragmentCallback, storing the received type on
 * the shared state before forwarding the fragment and visibility.
 */
package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.media.model2.FragmentCallback

class FragmentVisibilityAction(val state: SettingsMenuItem, val callback: FragmentCallback<Fragment, Boolean, Boolean>) : FragmentCallback<Any, Any, Any> {
    
    override fun onProgress(fragment: Any, visible: Any, type: Any) {
	
        // The cast throws if type is not an Int.
        this.state.type = (type as Int)
	
        // The received type is not passed on, so the wrapped callback always gets false as its
        // third argument.
        callback.onProgress(fragment as Fragment, (visible as Boolean), false)
	
    }
    
}
