package app.core.common.startup.priority

/** Start-up priorities (a higher value runs first, see PriorityComparator), beside TaskPriority's. */
object PriorityLevel {
    object Level {
        /** The log files are set up right after the key-value store, before the other tasks log. */
        const val ANALYTICS = 950
    }
}
