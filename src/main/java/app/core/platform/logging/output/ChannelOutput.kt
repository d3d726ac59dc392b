package app.core.platform.logging.output

import android.util.Log
import app.core.platform.logging.config.channels.LogChannel

/** Writes [message] under the channel's tag, with the caller's [tag] in front. */
fun LogChannel.lineSeparator(tag: String, message: String) {
    Log.i(this.tag, "$tag: $message")
}

/** Writes [message] under the channel's tag, with the caller's [tag] in front. */
fun LogChannel.log(tag: String, message: String) {
    Log.d(this.tag, "$tag: $message")
}
