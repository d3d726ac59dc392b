package app.databinding.generated

import app.task.Awaiter
import kotlinx.coroutines.CoroutineScope

class AwaitAndFinishCoroutine(val owner: Awaiter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.await()
    }
}
