/*
 * AdFilter whose apply ignores its argument, calls SharedStore.isSupported for the application,
 * discards that answer and returns false.
 */
package app.lifecycle2

import android.app.Application
import app.binding.generated.SharedStore
import app.media.model2.AdFilter

internal class ApplicationStarter(private val application: Application) :
    AdFilter<Any?, Any?> {
    override fun apply(id: Any?): Any? {
        SharedStore.isSupported(application)
        return false
    }
}
