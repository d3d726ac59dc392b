package app.permission.rx

import androidx.lifecycle.Observer
import app.permission.media.model.Resource
import com.owh.r.StringDecoder

class ResultObserver(private val plugin: SplashTimeoutManager) : Observer<Resource<*>?> {

    override fun onChanged(response: Resource<*>?) {
        if (response != null) {
            plugin.tryDismiss(StringDecoder.decode(byteArrayOf(), 210), false)
        }
    }
}
