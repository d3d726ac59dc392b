package app.core.base.storage.prefs

import app.storage.MmkvStore
import com.example.obf.internal.store.base.LazyValue

/** Holds the app's one key-value store; the start-up may set the store it uses ([delegate]). */
class SharedPrefsHolder : LazyValue<KeyValueStore>() {

    override fun create(): KeyValueStore = MmkvStore()

    companion object {
        private val lazyInstance = lazy { SharedPrefsHolder() }

        @JvmStatic
        fun getInstance(): SharedPrefsHolder = lazyInstance.value
    }
}
