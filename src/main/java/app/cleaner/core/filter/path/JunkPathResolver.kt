package app.cleaner.core.filter.path

import app.clean.db.CleanRecord

/** Where a clean-database record points: its file path, else its root path (null when it has neither). */
object JunkPathResolver {

    fun pathOf(record: CleanRecord): String? =
        record.filePath?.takeIf { it.isNotEmpty() } ?: record.rootPath?.takeIf { it.isNotEmpty() }
}
