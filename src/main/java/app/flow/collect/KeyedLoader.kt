/*
 * Passes a key to the RepositoryScope service's searchAreaList and returns its result.
 */
package app.flow.collect

internal suspend fun RepositoryScope.createFlowWithKey(key: String) = service.searchAreaList(key)
