/*
 * Observes Resource LiveData and, for each non-null value, asks the SplashTimeoutManager to try
 * dismissing with false.
 */
package app.permission.rx

import androidx.lifecycle.Observer
import app.media.model2.Resource
import com.owh.r.StringDecoder

class ResultObserver(private val plugin: SplashTimeoutManager) : Observer<Resource<*>?> {

    override fun onChanged(response: Resource<*>?) {
        if (response != null) {
            plugin.tryDismiss(StringDecoder.decode(byteArrayOf(), 210), false)
        }
    }
}
