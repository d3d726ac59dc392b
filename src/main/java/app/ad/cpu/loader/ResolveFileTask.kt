/*
 * Reads a cache file back by name, resolving the path through the same cacheFile call that
 * writeCache uses.
 */
package app.ad.cpu.loader

import app.store2.FileIo

internal suspend fun ContentRepository.readCache(fileName: String) =
    FileIo.readFile(cacheFile(fileName).path)
