package app.ui.base

import android.app.Application

/**
 * Start-up module of the application component: gives it the [Application] ([module]).
 */
open class StartupInitializer(@JvmField val module: Application)
