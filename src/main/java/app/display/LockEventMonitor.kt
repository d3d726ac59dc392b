/*
 * Turns system signals into lock events, each a locked flag plus a numeric source, for its
 * listeners. A broadcast receiver handles several actions, and on Q and later a content observer
 * also watches a secure setting. register() sets both up once on the application context, ignores
 * any registration failure, and then marks itself registered. Every path ends in notifyListeners.
 * Sources 1 and 3 come only from broadcasts, while source 2 comes from either a broadcast or the
 * setting observer.
 */
package app.display

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.device.DeviceInfo
import com.owh.r.StringDecoder as EncodedStrings
import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder

class LockEventMonitor private constructor() {

    object Holder {
        val instance = LockEventMonitor()
    }

    interface LockEventListener {
        fun onLockEvent(locked: Boolean, source: Int)
    }

    var listeners: MutableList<LockEventListener>? = null
    /**
     * Stops register() from registering twice; nothing shown resets it.
     */
    var registered = false

    val settingsObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // Drops a null URI and any change whose URI lacks the expected marker.
            if (null == uri || !uri.toString().contains(EncodedStrings.decode(byteArrayOf(), 98))) return
            try {
                val settingValue = Settings.Secure.getInt(
                    AppGlobals.appComponent.application.contentResolver,
                    StringDecoder.decode(byteArrayOf(), 185),
                )
                // -1 maps to locked and 0 to unlocked, both with source 2; any other value, or a
                // missing setting (its exception is swallowed), sends nothing.
                if (settingValue == -1) {
                    notifyListeners(true, 2)
                } else if (settingValue == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        DeviceInfo.isAtLeastQ()
                    ) {
                        // Clears any pending unlock so several 0 readings within the delay
                        // collapse into one notification, sent NOTIFY_DELAY_MILLIS after the last
                        // one.
                        handler.removeCallbacksAndMessages(null)
                        // The delayed unlock is delivered from the main looper through the shared
                        // handler.
                        handler.postDelayed(
                            object : Runnable {
                                override fun run() {
                                    notifyListeners(false, 2)
                                }
                            },
                            NOTIFY_DELAY_MILLIS.toLong(),
                        )
                    } else {
                        notifyListeners(false, 2)
                    }
                }
            } catch (ex: Settings.SettingNotFoundException) {
            }
        }
    }

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or null action produces no event.
            if (null == intent) return
            val action = intent.action
            if (action != null) {
                if ((EncodedStrings.decode(byteArrayOf(), 229) == action)) {
                    val stringExtra = intent.getStringExtra(EncodedStrings.decode(byteArrayOf(), 85))
                    // Goes on when the extra differs from the compared value, or whenever
                    // DeviceInfo.isAtLeastQ() is false; an extra listed in ignoredExtras still
                    // suppresses the event.
                    if (!EncodedStrings.decode(byteArrayOf(), 239).equals(stringExtra) ||
                        !DeviceInfo.isAtLeastQ()
                    ) {
                        var ignored = false
                        for (ignoredExtra in ignoredExtras) {
                            if (ignoredExtra == stringExtra) {
                                ignored = true
                                break
                            }
                        }
                        if (!ignored) {
                            notifyListeners(true, 1)
                        }
                    }
                } else if ((action == EncodedStrings.decode(byteArrayOf(), 31))) {
                    StringDecoder.decode(byteArrayOf(), 170)
                    // The boolean extra, false when absent, becomes the locked flag directly with
                    // source 2.
                    val booleanExtra = intent.getBooleanExtra(EncodedStrings.decode(byteArrayOf(), 204), false)
                    notifyListeners(booleanExtra, 2)
                } else if (action == EncodedStrings.decode(byteArrayOf(), 37)) {
                    val stringExtra = intent.getStringExtra(EncodedStrings.decode(byteArrayOf(), 197))
                    // Only one specific extra value gives locked with source 3; any other value,
                    // or a missing extra, is ignored.
                    if (stringExtra != null) {
                        if ((stringExtra == (EncodedStrings.decode(byteArrayOf(), 163)))) {
                            notifyListeners(true, 3)
                            return
                        }
                    }
                }
            }
        }
    }

    private fun notifyListeners(
        locked: Boolean,
        source: Int,
    ) {
        // Uses the instance monitor, the same one register() holds; an exception from a listener
        // leaves the loop and reaches the caller.
        synchronized(this) {
            listeners?.forEach { listener -> listener.onLockEvent(locked, source) }
        }
    }

    @Synchronized
    fun register() {
        if (registered) return
        // Returns without setting registered when no application is available, so a later call
        // tries again.
        var context: Context = AppGlobals.appComponent.application ?: return
        if (null != context.applicationContext) {
            context = context.applicationContext
        }
        val filter = IntentFilter()
        filter.addAction(EncodedStrings.decode(byteArrayOf(), 15))
        // R and above add one action and Q adds a different one; below Q only the base action is
        // registered.
        if (DeviceInfo.isAtLeastR()) {
            filter.addAction(StringDecoder.decode(byteArrayOf(), 180))
        } else if (DeviceInfo.isAtLeastQ()) {
            filter.addAction(StringDecoder.decode(byteArrayOf(), 22))
        }
        // Failures are swallowed, but registered still becomes true, so register() will not try
        // the receiver again.
        try {
            context.registerReceiver(receiver, filter)
        } catch (ignore: Throwable) {
        }
        if (DeviceInfo.isAtLeastQ()) {
            try {
                // Passing true also delivers changes to descendant URIs; onChange then filters
                // them by content.
                context.contentResolver.registerContentObserver(
                    Uri.parse(EncodedStrings.decode(byteArrayOf(), 118)),
                    true,
                    settingsObserver,
                )
            } catch (ignore: Throwable) {
            }
        }
        registered = true
    }

    companion object {
        @JvmField
        var handler = Handler(Looper.getMainLooper())
        @JvmField
        val ignoredExtras: Array<String> = arrayOf()
        /**
         * Debounce delay in milliseconds for unlock events from the setting observer.
         */
        private const val NOTIFY_DELAY_MILLIS = 100
    }
}
