/*
 * Wraps another FragmentCallback and forwards each progress event with the same fragment and
 * visibility, but always passes false as the first-showing flag.
 */
package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.media.model2.FragmentCallback

class FragmentVisibilityHandler2(val listener: FragmentCallback<Fragment, Boolean, Boolean>) : FragmentCallback<Fragment, Boolean, Boolean> {
        override fun onProgress(
            fragment: Fragment,
            isVisible: Boolean,
            isFirstShowing: Boolean
        ) {
            listener.onProgress(fragment,isVisible,false)
        }
    }
