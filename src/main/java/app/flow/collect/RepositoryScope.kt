package app.flow.collect

/** The location repository, seen as the receiver of the flow loaders ([createFlowWithKey], [createLazyFlow]). */
typealias RepositoryScope = LocationRepository
