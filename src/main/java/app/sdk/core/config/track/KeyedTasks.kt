package app.sdk.core.config.track

/** Runs tasks by key: a task whose key is already running is not started again. */
object KeyedTasks {
    private val running = HashSet<String>()

    fun run(key: String, task: () -> Unit) {
        synchronized(running) { if (!running.add(key)) return }
        try {
            task()
        } finally {
            synchronized(running) { running.remove(key) }
        }
    }
}
