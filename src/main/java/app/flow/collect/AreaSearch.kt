package app.flow.collect

/** The repository's search part, as the search screen's view model names it: the repository itself. */
val LocationRepository.searchRepository: LocationRepository
    get() = this

/** Looks up the areas whose name matches [name]. */
suspend fun LocationRepository.search(name: String) = createFlowWithKey(name)
