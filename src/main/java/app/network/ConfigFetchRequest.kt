package app.network

/** A load of the place of the device's address (an [app.ipinfo.IpInfo]) from [url], by [Repository.fetch]. */
data class ConfigFetchCoroutine(val url: String?)
