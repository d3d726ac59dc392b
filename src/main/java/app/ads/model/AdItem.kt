package app.ads.model

/**
 * A native ad as an item of an ad list; the list's item adapters (app.ui.ad.list) bind it.
 */
class AdItem
