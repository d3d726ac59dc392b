/*
 * Builds a coroutine block reading work logs from a page offset.
 */
package app.data.db

import kotlinx.coroutines.CoroutineScope

fun fetchPageLambda(page: Int, pageSize: Int): suspend CoroutineScope.() -> Any? = {
    val offset = page * pageSize
    DatabaseHolder.database.workDao().getRecentWorkLogs(offset)
}
