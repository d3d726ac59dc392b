/*
 * Tracks whether the keyguard is locked by polling rather than by callbacks. PollThread reads the
 * lock flag from KeyguardManager every 50 ms while its state is STATE_RUNNING. When the value
 * differs from the last one it saw, it passes the new value to each listener held by the Holder
 * singleton, under that singleton's monitor. stop() only marks the poller as terminated, and the
 * run loop reads that state at the top of each pass.
 */
package app.display

import android.app.KeyguardManager
import com.owh.r.StringDecoder as EncodedStrings
import app.binding.mapper2.AppGlobals

class KeyguardMonitor private constructor() {

    @Suppress("unused")
    @Synchronized
    fun stop() {
        // Copies the field into a local so the null check and the lock use the same object even if
        // the field is reassigned meanwhile.
        val poller = poller
        if (poller != null) {
            // Locks the thread object, the same monitor run() waits on while the poller is not
            // running.
            synchronized(poller) {
                if (poller.state != PollThread.STATE_TERMINATED) {
                    poller.state = PollThread.STATE_TERMINATED
                }
            }
        }
    }

    class PollThread : Thread() {

        /**
         * Volatile so a state written by stop() on another thread is seen by the run loop without
         * taking the thread's lock.
         */
        @Volatile
        @JvmField
        var state: Int

        var keyguardManager: KeyguardManager? = null
        /**
         * Last observed lock flag, seeded in init, so the first poll reports only a change from
         * that starting value.
         */
        var locked = false

        init {
            // A new poller starts as terminated; run() keeps looping only while the state differs
            // from STATE_TERMINATED.
            state = STATE_TERMINATED

            // The cast is nullable, so if the service lookup gives null, keyguardManager stays
            // null and locked stays false.
            keyguardManager = AppGlobals.appComponent.application
                .getSystemService(EncodedStrings.decode(byteArrayOf(), 55)) as KeyguardManager?
            keyguardManager?.run {
                locked = isKeyguardLocked
            }
        }

        override fun run() {
            while (state != STATE_TERMINATED) {
                synchronized(this) {
                    // Parks on the thread's own monitor until the state equals STATE_RUNNING; an
                    // interrupt is swallowed and the check simply repeats.
                    while (state != STATE_RUNNING) {
                        try {
                            @Suppress("BlockingMethodInNonBlockingContext", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                            (this as java.lang.Object).wait()
                        } catch (ignore: InterruptedException) {
                        }
                    }
                }

                // Read outside the thread's monitor, so the periodic poll does not hold that lock.
                val isLocked = keyguardManager!!.isKeyguardLocked

                // Only transitions are reported: if locked is false and this read gives true,
                // listeners get true once, and later reads of true report nothing until a false is
                // seen.
                if (locked != isLocked) {
                    locked = isLocked
                    Holder.instance.run {
                        // Listeners are called under the singleton's monitor, the same lock stop()
                        // takes through @Synchronized, so calls are serialized with it.
                        synchronized(this) {
                            listeners?.forEach { listener ->
                                listener.onKeyguardLocked(isLocked)
                            }
                        }
                    }
                }

                try {
                    // Poll interval in milliseconds; an interrupt only cuts the pause short.
                    sleep(50)
                } catch (ignore: InterruptedException) {
                }
            }
        }

        companion object {
            const val STATE_RUNNING = 1
            const val STATE_TERMINATED = 3
        }
    }

    interface KeyguardListener {
        fun onKeyguardLocked(isLocked: Boolean)
    }

    object Holder {
        val instance = KeyguardMonitor()
    }

    /**
     * While null, the poller's change dispatch calls no one.
     */
    var listeners: MutableList<KeyguardListener>? = null

    /**
     * Null means stop() has nothing to terminate.
     */
    var poller: PollThread? = null

}
