package app.event.handler

class DismissAction(
    private val fragment: ActionDialog,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
