package app.sdk.session

import android.app.Application
import app.binding.mapper2.AppGlobals

/** The running application, as the session code reads it. */
object SessionRepository {
    val application: Application
        get() = AppGlobals.ApplicationHolder.component.application
}
