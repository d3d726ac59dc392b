package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.media.model2.FragmentCallback

class FragmentVisibilityAction(val state: SettingsMenuItem, val callback: FragmentCallback) : FragmentCallback {
    
    override fun applyVisibility(fragment: Any, visible: Any, type: Any) {
	
        this.state.type = (type as Int)
	
        callback.applyVisibility(fragment as Fragment, (visible as Boolean), false)
	
    }
    
}
