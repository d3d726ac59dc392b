/*
 * Finds the stored leftover-file records for one package and streams them to a consumer, grouped
 * per package, and deletes the files of a section it is handed. visitVersions reads the records
 * from the clean database and decrypts their paths. It then picks a scanner by Android version and
 * hands it the grouped records. insertVersion removes each item's path.
 */
package app.sync.query

import android.os.Build
import androidx.annotation.RequiresApi
import app.cache.db.DbHolder
import app.cache.scan.FileCacheScanner
import app.cache.scan.ItemLoader
import app.cache.scan.TreeFileScanner
import app.clean.db.CleanRecord
import app.cleaner.core.filter.path.JunkPathResolver
import app.clean.util.PathUtils
import app.data.version.dao.VersionDao
import app.media.model2.MediaSection
import app.store2.StorageHelper
import app.ui.base.ApplicationHolder
import app.logging.Logger
import app.pkginfo.AppInfoUtils
import com.owh.r.StringDecoder as EncodedStrings
import app.config8.AesDecryptor
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class MediaScanTask(var path: String, packageName: String): VersionDao() {

    /**
     * Set by each visitVersions call that gets past both empty checks, and stays null before that.
     */
    var strategy: ItemLoader? = null
    @RequiresApi(Build.VERSION_CODES.N)
    override fun visitVersions(consumer: Consumer<MediaSection>): Boolean {
        // An empty path gives no database query and no consumer call.
        if (path.isEmpty()) {
            return false
        }
        val packageNames = mutableListOf(path)
        val dbHolder = DbHolder.instance
        val cleanDao = dbHolder.props.cleanDao
        var junkInfos = cleanDao.findByPackageNames(packageNames)
        if (junkInfos != null) {
            for (junkInfo in junkInfos) {
                val filePath = junkInfo.filePath
                val rootPath = junkInfo.rootPath
                // Stored paths are encrypted. Each non-empty one is decrypted in place and a fixed
                // substring is removed, so the grouping and path checks below see plain paths.
                if (!filePath.isNullOrEmpty()) junkInfo.filePath=AesDecryptor.decrypt(filePath).replace(EncodedStrings.decode(byteArrayOf(), 28),"")
                if (!rootPath.isNullOrEmpty()) junkInfo.rootPath = AesDecryptor.decrypt(rootPath).replace(StringDecoder.decode(byteArrayOf(), 180),"")
            }
        }
        Logger.verboseFormatPair(EncodedStrings.decode(byteArrayOf(), 17) + path, StringDecoder.decode(byteArrayOf(), 226) + junkInfos?.size)
        if (junkInfos.isNullOrEmpty()) {
            Logger.verboseFormat(EncodedStrings.decode(byteArrayOf(), 71) + path, EncodedStrings.decode(byteArrayOf(), 98))
            // With no records, the consumer still receives one blank section before false is
            // returned.
            consumer.accept(MediaSection(label = "", subtitle = "", icon = null, timestamp = 0L, position = 0))
            return false
        }
        // 按系统版本选择扫描方式
        val loader: ItemLoader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) TreeFileScanner() else FileCacheScanner()
        strategy = loader
        // 整理数据：按包名分组
        val groupByPackage = LinkedHashMap<String, MutableList<CleanRecord>>()
        for (junkInfo in junkInfos) {
            // Groups are keyed by the record's normalized package. Each group opens with a made-up
            // record for that package's app directory, so the directory is scanned once per
            // package.
            val group = groupByPackage.getOrPut(PathUtils.normalizePath(junkInfo)) {
                val pkg = PathUtils.normalizePath(junkInfo)
                mutableListOf(
                    CleanRecord(0L, pkg, junkInfo.appName, 1, 0, EncodedStrings.decode(byteArrayOf(), 108), StorageHelper.getAppDir(pkg), "", 1)
                )
            }
            val packageDir = StorageHelper.getAppDir(PathUtils.normalizePath(junkInfo))
            // 路径位于包目录内的记录不单独加入分组
            if (JunkPathResolver.pathOf(junkInfo)?.contains(packageDir, true) != true) {
                group.add(junkInfo)
            }
        }
        for (packageName in packageNames) {
            // 数据库中没有记录的包名补一个只含包目录的分组
            if (!groupByPackage.containsKey(packageName)) {
                val appName = AppInfoUtils.getAppLabel(ApplicationHolder.getApplication(), packageName).toString()
                groupByPackage[packageName] = mutableListOf(
                    CleanRecord(0L, packageName, appName, 1, 0, EncodedStrings.decode(byteArrayOf(), 129), StorageHelper.getAppDir(packageName), "", 1)
                )
            }
        }
        // The LinkedHashMap keeps groups in the order in which their first record appeared.
        loader.loadItems(groupByPackage, consumer, 1)
        return true
    }

    override fun insertVersion(output: MediaSection): Boolean {
        return try {
            // Delete the file of each item.
            if (output.items!=null){
            // Any exception stops the loop and returns false, and files already deleted stay
            // deleted.
            for (mediaItem in output.items!!) {
                StorageHelper.delete(mediaItem.path)
            }}
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            // Runs once, when the class is first loaded.
            EncodedStrings.decode(byteArrayOf(), 94)
        }
    }
}
