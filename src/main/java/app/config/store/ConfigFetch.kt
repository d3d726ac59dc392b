package app.config.store

import app.attribution.api.AttributionPrefs
import app.network.api.model.SpreadResponse
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The store the attribution answer is written to. */
internal val ConfigStore.mmkv: MMKV get() = getMmkv()

internal val ConfigStore.gson: Gson get() = Gson()

/**
 * Asks the attribution service for this install ([executeTokenUpload]); once the service has refused
 * it (marked attributed), it is not asked again.
 */
internal suspend fun ConfigStore.fetchConfig(): SpreadResponse? =
    if (AttributionPrefs.attributed) null else executeTokenUpload()
