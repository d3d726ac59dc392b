package app.store2

/** The file helpers of FileUtils.kt, for callers that reach them as `FileUtils.x()`. */
object FileUtils {
    fun getDcimPath(): String = dcimPath

    fun getFileName(path: String?): String? = app.store2.getFileName(path)

    fun copyFile(oldPathFile: String, newPathFile: String): Boolean = app.store2.copyFile(oldPathFile, newPathFile)
}
