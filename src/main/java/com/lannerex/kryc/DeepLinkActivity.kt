/*
 * Routes an incoming deep-link intent to an in-app screen and closes itself. With no URI path it
 * logs an error and finishes. A path that splits into at least three segments is matched by its
 * second segment against the first two AliasTarget entries, then forwarded through ARouter with
 * that alias, the third segment and the raw query as string extras. Shorter paths go to
 * AliasResolver, whose callback sets a flag in the shared AnalyticsTracker instance and navigates
 * to the returned key when it is not empty.
 */
package com.lannerex.kryc

import android.app.Activity
import app.alias.AliasResolver
import app.alias.AliasTarget
import app.logging.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.task.AnalyticsTracker
import com.owh.r.StringDecoder as StringCodec
import app.ui.base.BaseActivity2
import app.ui.base.ContextWrappers
import app.task.AnalyticsTracker as KeyValueStore
import com.alibaba.android.arouter.facade.Postcard
import com.owh.r.StringDecoder

class DeepLinkActivity : BaseActivity2() {

    override fun initViews() {
        // Both values are null when the intent has no data URI; only path is checked, so query may
        // be forwarded as null.
        val path = intent.data?.path
        val query = intent.data?.query

        if (path.isNullOrEmpty()) {
            val logger = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 10))
            val message = StringDecoder.decode(byteArrayOf(), 55)
            logger.printer.logError("", message, null)
            finish()
            return
        }

        val trackValue = StringDecoder.decode(byteArrayOf(), 20)
        val trackTag = StringCodec.decode(byteArrayOf(), 22)
        AnalyticsTracker.transform(byteArrayOf(), 172, trackTag, trackValue)
        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 10))
            .logWarn(StringCodec.decode(byteArrayOf(), 128) + path)

        // paths[0] is never read; segments 1 and 2 drive the direct route, and any segments after
        // index 2 are ignored.
        val paths = path.split(StringDecoder.decode(byteArrayOf(), 37))

        if (paths.size >= 3) {
            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 10)).logWarn(
                StringCodec.decode(byteArrayOf(), 254) + paths[1] +
                    StringCodec.decode(byteArrayOf(), 4) + paths[2]
            )
            // Only the first two enum constants can match, by exact string equality; if neither
            // matches, the activity closes without navigating.
            val aliasTarget = AliasTarget.values().take(2).find { it.aliasMap == paths[1] }
            if (aliasTarget == null) {
                Logger.getLogger(StringDecoder.decode(byteArrayOf(), 10))
                    .logWarn(StringCodec.decode(byteArrayOf(), 214) + path)
                finish()
                return
            }

            ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 16))
                .withString(StringCodec.decode(byteArrayOf(), 148), aliasTarget.aliasMap)
                .withString(StringDecoder.decode(byteArrayOf(), 57), paths[2])
                .withString(StringCodec.decode(byteArrayOf(), 192), query)
                .navigation()
            // Finishing after navigation keeps this activity from staying behind the routed
            // screen.
            finish()
            return
        }

        // The callback does nothing for an empty key, so this branch then neither navigates nor
        // finishes the activity.
        AliasResolver.currentResult.current().resolveAlias(path, query) { aliasKey ->
            if (aliasKey.isNotEmpty()) {
                if (KeyValueStore.instance == null) {
                    KeyValueStore.instance = KeyValueStore()
                }
                val store = KeyValueStore.instance!!
                store.put(StringCodec.decode(byteArrayOf(), 202), true)
                val routerContext = ContextWrappers.RouterContext(this@DeepLinkActivity)
                val activity: Activity = this@DeepLinkActivity
                // The postcard is built before finish, and navigation uses
                // routerContext.baseContext rather than the finishing activity.
                val postcard: Postcard = routerContext.router.build(aliasKey)
                activity.finish()
                postcard.navigation(routerContext.baseContext)
            }
        }
    }

    companion object
}
