/*
 * A process-wide KeyValueStore that holds no data itself: each typed get and put forwards to the
 * store returned by get() from its LazyValue base, and create() supplies a SharedPrefsStore as
 * that store. The single DelegatingPrefs is built on the first getInstance() call, and later calls
 * return that same object.
 */
package app.core.base.storage.prefs

import com.example.obf.internal.store.base.LazyValue
import com.owh.r.StringDecoder as ByteStringDecoder
import java.io.Serializable

class DelegatingPrefs : LazyValue<KeyValueStore>(), KeyValueStore {
    companion object {
        init {
            // The decoded value is discarded
            ByteStringDecoder.decode(byteArrayOf(), 199)
        }

        /**
         * Kotlin's lazy uses the synchronized mode by default, so concurrent first calls to
         * getInstance() still construct only one DelegatingPrefs.
         */
        private val instanceLazy = lazy { DelegatingPrefs() }

        @JvmStatic
        fun getInstance(): DelegatingPrefs {
            return instanceLazy.value
        }
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return get().getBoolean(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return get().getInt(key, defValue)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return get().getLong(key, defValue)
    }

    override fun getString(key: String, defValue: String): String {
        return get().getString(key, defValue)
    }

    override fun <T> getObject(key: String, clazz: Class<T>): T? where T : Serializable {
        return get().getObject(key, clazz)
    }

    /**
     * Builds the backing store for the LazyValue base; no preferences file is opened here, because
     * SharedPrefsStore opens its file lazily on the first read or write.
     */
    override fun create(): KeyValueStore {
        return SharedPrefsStore()
    }

    override fun putInt(key: String, value: Int) {
        get().putInt(key, value)
    }

    override fun putObject(key: String, value: Serializable) {
        get().putObject(key, value)
    }

    override fun putString(key: String, value: String) {
        get().putString(key, value)
    }

    override fun putLong(key: String, value: Long) {
        get().putLong(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        get().putBoolean(key, value)
    }
}
