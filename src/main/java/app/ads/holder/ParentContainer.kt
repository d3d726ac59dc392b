/*
 * Wraps a ViewGroup as a ListenerHost that remembers one data object and reports whether later
 * data equals it.
 */
package app.ads.holder

import android.app.Activity
import android.view.ViewGroup
import app.ads.loader.ListenerHost
import com.owh.r.StringDecoder as StringCodec

// 父容器
class ParentContainer(override val parent: ViewGroup) : ListenerHost {
    private var data: Any? = null

    override fun close() {}
    override fun getActivity(): Activity? {
        return null
    }

    override fun setData(data: Any) {
        this.data = data
    }

    /**
     * Uses equals against the stored value, so before any setData call it returns false for every
     * argument, since the argument is never null.
     */
    override fun matches(data: Any): Boolean {
        return this.data == data
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 18)
        }
    }
}
