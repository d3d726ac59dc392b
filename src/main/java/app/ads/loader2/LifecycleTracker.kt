/*
 * Base class for ad presenters that are tied to an Android lifecycle; subclasses supply the
 * session, the initialization step and the activation hook. attach resets the flags, stores the
 * listener in the dispatcher, and either registers this object as a lifecycle observer or calls
 * onResume directly. onResume, and a transition to the ordinal-3 state, call start. start runs
 * initialize only when the tracker is not closed, is not already attached, and its lifecycle is
 * resumed or missing. The closed and attached flags, state and the dispatcher are shared by these
 * calls, and close releases the dispatcher and unregisters the observer.
 */
package app.ads.loader2

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ads.loader.display.AdPresenter
import app.ads.loader.ListenerHost as ListenerEvent
import app.ads.loader.log.AdLog
import app.logging2.AppLogger2
import app.binder.handler.AdEvent
import app.binder.handler.OverlayHost
import ads.request.base.BaseAdRequest
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleTracker(
    val owner: LifecycleOwner?
) : AdPresenter, LifecycleObserver {
    abstract fun getSession(): BaseAdRequest
    abstract fun onActivated()
    abstract fun initialize(): Boolean
    var dispatcher: OverlayHost = OverlayHost()
    /**
     * Holds the result of the last initialize call; once true, start returns early until attach
     * clears it.
     */
    val attached = AtomicBoolean(false)
    var state = AdEvent.IDLE
    /**
     * Set by close and on destroy, and cleared by attach; while true, start does nothing.
     */
    var closed = AtomicBoolean(false)

    override fun close() {
        AppLogger2.log(AdLog.DEFAULT, StringCipher.decode(byteArrayOf(), 178), StringCipher.decode(byteArrayOf(), 235))
        closed.set(true)
        findLifecycleOwner()?.lifecycle?.removeObserver(this)
        dispatcher.release()
    }

    fun isReady(): Boolean {
        // states are matched by their declaration order in AdEvent
        val isDisplay = when (state.ordinal) {
            // For example, a state with ordinal 4 counts as displayable, but isReady still returns
            // false if the session's call is null.
            0, 4, 9, 10, 11 -> true

            else -> false
        }
        val authorized = getSession().call != null
        AppLogger2.log(
            AdLog.DEFAULT,
            StringCipher.decode(byteArrayOf(), 166),
            StringDecoder.decode(byteArrayOf(), 218) + state + StringDecoder.decode(
                byteArrayOf(),
                176
            ) + authorized
        )
        return isDisplay && authorized
    }

    open fun start() {
        AppLogger2.log(AdLog.DEFAULT, StringCipher.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 39))
        if (closed.get()) {
            AppLogger2.log(AdLog.DEFAULT, StringDecoder.decode(byteArrayOf(), 198), StringCipher.decode(byteArrayOf(), 35))
            return
        }
        if (attached.get()) {
            AppLogger2.log(AdLog.DEFAULT, StringCipher.decode(byteArrayOf(), 244), StringCipher.decode(byteArrayOf(), 19))
            return
        }

        val lifecycle = findLifecycleOwner()?.lifecycle
        // Only a lifecycle that was found and is not RESUMED blocks start; with no owner, start
        // goes ahead.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            AppLogger2.log(
                AdLog.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 44),
                StringDecoder.decode(byteArrayOf(), 43) + lifecycle.currentState + "]"
            )
            return
        }

        try {
            val result = initialize()
            // A false result leaves attached false, so a later onResume or start retries
            // initialization.
            attached.set(result)
            AppLogger2.log(
                AdLog.DEFAULT,
                StringCipher.decode(byteArrayOf(), 84),
                StringDecoder.decode(byteArrayOf(), 44) + result + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception's message, or an empty string, goes through transition, and attached
            // is left unchanged.
            transition(AdEvent.FAILED, e.message ?: "")
            AppLogger2.log(AdLog.DEFAULT, StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 165) + e.message)
        }
    }

    open fun transition(target: AdEvent, reason: String) {
        // The state is stored before acting, so start and close see the new state.
        state = target
        // states are matched by their declaration order in AdEvent
        when (target.ordinal) {
            3 -> {
                // Re-entering start still runs all of its closed, attached and lifecycle checks.
                start()
            }

            // close sets closed, so any start after these states is skipped until attach runs
            // again.
            8, 9, 10, 11 -> close()

            else -> {}
        }
    }

    fun findLifecycleOwner(): LifecycleOwner? {
        // An explicit owner wins; otherwise the dispatcher's context chain is searched for a
        // FragmentActivity.
        return owner ?: run {
            var context = dispatcher.getContext()
            // Unwraps ContextWrappers until it reaches an Activity, an Application or a Service,
            // or a context that cannot be unwrapped. A wrapper around a FragmentActivity is
            // returned as the owner; a plain Activity yields null.
            while (context != null) {
                when (context) {
                    is Application,
                    is Service,
                    -> break // reached app/service-level context
                }
                if (context is Activity) break
                context = if (context is ContextWrapper) context.baseContext else null
            }
            if (context is FragmentActivity) context else null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLogger2.log(AdLog.DEFAULT, StringDecoder.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 213) + isReady())
        if (isReady()) onActivated()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger2.log(AdLog.DEFAULT, StringDecoder.decode(byteArrayOf(), 130), StringCipher.decode(byteArrayOf(), 141) + state)
        // compareAndSet makes this transition happen once, and never after close has already set
        // the flag.
        if (closed.compareAndSet(false, true)) transition(AdEvent.DESTROYED, "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Enum comparison uses declaration order, so every state declared at or after STARTED
        // counts.
        val restored = state >= AdEvent.STARTED
        val authorized = getSession().call != null
        AppLogger2.log(
            AdLog.DEFAULT,
            StringDecoder.decode(byteArrayOf(), 176),
            StringDecoder.decode(byteArrayOf(), 246) + state + StringDecoder.decode(byteArrayOf(), 253) + authorized
        )
        val proceed = restored && authorized
        AppLogger2.log(AdLog.DEFAULT, StringCipher.decode(byteArrayOf(), 75), StringCipher.decode(byteArrayOf(), 207) + proceed)
        if (proceed) {
            start()
        }
    }

    override fun attach(
        listener: ListenerEvent
    ): Boolean {
        // Clearing closed and attached and releasing the old dispatcher lets start run again for
        // the new listener.
        closed.set(false)
        dispatcher.release()
        attached.set(false)
        listener.setData(toString())
        dispatcher.container = listener
        val lifecycle = findLifecycleOwner()?.lifecycle
        if (lifecycle != null) {
            // Removing first avoids a double registration; adding replays lifecycle events up to
            // the current state, so onCreate and onResume can fire right away.
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // With no lifecycle to observe, the resume check runs once, immediately.
            onResume()
        }
        return true
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 183)
        }
    }
}
