/*
 * Reads a named metadata value through MetaDataCache when called, returning the supplied default
 * whenever the cache yields null.
 */
package app.router.store.options

import android.content.Context
import app.pkginfo.MetaDataCache
import java.util.concurrent.Callable

/**
 * 查询提供者
 */
open internal class ProviderQueryTask(val context: Context, val name: String, val defaultValue: String) : Callable<String> {

    override fun call(): String {
        return MetaDataCache.readMetaData(context, name, defaultValue) ?: defaultValue
    }
}
