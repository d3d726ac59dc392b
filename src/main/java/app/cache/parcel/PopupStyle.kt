package app.cache.parcel

/** How a popup ([PopupConfig]) is drawn. */
enum class PopupStyle {
    DEFAULT
}
