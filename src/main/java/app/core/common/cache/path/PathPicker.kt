/*
 * Returns a record's rootPath unless it is null or empty, and otherwise returns filePath, which
 * may itself be null.
 */
package app.core.common.cache.path

import app.clean.db.CleanRecord

class PathPicker {

    companion object {

        /**
         * 选取路径：rootPath为空时使用filePath
         */
        @JvmStatic
        fun pickPath(record: CleanRecord): String? {
            val path = record.rootPath
            if (path.isNullOrEmpty()) {
                return record.filePath
            }
            return path
        }

    }

}
