package app.network

/** A load of the day's region statistics (a [app.ipinfo.CityResult]) from [url], by [Repository.fetchState]. */
data class RefreshRequest(val url: String?)
