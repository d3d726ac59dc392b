/*
 * Holds two Kotlin lazy values, each built on the first read of its value: an empty
 * insertion-ordered map, and a MenuConfig parsed with Gson from a decoded string that is logged
 * before parsing.
 */
package app.core.support

import app.bootstrap.LogHelper
import app.home.menu.MenuConfig
import com.google.gson.Gson
import com.owh.r.StringDecoder

object LazyHolder {

    val instance: LazyHolder? = null
    val lazyMap = lazy {
        val map = LinkedHashMap<Any, Any>()
        map
    }

    val lazyConfig = lazy {
        val menu =
            StringDecoder.decode(byteArrayOf(), 251)
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 111),
            StringDecoder.decode(byteArrayOf(), 212) + menu
        )
        var config: MenuConfig?
        try {
            config = Gson().fromJson(menu, MenuConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            config = null
        }
        return@lazy config
    }

    init {
        StringDecoder.decode(byteArrayOf(), 66)
    }

}
