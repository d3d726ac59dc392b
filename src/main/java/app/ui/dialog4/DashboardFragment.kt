package app.ui.dialog4

import androidx.lifecycle.LifecycleOwner
import app.animation.host.AnimationHost
import app.lifecycle.observer.LifecycleObserver2
import app.sdk.video.core.base.api.ImageLoader
import app.ui.state.AnimationState

class DashboardFragment {
    class AnimatorLifecycleObserver(val host: AnimationHost, val holder: DashboardFragment) :
        LifecycleObserver2 {
        override fun onCreate(owner: LifecycleOwner) {
            host.start((holder.binding as AnimationState).target)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            host.animator?.let {
                it.cancel()
            }
        }

        // The remaining lifecycle events use the shared default handlers.
        override fun onPause(owner: LifecycleOwner) {
            ImageLoader.onPause(this, owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            ImageLoader.onResume(this, owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            ImageLoader.onStart(this, owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            ImageLoader.onStop(this, owner)
        }
    }
}
