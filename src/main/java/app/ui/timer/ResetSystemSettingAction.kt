/*
 * On invoke, reports a zero tick to TimerManager, then sets a system setting to 1.
 */
package app.ui.timer

import android.os.Build
import android.provider.Settings
import com.owh.r.StringDecoder as StringCipher
import app.ui.base.ApplicationHolder

object ResetSystemSettingAction : Function0<Unit> {
    override fun invoke() {
        TimerManager.notifyTick(TimerManager.INSTANCE, 0L)
        val ctx = ApplicationHolder.component.application
        // canWrite needs API 23, and the write needs that permission; otherwise only the tick
        // runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        if (!Settings.System.canWrite(ctx)) return
        Settings.System.putFloat(ApplicationHolder.component.application.contentResolver, StringCipher.decode(byteArrayOf(), 97), 1f)
    }
}
