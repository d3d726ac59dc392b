package app.core.ads.sdk.nativead.model.entry

/** One entry of a native ad list: its title. */
class AdEntry(val title: String)
