package app.weather.speech

/**
 * Where the weather sheet page puts its content: at the top ([TOP]), or below the top and tab bars ([BELOW_BARS]).
 */
enum class SpeechState {
    TOP,
    BELOW_BARS
}
