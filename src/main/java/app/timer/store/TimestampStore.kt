/*
 * Holds one process-wide map from strings to Long timestamps, created on first access.
 */
package app.timer.store

import java.util.HashMap

object TimestampStore {
    private val timestampsLazy = lazy { hashMapOf<String, Long>() }
    val timestamps: HashMap<String, Long> by timestampsLazy

}
