/*
 * Reports whether the keyguard is currently locked, looking up the service by a decoded name.
 */
package app.bootstrap

import android.app.KeyguardManager
import android.content.Context
import com.owh.r.StringDecoder

object ScreenLockChecker {
    fun isKeyguardLocked(context: Context): Boolean {
        val systemService = context.getSystemService(StringDecoder.decode( byteArrayOf(
        ), 24))
        val keyguardManager = systemService as? KeyguardManager
        // A null service or a failed cast yields false instead of throwing.
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
