/*
 * Wraps the latest-work-log query as a coroutine block.
 */
package app.data.db

import kotlinx.coroutines.CoroutineScope

val fetchAllLambda: suspend CoroutineScope.() -> Any? = { DatabaseHolder.database.workDao().getLatestWorkLog() }
