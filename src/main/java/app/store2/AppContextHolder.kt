package app.store2

import android.app.Application
import android.content.Context

object AppContextHolder {

    lateinit var application: Application
        internal set

    val context: Context get() = application

    /** The holder itself, for callers that reach it as `AppContextHolder.instance`. */
    val instance: AppContextHolder get() = this
}
