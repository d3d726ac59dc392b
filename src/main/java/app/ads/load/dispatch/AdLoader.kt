/*
 * Drives loading for one ad placement. Each doLoad call takes the next queued task or, when
 * forced, builds a slot task from the placement's config. It then serves a result the task manager
 * already holds, reports a cached ad, or asks the mediation SDK to load. The isLoading flag is set
 * just before an SDK load is attempted and cleared by the inner TaskLoadListener on the event with
 * ordinal 4; while it is true, further tasks are requeued or failed instead of starting another
 * load. The listener forwards every event to its task, sits in the shared registry under the
 * mapped id while the SDK load runs, and calls reload so the queue keeps draining through
 * callbacks rather than a loop.
 */
package app.ads.load.dispatch

import android.text.TextUtils
import app.ads.common.platform.core.AdConfigManager
import app.ads.common.platform.core.data.model.AdRequest
import app.ads.common.platform.core.log.AppLogger
import app.ads.common.platform.ext.debug
import app.binder.handler.AdEvent
import app.ads.load.core.queue.TaskQueue
import app.ads.load.core.task.base.AdTask
import app.ads.load.core.task.base.KeyedAdTask
import app.ads.load.core.task.listener.AdLoadListener
import app.ads.load.core.task.slot.AdTaskManager
import app.ads.load.core.task.slot.SlotAdTask
import app.sdk.core.ad.AdError
import ad.sdk.mediation.controller.AdListenerRegistry
import ad.sdk.mediation.controller.AdController as AdSdk
import app.sdk.support.core.log.SdkLog
import app.text.builder.core.StringBuilders
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import com.torlevo.IdMapper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * placementId is used both in the log tag and as the lookup key passed to findAdData with the
 * argument 2.
 */
class AdLoader(@JvmField val placementId: String) {
    @JvmField
    val logTag = StringCipher.decode(byteArrayOf(), 174) + placementId + "]"
    @JvmField
    val adQueue = TaskQueue<AdTask>()
    @JvmField
    var isLoading = AtomicBoolean(false)

