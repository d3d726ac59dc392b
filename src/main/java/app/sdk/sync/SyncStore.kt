package app.sdk.sync

import app.cache.sync.KeyValueStore

/** Keeps [value] under [key] in the SDK's sync cache ([KeyValueStore]) until the next sync sends it. */
fun Any.scheduleSync(key: String, value: String) {
    KeyValueStore.store.edit().putString(key, value).apply()
}
