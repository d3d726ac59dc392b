package app.config3

/** The start-up work run off the main thread after the app first comes to the foreground: marks the configuration done. */
class StartupDelayTask {

    /** Whether this task was the one that did the step (false when another run got there first). */
    val ran: Boolean = ConfigInitializer.instance.markInitialized()
}
