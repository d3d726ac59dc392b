/*
 * Turns a ProgressListener callback into the result of a suspended coroutine, first passing the
 * owner's settings info name to StringAppender.append.
 */
package app.viewmodel

/** Resumes the waiting continuation with the boolean result delivered for a fragment. */
class FragmentResultCallback(
    private val owner: app.viewmodel.BindingFragment,
    private val continuation: kotlin.coroutines.Continuation<kotlin.Boolean?>
) : app.media.model2.ProgressListener {
    override fun accept(fragment: Any?, result: Any?) {
        val operation = com.owh.r.StringDecoder.decode(byteArrayOf(), 55)
        kotlin.Result.Companion
        app.storage.scan.EventReporter
        // The cast throws ClassCastException for a non-Fragment, and the continuation is then
        // never resumed.
        val logger = (fragment as androidx.fragment.app.Fragment)
        // A null result stays null; a non-Boolean value throws.
        val arguments = (result as kotlin.Boolean?)
        app.viewmodel.BindingFragment.Companion
        val tag = this.owner.getSettings().getInfo().name
        app.util.text.StringAppender.append(byteArrayOf(), 213, operation, tag)
        // Resumes with success, so the suspended caller gets the Boolean or null instead of an
        // exception.
        this.continuation.resumeWith(kotlin.Result.success(arguments))
    }
}
