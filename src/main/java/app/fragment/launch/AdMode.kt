package app.fragment.launch

/** How the prompts are run: on their own, under the ad controller, or managed by the server's list. */
enum class AdMode {
    NONE,
    CONTROLLED,
    MANAGED
}
