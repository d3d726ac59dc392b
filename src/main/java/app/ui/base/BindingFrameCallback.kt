/*
 * Frame callback that, on the next frame, makes the fragment the lifecycle owner of its own
 * binding.
 */
package app.ui.base

import android.view.Choreographer

/**
 * 在下一帧为[Binding]设置生命周期所有者
 *
 * [BindingFrameCallback]
 */
class BindingFrameCallback(val binding: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    
    override fun doFrame(frameTimeNanos: Long) {
        binding.binding.setLifecycleOwner(binding)
    }
}
