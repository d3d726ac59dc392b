/*
 * Decides what a splash activity does next. It stores a timed job on the activity, reads a key and
 * config from IntentExtras, and finishes the activity when the key is null or empty, when no ads
 * are cached for it, or when anything throws. Otherwise it starts a fullscreen loader through
 * ActivityLauncher, with a callback that wraps an ActionHandler for the same activity.
 */
package app.flow.handler

import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoader
import app.bootstrap.LogHelper
import app.init.callback.animation.IntentExtras
import app.init.callback.store.ActionCallback
import app.settings.holder.ActivityLauncher
import com.owh.r.StringDecoder as ByteDecoder
import com.grid.FullscreenLoaderActivity
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wait length in milliseconds, also appended to the first log message.
 */
private const val SAFETY_DELAY_MS = 5000L

class StartupTask(val activity: SplashActivity) : Runnable {

    override fun run() {
        LogHelper.logInfo(
            ByteDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 12) + SAFETY_DELAY_MS
        )
        // On lifecycleScope, so the wait is cancelled if the activity is destroyed first.
        val safetyJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(SAFETY_DELAY_MS)
        }
        activity.loadJob = safetyJob

        try {
            LogHelper.logInfo(ByteDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 169))
            val appKey = IntentExtras.key
            val extrasCfg = IntentExtras.config
            // Set before the key check, so the activity keeps the config even when it finishes
            // early.
            activity.config = extrasCfg

            if (appKey.isNullOrEmpty()) {
                LogHelper.logError(ByteDecoder.decode(byteArrayOf(), 179), ByteDecoder.decode(byteArrayOf(), 119))
                activity.finish()
                return
            }

            val hasAds = AdLoader.getInstance().hasCachedAds(appKey)
            
            if (!hasAds) {
                activity.finish()
                return
            }

            // A null config leaves both title and message null.
            val titleText = extrasCfg?.prefix
            val messageText = extrasCfg?.suffix
            val destinationPlaceholder = extrasCfg?.source ?: ""
            
            val params = FullscreenLoaderActivity.LaunchParams(appKey).apply {
                title = titleText
                message = messageText
            } 
            ActivityLauncher.launchItem(
                context = activity,
                launchParams = params, 
                forceLaunch = false, 
                callback = ActionCallback(ActionHandler(activity))
            )

        } catch (e: Exception) {
            // Any exception ends the splash instead of leaving it open.
            e.printStackTrace()
            activity.finish()
        }
    }

}
