package app.base.kit.core.app.holder

import android.content.Context
import app.ui.base.ApplicationHolder

/**
 * Gives the application context; by default the one of [ApplicationHolder].
 */
object ContextHolder {

    fun interface Provider {
        fun context(): Context
    }

    @JvmStatic
    var provider: Provider = Provider { ApplicationHolder.component.application }
}
