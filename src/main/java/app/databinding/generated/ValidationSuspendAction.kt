/*
 * Suspends the caller until every item passes a download check. After logging an analytics action,
 * the check runs on Dispatchers.IO. It resumes with false at the first item not reporting 1, else
 * true.
 */
package app.databinding.generated

import androidx.lifecycle.lifecycleScope
import app.task.Awaiter
import app.recycle.model.RecycledItem
import app.storage.AnalyticsLogger
import com.owh.r.StringDecoder as TextDecoder
import com.grid.GalleryActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ValidationSuspendAction(
    val fragment: GalleryActivity,
    val items: List<RecycledItem>
) : Awaiter.AwaitBlock {

    override suspend fun await(): Boolean = suspendCoroutine { coroutineState ->
        val actionWrapper = Awaiter.AwaitContinuation(coroutineState)

        val actionKey = TextDecoder.decode(byteArrayOf(), 194)
        AnalyticsLogger.logAction(actionKey)

        val scope = fragment.lifecycleScope

        // Öğeler IO üzerinde doğrulanır, sonuç bekleyen adıma iletilir
        scope.launch(kotlinx.coroutines.Dispatchers.IO) {
            var isValid = true
            // Returning from the launch after the first failure keeps the continuation to one
            // resume; an empty list resumes with true.
            items.forEach { item ->
                if (BridgeInjector.isDownloadValid(fragment, item) != 1) {
                    isValid = false
                    actionWrapper.resume(false)
                    return@launch
                }
            }
            actionWrapper.resume(isValid)
        }
    }
}
