/*
 * Tracks loader tasks for each placement and answers whether a placement has an ad ready and which
 * loader should serve it. readyParams maps a placement key (Descriptor.value) to its loaders. Both
 * countReady and resolveReadyParam first ask AdController by Descriptor.name and then fall back to
 * that map. countReady also stops and prunes finished tasks as a side effect, and getReadyParams
 * hides tasks whose item status is 1. The companion creates a single shared instance lazily.
 */
package app.ads.load.task

import ad.sdk.mediation.controller.AdController
import ad.sdk.mediation.controller.AdListenerRegistry
import app.binder.handler.MediaLoader as AdLoadTask
import app.ads.loader.log.AdLog
import app.logging2.AppLogger2
import app.session.state.Descriptor
import app.sync.job.AdFormat
import app.text.builder.util.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.LinkedHashMap

class AdReadyRegistry {
    /**
     * Insertion-ordered map from placement key to loaders. The lists are mutable and countReady
     * edits them in place, so callers see removals.
     */
    val readyParams: MutableMap<String, MutableList<AdLoadTask>> = LinkedHashMap()

    fun countReady(candidate: Descriptor): Int {
        AdListenerRegistry.shared()
        // Adds at most 1 to the count, no matter how many loaders the map holds for this
        // placement.
        val coldStartTasks = if (AdController.getInstance().isADReady(candidate.name)) 1 else 0

        val readyList = readyParams[candidate.value]
        if (!readyList.isNullOrEmpty()) {
            val iter = readyList.iterator()
            while (iter.hasNext()) {
                val task = iter.next()
                // Removing through the iterator, not the list, avoids
                // ConcurrentModificationException while looping. Each task is stopped before it is
                // dropped.
                if (task.item.finished) {
                    val tag = StringDecoder.decode(byteArrayOf(), 189)
                    val builder = StringBuilder()
                    StringAppender.appendText(byteArrayOf(), 27, builder, candidate.value)
                    AppLogger2.log(
                        AdLog.AD,
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 59))
                            .append(task.item.getPriority()).toString()
                    )
                    task.stop()
                    iter.remove()
                }
            }
        }

        // Counted after pruning and without status-1 tasks. Example: the controller is ready (1),
        // and two tasks of status 0 and one of status 1 remain, so the result is 1 + 2 = 3.
        val activeTasks = getReadyParams(candidate.value)?.size ?: 0
        val tag = TextDecoder.decode(byteArrayOf(), 78)
        val builder = StringBuilder()
        StringAppender.appendNumber(byteArrayOf(), 187, builder, coldStartTasks)
        AppLogger2.log(
            AdLog.AD,
            tag,
            StringAppender.appendNumberAndBuild(byteArrayOf(), 46, builder, activeTasks)
        )
        return coldStartTasks + activeTasks
    }

    fun getReadyParams(placement: String): List<AdLoadTask>? {
        // An unknown placement gives null. A known placement whose tasks all have status 1 gives
        // an empty list.
        val tasks = readyParams[placement] ?: return null
        return tasks.filter { it.item.status != 1 }
    }

    fun resolveReadyParam(candidate: Descriptor): AdLoadTask? {
        AdListenerRegistry.shared()
        val coldStartValue = candidate.name
        val nativeParam = AdController.getInstance().getReadyParam(coldStartValue)
        val tag = StringDecoder.decode(byteArrayOf(), 107)
        AppLogger2.log(
            AdLog.AD,
            tag,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 68))
                .append(nativeParam?.status)
                .append(TextDecoder.decode(byteArrayOf(), 19))
                .append(nativeParam?.id)
                .append(TextDecoder.decode(byteArrayOf(), 71))
                .append(nativeParam?.getPriority())
                .toString()
        )

        // The controller's ready param takes precedence. The map is consulted only when it is null
        // and the format is prioritized.
        var current = if (nativeParam != null) AdLoadTask(candidate, nativeParam) else null
        if (current == null && AdFormat.isPrioritized(candidate.type)) {
            val tasks = getReadyParams(candidate.value)
            // The highest priority wins. On ties, maxByOrNull keeps the first in list order, and
            // an empty list gives null.
            current = tasks?.maxByOrNull { it.item.getPriority() }
        }
        val resultTag = TextDecoder.decode(byteArrayOf(), 175)
        AppLogger2.log(
            AdLog.AD,
            resultTag,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 220))
                .append(current?.item?.status)
                .append(TextDecoder.decode(byteArrayOf(), 72))
                .append(current?.item?.id)
                .append(StringDecoder.decode(byteArrayOf(), 146))
                .append(current?.item?.getPriority())
                .toString()
        )

        return current
    }

    /**
     * Goes through countReady, so a readiness check also stops and removes finished tasks.
     */
    fun isReady(candidate: Descriptor): Boolean = countReady(candidate) > 0

    // The loader of an ad ready to be shown in the slot, or null.
    fun find(candidate: Descriptor): AdLoadTask? = resolveReadyParam(candidate)

    companion object {
        // The Java getter is renamed to instanceValue so it does not clash with the explicit
        // static getInstance below. By default, lazy initialization is synchronized.
        @get:JvmName("instanceValue")
        val instance: AdReadyRegistry by lazy {
            AdReadyRegistry()
        }

        @JvmStatic
        fun getInstance(): AdReadyRegistry = instance
    }
}
