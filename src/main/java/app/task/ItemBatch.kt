package app.task

/**
 * A batch of work items run together by a coroutine.
 */
fun interface ItemBatch {
    suspend fun execute()
}
