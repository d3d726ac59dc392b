package app.lifecycle

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ui.base.ApplicationHolder

/**
 * Base of the view models that need the application's context (to register receivers, read resources).
 */
open class BaseViewModel : ViewModel() {

    /** The application's context: it outlives the view model, so receivers registered on it must be unregistered in onCleared. */
    val context: Context
        get() = ApplicationHolder.getApplication()
}
