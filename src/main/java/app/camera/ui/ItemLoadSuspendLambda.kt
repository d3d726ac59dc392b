package app.camera.ui

/**
 * Loads the items of [model] and publishes the result to its items LiveData.
 */
class ItemLoadSuspendLambda(
    private val model: ItemListViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        model.items.value = model.loadItems(forceRefresh)
    }
}
