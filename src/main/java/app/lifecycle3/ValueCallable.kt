package app.lifecycle3

import java.util.concurrent.Callable

class ValueCallable(val source: BaseApplication) : Callable<Any?> {
    override fun call() = source.application
}
