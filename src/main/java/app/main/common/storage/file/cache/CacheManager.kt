package app.main.common.storage.file.cache

import java.io.File

/** The files the app keeps for later (downloaded animations and the like), each under its path. */
class CacheManager private constructor() {

    /** Deletes the cached file at [path]; false when there was none. */
    fun remove(path: String): Boolean {
        val file = File(path)
        return file.isFile && file.delete()
    }

    companion object {
        private val shared by lazy { CacheManager() }

        @JvmStatic
        fun getInstance(): CacheManager = shared
    }
}
