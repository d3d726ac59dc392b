/*
 * Invoking this finishes the activity hosting the keyword picker fragment.
 */
package app.home.list

class FinishActivityAction(
    private val fragment: KeywordPickerFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
