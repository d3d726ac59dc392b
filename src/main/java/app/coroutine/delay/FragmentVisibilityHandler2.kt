package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.media.model2.FragmentCallback

class FragmentVisibilityHandler2(val listener: FragmentCallback) : FragmentCallback {
        override fun onVisibilityChanged(
            fragment: Fragment,
            isVisible: Boolean,
            isFirstShowing: Boolean
        ) {
            listener.onVisibilityChanged(fragment,isVisible,false)
        }
    }
