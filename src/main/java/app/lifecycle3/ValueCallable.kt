/*
 * A Callable that returns the application from source's component.
 */
package app.lifecycle3

import app.ui.base.BaseApplication
import java.util.concurrent.Callable

class ValueCallable(val source: BaseApplication) : Callable<Any?> {
    override fun call() = source.component.application
}
