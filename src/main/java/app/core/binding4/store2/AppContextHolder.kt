package app.core.binding4.store2

import android.app.Application
import android.content.Context
import app.ui.base.ApplicationHolder

/** The running application and its context, for the network client ([app.core.binding4.network.NetworkClient]). */
object AppContextHolder {

    @JvmStatic
    fun getApplication(): Application = ApplicationHolder.getApplication()

    @JvmStatic
    fun getContext(): Context = getApplication().applicationContext
}
