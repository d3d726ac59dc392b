package app.feature.media.picker.ui.album.list

/** The answer to the places screen's location prompt: once confirmed, the screen loads the device's place. */
class LoadResultLambda(private val fragment: SelectableListFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.loadItems()
        }
    }
}
