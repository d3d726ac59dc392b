/*
 * On any emitted value, casts it to ApiResponse and calls finish on the owning RequestController
 * with false.
 */
package app.permission.rx

import androidx.lifecycle.Observer
import app.sync.model.ApiResponse
import com.owh.r.StringDecoder

class TimeoutObserver(private val owner: RequestController) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val response = value as ApiResponse<Any>
        owner.finish(StringDecoder.decode(byteArrayOf(), 218), false)
    }
}
