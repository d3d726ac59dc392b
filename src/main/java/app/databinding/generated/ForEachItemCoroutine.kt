package app.databinding.generated

import app.recycle.model.RecycledItem
import app.tasks.TaskQueue
import app.tasks.Task
import app.gallery.save.GallerySaver
import app.gallery.save.SaveTaskHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Ставит в очередь задачу для каждого элемента и возобновляет ожидающую корутину с результатом true. */
class ForEachItemCoroutine(
    val items: List<RecycledItem>,
    val continuation: Continuation<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        items.forEach { item ->
            val queue = TaskQueue()
            val holder = SaveTaskHolder(item)
            val task = holder.request
            queue.execute(
                GallerySaver(task)
            )
        }
        continuation.resumeWith(Result.success(true))
    }
}
