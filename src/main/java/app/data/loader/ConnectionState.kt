package app.data.loader

/** State of the device's WiFi connection, as the WiFi loaders report it. */
enum class ConnectionState {
    IDLE,
    CONNECTED,
    CONNECTING,
    DISABLED,
    NOT_CONNECTED,
    SCANNING,
    UNAVAILABLE,
    UNKNOWN
}
