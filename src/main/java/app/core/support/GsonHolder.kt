package app.core.support

import com.google.gson.Gson

/**
 * The app's one [Gson]: reads cached JSON rows back into their models.
 */
object GsonHolder {

    @JvmStatic
    val gson: Gson by lazy { Gson() }

    /** [json] read as a [type]. */
    @JvmStatic
    fun <T : Any> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
