package app.data.remote

/** Addresses of the config server. */
internal object Resource {
    /** Base address of the config server: a hidden string in the app, so empty here (Retrofit refuses it). */
    const val connectedFlag: String = ""
}
