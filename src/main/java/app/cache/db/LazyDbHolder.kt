/*
 * Opens the JunkDatabase junkDbDao on the first read of cleanDao, creating the database instance
 * under a lock if none exists.
 */
package app.cache.db

import com.app.analytics.levic as JunkDatabase

class LazyDbHolder {
    val database = lazy {
        val junkDatabase = synchronized(JunkDatabase.Companion) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.Companion.createInstance()
            }
            JunkDatabase.instance!!
        }
        junkDatabase.junkDbDao()
    }
    val cleanDao by database
}
