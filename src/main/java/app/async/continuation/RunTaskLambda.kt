/*
 * Wraps an ItemBatch as a suspending callable that runs its execute method.
 */
package app.async.continuation

import app.task.ItemBatch
import kotlinx.coroutines.CoroutineScope

private class RunTaskLambda(private val task: ItemBatch) {
    suspend operator fun invoke(scope: CoroutineScope) {
        task.execute()
    }
}
