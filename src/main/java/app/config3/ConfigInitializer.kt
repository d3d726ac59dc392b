package app.config3

import java.util.concurrent.atomic.AtomicBoolean

/** The start-up's one-time configuration step: remembers whether the delayed start-up task has run in this process. */
class ConfigInitializer private constructor() {

    private val done = AtomicBoolean(false)

    val isInitialized: Boolean
        get() = done.get()

    /** Marks the step done; true only for the first caller. */
    fun markInitialized(): Boolean = done.compareAndSet(false, true)

    companion object {
        @JvmStatic
        val instance: ConfigInitializer by lazy { ConfigInitializer() }
    }
}
