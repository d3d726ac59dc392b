package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicReference

/**
 * [Fragment] base: builds its view from [getLayoutRes] (or [onCreateRootView]), sets it up in
 * [initLayout], and calls [onFirstVisible] once, the first time it is resumed while not hidden.
 *
 * [internalLifeQueue] holds the task queue node bound to this fragment's lifecycle
 * (installed by ScopedLifecycleAwaiter).
 */
abstract class LifeQueueHost : Fragment() {

    /** The node of the lifecycle task queue of this fragment, null until one is installed. */
    val internalLifeQueue = AtomicReference<Any?>(null)

    private var firstVisibleDone = false

    /** Calls [onFirstVisible] if the fragment is resumed and shown and it has not been called yet. */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    /** Layout of the fragment; 0 when it has none (or [onCreateRootView] builds the view). */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /** Sets up the views once the root view is created. */
    abstract fun initLayout()

    /** Creates the root view; by default inflates [getLayoutRes], no view when it is 0. */
    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutRes = getLayoutRes()
        return if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else null
    }

    /** Called once, the first time the fragment is visible to the user. */
    open fun onFirstVisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateRootView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }
}
