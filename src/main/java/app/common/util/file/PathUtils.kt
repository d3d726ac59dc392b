package app.common.util.file

import java.io.File

/** Checks of file paths read from the media store. */
object PathUtils {

    /** A path is valid when it names a file that is there. */
    @JvmStatic
    fun isValidPath(path: String?): Boolean = !path.isNullOrBlank() && File(path).isFile
}
