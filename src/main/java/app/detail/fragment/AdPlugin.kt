package app.detail.fragment

/** A plugin the web screen finds by route; it gives the listener of the pages shown under [subtitle]. */
interface AdPlugin {

    fun createPageListener(subtitle: String?): PageListener?
}
