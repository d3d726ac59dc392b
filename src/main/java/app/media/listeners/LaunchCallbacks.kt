package app.media.listeners

import android.net.Uri
import app.logging.Logger
import io.reactivex.rxjava3.functions.Consumer

/** Called by DeepLinkLauncher with the link that no screen took; the media pages only log it. */
abstract class LaunchCallback(private val source: String) : Consumer<Uri> {
    override fun accept(uri: Uri) {
        Logger.verboseFormat(source, "not opened: $uri")
    }
}

/** HomeFragment's share button. */
object ShareButtonLaunchCallback : LaunchCallback("HomeFragment")

/** HomeFragment's share label. */
object ShareLabelLaunchCallback : LaunchCallback("HomeFragment")

/** ClearCacheFragment's clear actions. */
object ClearCacheLaunchCallback : LaunchCallback("ClearCacheFragment")

/** A row of HomeFragment's left list. */
object ItemLaunchCallback : LaunchCallback("ClearCacheItemListener")
