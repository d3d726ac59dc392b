package app.main.data.remote.network

/** A request for the home page's list; [url] is the address to read it from (none: nothing to load). */
data class ItemListRequest(val url: String?)
