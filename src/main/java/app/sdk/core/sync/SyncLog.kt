package app.sdk.core.sync

import app.sdk.sync.scheduleSync as storeForSync

/**
 * Keeps a status [message] in the SDK's sync cache. Its key is a hidden string in the app (like
 * app.cache.sync.SyncData's default), so empty here.
 */
fun Any.scheduleSync(key: String = "", message: String) {
    storeForSync(key, message)
}
