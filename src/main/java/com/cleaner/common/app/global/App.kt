package com.cleaner.common.app.global

import android.app.Application
import app.ui.base.ApplicationHolder

/** The running application, as the clean screens name it. */
object App {
    @JvmStatic
    val instance: Application
        get() = ApplicationHolder.getApplication()
}
