package app.ads.model

/**
 * Outcome of loading the ads for one key.
 */
data class LoadResult(val key: String, val loaded: Boolean)
