/*
 * When run, logs a decoded message through the target's platform logger, then finishes the
 * target's activity.
 */
package app.viewmodel

import com.owh.r.StringDecoder

class SessionRefreshTask(val target: BindingFragment) : Runnable {
        override fun run() {
            val s1 = StringDecoder.decode(byteArrayOf(), 222)
            target.settings.logging().platformLogger.log("", s1, null)
            // Finishing comes after the log call.
            target.finishActivity()
        }
    }
