/*
 * Observes ApiResponse LiveData values and, for each non-null one, asks the SplashTimeoutManager
 * to try dismissing with false; null emissions do nothing.
 */
package app.permission.rx

import androidx.lifecycle.Observer
import app.sync.model.ApiResponse
import com.owh.r.StringDecoder

class LiveDataFlagObserver(private val plugin: SplashTimeoutManager) : Observer<ApiResponse<*>?> {

    override fun onChanged(response: ApiResponse<*>?) {
        if (response != null) {
            plugin.tryDismiss(StringDecoder.decode(byteArrayOf(), 73), false)
        }
    }
}
