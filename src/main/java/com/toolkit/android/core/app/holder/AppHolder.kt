package com.toolkit.android.core.app.holder

import android.content.Context
import app.base.kit.core.app.holder.ContextHolder

/** The application context under the toolkit's name: [provider]'s context is [ContextHolder]'s. */
object AppHolder {

    class Provider {
        val context: Context
            get() = ContextHolder.provider.context()
    }

    @JvmStatic
    val provider = Provider()
}
