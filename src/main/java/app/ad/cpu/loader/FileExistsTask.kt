/*
 * Stores non-empty text in a named cache file; null or empty text returns false without writing.
 */
package app.ad.cpu.loader

import app.store2.FileIo

internal suspend fun ContentRepository.writeCache(content: String?, fileName: String): Boolean {
    if (content.isNullOrEmpty()) return false
    return FileIo.writeFile(cacheFile(fileName).path, content)
}
