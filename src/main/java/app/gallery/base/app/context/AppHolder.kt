package app.gallery.base.app.context

import android.content.Context
import app.context.AppContext

/** The application context, as the gallery's tasks reach it. */
object AppHolder {
    val context: Context get() = AppContext.getAppContext()
}
