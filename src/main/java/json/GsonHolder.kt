package json

import com.google.gson.Gson

/**
 * The app's shared [Gson], published by the application component.
 */
object GsonHolder {

    @JvmStatic
    var gson: Gson = Gson()
}
