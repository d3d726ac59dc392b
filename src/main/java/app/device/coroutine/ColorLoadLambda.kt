package app.device.coroutine

import android.content.Context

/**
 * The host of a [RefreshJob]: gives the context its toast is shown in.
 */
fun interface ColorLoadLambda {
    fun hostContext(): Context
}
