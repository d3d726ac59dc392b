package app.media.model2

/**
 * Receives three values from a fragment (e.g. the fragment, whether it is shown, whether the user
 * asked for it); callers may call it as a function.
 */
fun interface FragmentCallback<in A, in B, in C> {
    fun onProgress(first: A, second: B, third: C)

    operator fun invoke(first: A, second: B, third: C) = onProgress(first, second, third)

    /** The same call, as the intro page names it. */
    fun onResult(first: A, second: B, third: C) = onProgress(first, second, third)
}
