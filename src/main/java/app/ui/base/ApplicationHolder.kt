/*
 * Process-wide holder that reaches the application through an AppComponent, which must be assigned
 * before any getter runs; isInitialized lets callers check that first.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.StringRes
import app.binding.mapper.component.AppComponent

/**
 * desc :  application 持有
 *
 * [ApplicationHolder]
 */

@SuppressLint("StaticFieldLeak")
object ApplicationHolder {

    lateinit var component: AppComponent

    val isInitialized: Boolean
        get() = ::component.isInitialized


    fun getApplication(): Application {
        // Throws UninitializedPropertyAccessException until component is set.
        return component.application
    }


    fun getString(@StringRes stringId: Int): CharSequence {
        return getApplication().getText(stringId)
    }


}
