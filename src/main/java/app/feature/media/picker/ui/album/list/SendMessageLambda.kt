package app.feature.media.picker.ui.album.list

/** The answer to the location prompt of the area search page: when the user agrees, the permission is asked. */
class SendMessageLambda(private val fragment: SearchFragment) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.loadData()
        }
    }
}
