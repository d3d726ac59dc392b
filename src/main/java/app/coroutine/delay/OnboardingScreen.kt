package app.coroutine.delay

/** A screen of the onboarding flow; its current state shows the text a step builds. */
interface OnboardingScreen {

    fun currentState(): State

    interface State {
        fun show(text: CharSequence)
    }
}