    // 加载
    fun doLoad(bForceLoad: Boolean) {
        // Logs the force flag and the current queue size before anything is polled.
        val builder = StringBuilder()
        StringBuilders.appendBoolean(byteArrayOf(), 25, builder, bForceLoad)
        AppLogger.debug(logTag, StringBuilders.appendAndBuild(builder.append(StringDecoder.decode(byteArrayOf(), 210)).append(adQueue.queue.size)
            .append(StringCipher.decode(byteArrayOf(), 255)), placementId, ']'))
        // 尝试从队列获取任务
        var adLoadTask: AdTask? = adQueue.queue.poll()
        // 加载任务为空, 根据参数, 可以塞入任务
        if (adLoadTask == null && bForceLoad) {
            // Only reached when the queue was empty and the caller forced a load; every failed
            // check below leaves adLoadTask null and ends at the early return.
            val taskManager = AdTaskManager.getInstance()
            val config = AdConfigManager.settings().config()
            if (config == null) {
                AppLogger.debug(StringCipher.decode(byteArrayOf(), 120), StringCipher.decode(byteArrayOf(), 243))
            } else {
                // 确认广告ID
                val adConfig = config.findAdData(placementId, 2)
                if (adConfig == null) {
                    AppLogger.debug(StringDecoder.decode(byteArrayOf(), 34), StringCipher.decode(byteArrayOf(), 2) + placementId)
                } else {
                    // bAdd is false if the global switch is off or a cached ad already exists;
                    // otherwise it is true when any one of id, type or name is in the enabled
                    // sets, e.g. an id not listed but a type found in enabledTypes is still added.
                    val bAdd: Boolean
                    // 广告位开关是否打开
                    if (!AdConfigManager.settings().adEnabled) {
                        AppLogger.debug(StringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 154) + adConfig.name)
                        bAdd = false
                    } else if (taskManager.hasCachedAd(adConfig)) {
                        AppLogger.debug(StringCipher.decode(byteArrayOf(), 158), StringDecoder.decode(byteArrayOf(), 116) + adConfig.name)
                        bAdd = false
                    } else {
                        // 是否在允许加载的范围内
                        bAdd = AdConfigManager.settings().enabledIds.contains(adConfig.id) ||
                                AdConfigManager.settings().enabledTypes.contains(adConfig.type) ||
                                AdConfigManager.settings().enabledNames.contains(adConfig.name)
                    }
                    // 允许加入新任务
                    if (bAdd) {
                        // The new task is not put in the queue; it is loaded directly by the rest
                        // of this call.
                        adLoadTask = SlotAdTask(AdRequest(adConfig.id), adConfig, null)
                    } else {
                        AppLogger.debug(StringDecoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 144) + placementId)
                    }
                }
            }
        }
        // 没有拿到新任务
        if (adLoadTask == null) {
            // Nothing queued and nothing created, so there is no work for this call.
            AppLogger.debug(logTag, StringDecoder.decode(byteArrayOf(), 215))
            return
        }

        // Only keyed tasks can be satisfied by a result the task manager has already stored under
        // their resultKey.
        val isKeyed = adLoadTask is KeyedAdTask
        // 可以加载
        val bCanLoad: Boolean = if (!isKeyed) {
            AppLogger.debug(logTag, StringDecoder.decode(byteArrayOf(), 98))
            true
        } else {
            // takeResult is called with the task's resultKey; a non-null placement ends the task
            // here without any SDK call.
            val adPlacement = AdTaskManager.getInstance().takeResult((adLoadTask as KeyedAdTask).resultKey)
            if (adPlacement != null) {
                AppLogger.debug(logTag, StringDecoder.decode(byteArrayOf(), 184) + adPlacement.platform + StringDecoder.decode(byteArrayOf(), 1) + adPlacement.unitId)
                adLoadTask.setResult(adPlacement)
                adLoadTask.notifyEvent(AdEvent.LOADED)
                adLoadTask.notifyEvent(AdEvent.COMPLETED)
                // Sends LOADED then COMPLETED, then calls reload with isKeyed, which is true in
                // this branch, so the next pass may create a fresh slot task even if the queue is
                // empty.
                reload(isKeyed)
                false
            } else {
                AppLogger.debug(logTag, StringDecoder.decode(byteArrayOf(), 12))
                true
            }
        }
        val stateBuilder = StringBuilder()
        StringBuilders.appendBoolean(byteArrayOf(), 110, stateBuilder, bCanLoad)
        AppLogger.debug(logTag, stateBuilder.append(StringCipher.decode(byteArrayOf(), 121)).append(isLoading.get()).toString())
        if (bCanLoad) {
            // While another load runs, keyed tasks wait by going back into the queue, but other
            // tasks fail at once with FAILED and are dropped.
            if (isLoading.get()) {
                AppLogger.debug(logTag, StringDecoder.decode(byteArrayOf(), 62))
                if (isKeyed) {
                    // 重新加入队列
                    adQueue.queue.add(adLoadTask)
                } else {
                    adLoadTask.notifyEvent(AdEvent.FAILED, StringDecoder.decode(byteArrayOf(), 242))
                }
                return
            }
            val adInfo = adLoadTask.adData
            AppLogger.debug(logTag, StringDecoder.decode(byteArrayOf(), 9) + adInfo)

            // Only slot tasks whose type the current config supports are checked against the cache
            // before loading.
            if (adLoadTask is SlotAdTask) {
                val typeConfig = AdConfigManager.settings().config()
                if (!(typeConfig == null || !typeConfig.supportsType(adInfo.type))) {
                    val nativeAd = AdTaskManager.getInstance().hasCachedAd(adInfo)
                    if (nativeAd) {
                        // 已有缓存, 直接回调
                        AppLogger.debug(logTag, StringCipher.decode(byteArrayOf(), 51))
                        // A cached hit reports CACHED then COMPLETED and reloads without forcing,
                        // so the loader only drains what is already queued.
                        adLoadTask.notifyEvent(AdEvent.CACHED, StringCipher.decode(byteArrayOf(), 173))
                        adLoadTask.notifyEvent(AdEvent.COMPLETED)
                        // 继续加载
                        reload(false)
                        return
                    }
                }
            }

            // Set before the SDK call so any re-entrant doLoad triggered by callbacks sees the
            // loader as busy.
            isLoading.set(true)
            val maxCacheCnt = adLoadTask.maxCacheCount()
            val maxCacheTime = adLoadTask.maxCacheTime()
            val cacheBuilder = StringBuilder()
            StringBuilders.appendInt(byteArrayOf(), 38, cacheBuilder, maxCacheCnt)
            AppLogger.debug(logTag, StringBuilders.appendIntAndBuild(byteArrayOf(), 250, cacheBuilder, maxCacheTime))
            // Both limits at or below zero select the plain loadAD(adId); any positive limit
            // selects the overload with limits, e.g. count 0 and time 30 takes the else branch.
            if (maxCacheCnt <= 0 && maxCacheTime <= 0) {
                val adCache = AdListenerRegistry.shared()
                val adId = adInfo.id
                val adListener = TaskLoadListener(adLoadTask)
                // An empty mapped key produces an error without calling the SDK, and no listener
                // is registered.
                val cacheKey = IdMapper.mapId(adId)
                val keyBuilder = StringBuilder()
                SdkLog.log(StringDecoder.decode(byteArrayOf(), 215), StringBuilders.appendStringAndBuild(byteArrayOf(), 151, keyBuilder, cacheKey))
                val loadResult: AdError
                if (TextUtils.isEmpty(cacheKey)) {
                    loadResult = AdError(
                        StringDecoder.decode(byteArrayOf(), 145),
                        StringDecoder.decode(byteArrayOf(), 228), "", "")
                } else {
                    val loadCode = AdSdk.getInstance().loadAD(adId)
                    val codeBuilder = StringBuilder()
                    SdkLog.log(StringDecoder.decode(byteArrayOf(), 167), StringBuilders.appendIntAndBuild(byteArrayOf(), 156, codeBuilder, loadCode))
                    // 加载已发起, 等待监听回调
                    if (loadCode >= 0) {
                        adCache.loaders[cacheKey] = adListener
                        adListener.onLoadStarted()
                        return
                    }
                    // Codes -1 to -5 map to fixed errors; any other negative code becomes an error
                    // whose first field is built from the code through StringBuilders.join.
                    loadResult = when (loadCode) {
                        -1 -> AdError(
                            StringCipher.decode(byteArrayOf(), 109),
                            StringDecoder.decode(byteArrayOf(), 229), "", "")
                        -2 -> AdError(
                            StringDecoder.decode(byteArrayOf(), 213),
                            StringDecoder.decode(byteArrayOf(), 209), "", "")
                        -3 -> AdError(
                            StringCipher.decode(byteArrayOf(), 238),
                            StringDecoder.decode(byteArrayOf(), 231), "", "")
                        -4 -> AdError(
                            StringDecoder.decode(byteArrayOf(), 136),
                            StringCipher.decode(byteArrayOf(), 127), "", "")
                        -5 -> AdError(
                            StringCipher.decode(byteArrayOf(), 145),
                            StringCipher.decode(byteArrayOf(), 146), "", "")
                        else -> AdError(StringBuilders.join(loadCode, ""), "", "", "")
                    }
                    SdkLog.log(StringCipher.decode(byteArrayOf(), 115), StringCipher.decode(byteArrayOf(), 88) + loadResult.describe())
                }
                // Errors go through the listener, so the task is told about failures before or
                // during the start of a load in the same way as failures the SDK reports later.
                adListener.setError(loadResult)
                adListener.dispatchError()
            } else {
                val adCache = AdListenerRegistry.shared()
                val adId = adInfo.id
                val adListener = TaskLoadListener(adLoadTask)
                val cacheKey = IdMapper.mapId(adId)
                val keyBuilder = StringBuilder()
                SdkLog.log(StringCipher.decode(byteArrayOf(), 163), StringBuilders.appendStringAndBuild(byteArrayOf(), 48, keyBuilder, cacheKey))
                val loadResult: AdError
                if (TextUtils.isEmpty(cacheKey)) {
                    loadResult = AdError(
                        StringCipher.decode(byteArrayOf(), 238),
                        StringDecoder.decode(byteArrayOf(), 118), "", "")
                } else {
                    // Same flow as the unlimited branch, but the SDK receives the task's cache
                    // count and cache time.
                    val loadAdInCache = AdSdk.getInstance().loadAD(adId, maxCacheCnt, maxCacheTime)
                    val codeBuilder = StringBuilder()
                    SdkLog.log(StringDecoder.decode(byteArrayOf(), 96), StringBuilders.appendIntAndBuild(byteArrayOf(), 142, codeBuilder, loadAdInCache))
                    // 加载已发起, 等待监听回调
                    if (loadAdInCache >= 0) {
                        // Registered only after a successful start; the ordinal-4 event later
                        // clears this entry.
                        adCache.loaders[cacheKey] = adListener
                        adListener.onLoadStarted()
                        return
                    }
                    loadResult = when (loadAdInCache) {
                        -1 -> AdError(
                            StringCipher.decode(byteArrayOf(), 232),
                            StringDecoder.decode(byteArrayOf(), 26), "", "")
                        -2 -> AdError(
                            StringCipher.decode(byteArrayOf(), 107),
                            StringDecoder.decode(byteArrayOf(), 122), "", "")
                        -3 -> AdError(
                            StringDecoder.decode(byteArrayOf(), 44),
                            StringDecoder.decode(byteArrayOf(), 111), "", "")
                        -4 -> AdError(
                            StringCipher.decode(byteArrayOf(), 88),
                            StringCipher.decode(byteArrayOf(), 251), "", "")
                        -5 -> AdError(
                            StringDecoder.decode(byteArrayOf(), 29),
                            StringDecoder.decode(byteArrayOf(), 96), "", "")
                        else -> AdError(StringBuilders.join(loadAdInCache, ""), "", "", "")
                    }
                    SdkLog.log(StringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 191) + loadResult.describe())
                }
                adListener.setError(loadResult)
                adListener.dispatchError()
            }
        }
    }

    // 再次加载
    fun reload(focusLoad: Boolean) {
        // Logs, then calls doLoad synchronously; when called from inside doLoad, after a served
        // keyed result or a cached hit, this recurses once per such task until a pass finds no
        // task or starts an SDK load.
        AppLogger.debug(logTag, StringBuilders.appendAndBuild(StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 63)).append(focusLoad).append('['), placementId, ']'))
        doLoad(focusLoad)
    }

    // 包装任务: 转发加载事件, 并按事件继续后续加载
    inner class TaskLoadListener(@JvmField val task: AdTask) : AdLoadListener(task.adData) {
        override fun onEvent(eventType: AdEvent, detail: String) {
            // The base class handles the event first, then the task is told, so both see every
            // event in the same order.
            super.onEvent(eventType, detail)
            task.notifyEvent(eventType, detail)
            // Only ordinals 3 and 4 trigger more work; on ordinal 3, only slot tasks reload,
            // without forcing.
            when (eventType.ordinal) {
                3 -> {
                    if (task is SlotAdTask) {
                        reload(false)
                    }
                }
                4 -> {
                    // Cleared before the reload below so the next task can start its own SDK load.
                    isLoading.set(false)
                    // 加载结束, 移除该广告的监听
                    val adCache = AdListenerRegistry.shared()
                    val adId = task.adData.id
                    val cacheKey = IdMapper.mapId(adId)
                    if (!TextUtils.isEmpty(cacheKey)) {
                        // Skipped when the mapped key is empty, which matches the case where no
                        // entry was ever stored.
                        adCache.loaders[cacheKey] = null
                    }
                    // Forces the next pass only when this listener holds an error and the task is
                    // keyed; e.g. a failed keyed task triggers reload(true), while a successful
                    // one just drains the queue.
                    reload(hasError() && task is KeyedAdTask)
                }
                else -> {}
            }
        }
    }

}
