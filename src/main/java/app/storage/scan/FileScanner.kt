/*
 * Walks the external storage tree, gathering files that pass an extension filter, then turns each
 * one into an AppInfo record. listApps drives the flow: collectFiles fills a shared list
 * recursively, and ExtensionFilter lets directories through so the walk can descend while only
 * matching files are kept. Each path is then read as a package archive three separate times, for
 * the label, the icon and the package name.
 */
package app.storage.scan

import android.content.Context
import android.os.Environment
import app.appinfo.model.AppInfo
import app.bootstrap.LogHelper
import com.owh.r.StringDecoder as TextDecoder
import app.pkginfo.FileUtil2 as FileUtil
import app.pkginfo.PackageArchiveUtils
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder
import java.io.File
import java.io.FileFilter

object FileScanner {
    init {
        TextDecoder.decode(byteArrayOf(), 138)
    }

    // Recursively collects every file accepted by the filter, descending into directories.
    fun collectFiles(list: MutableList<File>, file: File?, filter: FileFilter) {
        // A null or missing root adds nothing, so listApps then returns an empty list.
        if (file == null || !file.exists()) return

        // A root that is itself a file is added without being checked by the filter; only children
        // listed below are filtered.
        if (file.isFile) {
            list.add(file)
        } else {
            // listFiles can return null, for example on an I/O error, and that directory is then
            // skipped.
            val files = file.listFiles(filter)
            if (files != null) {
                for (subFile in files) {
                    collectFiles(list, subFile, filter)
                }
            }
        }
    }

    fun listApps(): List<AppInfo?> {
        val list: MutableList<File> = ArrayList<File>()
        // The storage root is used only when the state string matches; otherwise the walk starts
        // from an empty path.
        val externalStorageState = if ((Environment.getExternalStorageState() == TextDecoder.decode(
                byteArrayOf(),
                200
            ))
        ) Environment.getExternalStorageDirectory().absolutePath else ""
        collectFiles(
            list,
            File(externalStorageState),
            ExtensionFilter(StringDecoder.decode(byteArrayOf(), 14))
        )

        // One entry is produced per collected file, in collection order.
        val result = ArrayList<AppInfo?>(list.size)
        for (file in list) {
            LogHelper.logInfo(
                TextDecoder.decode(byteArrayOf(), 157),
                TextDecoder.decode(byteArrayOf(), 119) + file.path
            )
            val filePath = file.getPath()
            val context = ApplicationHolder.getApplication()
            val appInfo = PackageArchiveUtils.getArchiveApplicationInfo(context, filePath)
            // If the archive cannot be parsed, the name falls back to an empty string; the icon
            // below becomes null and the package name empty.
            val name = appInfo?.let { context.packageManager.getApplicationLabel(it).toString() } ?: ""
            val iconContext = ApplicationHolder.getApplication()
            val icon =
                PackageArchiveUtils.getArchiveApplicationInfo(iconContext, filePath)?.let {     iconContext.packageManager.getApplicationIcon(
                    it
                ) }
            val packageName =
                PackageArchiveUtils.getArchiveApplicationInfo(ApplicationHolder.getApplication(), filePath)?.packageName
                    ?: ""
            result.add(
                AppInfo(
                    name,
                    packageName,
                    filePath,
                    file.lastModified(),
                    icon,
                    file.length(),
                    FileUtil.formatSize(file.length()).toString()
                )
            )
        }
        return result
    }

    fun delete(context: Context, packageName: String) {
    }

    // Accepts directories and files whose name ends with the given extension (case-insensitive).
    class ExtensionFilter(extension: String) : FileFilter {
        val extension: String

        init {
            this.extension = extension
        }

        override fun accept(file: File?): Boolean {
            if (file == null) return false
            // Directories pass whatever their name, so collectFiles descends into them rather than
            // adding them.
            return file.isDirectory || file.name.endsWith(extension, true)
        }
    }
}
