/*
 * On foreground in the main process, adds one alias-to-target entry to the shared AliasResolver
 * map and logs the whole map; every other lifecycle callback does nothing, and the priority is
 * fixed at 0.
 */
package com.torvelia.ua

import android.app.Application
import android.content.Context
import app.ad.AliasResolver
import app.cache.reader.PriorityProvider
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ParamsInitializer : PriorityProvider {
    override fun getPriority(): Int = 0

    override fun onAppCreate(application: Application) {
        
    }

    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        
    }

    override fun onAppForeground(application: Application, isMainProcess: Boolean) {
        // Secondary processes skip the write, so only the main process's resolver gets the entry.
        if (!isMainProcess) return

        val resolver = AliasResolver.getInstance()
        val alias  =
            TextDecoder.decode(byteArrayOf(), 145)
        val target =
            StringDecoder.decode(byteArrayOf(), 156)

        // The write and the logged snapshot happen under the resolver's own lock, so code locking
        // the same instance cannot interleave with them; repeated foregrounds just overwrite the
        // same key.
        synchronized(resolver) {
            resolver.aliases[alias] = target
            AliasResolver.logger.debug(StringDecoder.decode(byteArrayOf(), 233) + resolver.aliases)
            AliasResolver.getInstance()
        }
    }

    override fun onAppStart(application: Application) {
        
    }

    override fun onTrimMemory(application: Application, level: Int) {
        
    }
}
