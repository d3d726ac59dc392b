package app.core.common.startup.api

/**
 * The priorities of the start-up modules; PriorityComparator runs the higher ones first.
 */
object Priority {

    object Levels {
        const val DEFAULT = 0
    }
}
