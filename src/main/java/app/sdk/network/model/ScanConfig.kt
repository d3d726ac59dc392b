package app.sdk.network.model

import com.google.gson.annotations.SerializedName

/**
 * The risk-check server's scan config, cached with its time ([model.CachedValue]): how long the cached copy
 * stays fresh ([queryInvTimeMillis], in seconds as the loader reads it) and the dangers it lists.
 */
data class ScanConfig(
    @SerializedName("queryInvTime") var queryInvTimeMillis: Long = 0L,
    @SerializedName("dangerList") var items: MutableList<DangerItem>? = null
) {
    fun ensureDangerList() {
        if (items == null) items = mutableListOf()
    }

    fun getDangerList(): List<DangerItem> = items ?: emptyList()
}
