package app.base.rx.prefs

import app.base.kit.core.storage.local.Prefs
import app.cache.data.CacheStore
import io.reactivex.rxjava3.core.Single

/**
 * Rx reads of the values kept in the app's preferences ([Prefs]), and the keys they are kept under
 * (built as [CacheStore] builds its keys).
 */
object RxPrefs {

    class Store {
        fun getInt(key: String, defaultValue: Int = 0): Single<Int> = Single.fromCallable { Prefs.getInt(key, defaultValue) }

        fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { Prefs.getLong(key, defaultValue) }
    }

    private val store by lazy { Store() }

    @JvmStatic
    fun store(): Store = store

    @JvmStatic
    fun buildKey(prefix: String, name: String): String = CacheStore.buildKey(prefix, name)
}
