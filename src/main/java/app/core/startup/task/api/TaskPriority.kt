package app.core.startup.task.api

/** The order of the start-up tasks: a task of a higher value runs first (see PriorityComparator). */
object TaskPriority {

    /** The key-value store comes first: the other tasks read their settings from it. */
    object Mmkv {
        const val VALUE = 1000
    }

    object ImageLoader {
        const val VALUE = 900
    }
}
