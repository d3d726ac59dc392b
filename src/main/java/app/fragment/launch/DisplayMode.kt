package app.fragment.launch

/** How a prompt is shown. */
enum class DisplayMode {
    DEFAULT
}
