/*
 * Returns the RepositoryScope service's getIpInfo result, with no arguments, unlike the keyed
 * loader.
 */
package app.flow.collect

internal suspend fun RepositoryScope.createLazyFlow() = service.getIpInfo()
