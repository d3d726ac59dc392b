package app.core.cache.expiry.timed

import app.core.cache.expiry.timed.registry.TimedEntry

/** Orders timed entries by their priority, highest first. */
class EntryComparator : Comparator<TimedEntry> {
    override fun compare(a: TimedEntry, b: TimedEntry): Int = b.priority.compareTo(a.priority)
}
