package app.databinding.generated

import androidx.lifecycle.lifecycleScope
import app.task.Awaiter
import app.recycle.model.RecycledItem
import com.grid.GalleryActivity
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Запускает корутину на главном потоке и приостанавливается, пока она не вернёт результат. */
class LaunchAndAwait(
    val owner: GalleryActivity,
    val items: List<RecycledItem>
) : Awaiter.AwaitBlock {

    override suspend fun await(): Boolean = suspendCoroutine { continuation ->
        val awaitContinuation = Awaiter.AwaitContinuation(continuation)
        owner.lifecycleScope.launch(
            Dispatchers.Main,
            block = DismissAndNotifySuspendLambda(owner, items, awaitContinuation)
        )
    }
}
