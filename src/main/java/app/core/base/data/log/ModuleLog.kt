package app.core.base.data.log

import android.util.Log
import app.core.base.data.config.tag.LogModule

/** Writes [message] under [tag] to the debug log, on behalf of this module. */
fun LogModule.log(tag: String, message: String) {
    Log.d(tag, "$name $message")
}
