/*
 * Turns a map of package names to clean records into one MediaSection per package. It does this by
 * walking each record's cache folder under external storage. loadItems resolves each record's path
 * and hands existing ones to scanDirectory, which recurses and fills a shared item list and a size
 * consumer. Each section goes to the caller's consumer as soon as its package is done.
 */
package app.cache.scan

import android.graphics.drawable.Drawable
import androidx.annotation.RequiresApi
import app.binding.mapper2.AppGlobals
import app.logging.Logger
import app.pkginfo.AppInfoUtils
import app.clean.db.CleanRecord
import app.media.model2.MediaItem
import app.media.model2.MediaSection
import app.store2.StorageHelper
import app.core.common.cache.path.PathPicker
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import kotlin.jvm.internal.Ref

class FileCacheScanner: ScanBase() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    /**
     * A package whose records yield no existing paths still produces a section, with an empty item
     * list.
     */
    @RequiresApi(android.os.Build.VERSION_CODES.N)
    override fun loadItems(
        map: Map<String, List<CleanRecord>>,
        consumer: Consumer<MediaSection>,
        sectionType: Int
    ) {
        // A pending skip request uses up this whole call and is cleared, so only one call is
        // skipped.
        if (skipNext.get()) {
            skipNext.set(false);
            return
        }
        running.set(true)
        val externalStorage = StorageHelper.getExternalStorageRoot()
        if (externalStorage.isEmpty()) {
            Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 225))
            return
        }

        var items: MutableList<MediaItem>
        var appName: String
        var iconName: Drawable?

        for (entry in map) {
            // This is checked only between packages, so clearing running stops the scan before the
            // next section, not inside one.
            if (!running.get()) {
                return
            }
            appName = ""
            items = ArrayList()
            val totalSize = Ref.LongRef()
            for (junkInfo in entry.value) {
                // The name comes from the first record with a non-null, non-empty appName, and
                // later records never overwrite it.
                if (appName.isEmpty()) {
                    appName = junkInfo.appName ?: ""
                }
                val relativePath = PathPicker.pickPath(junkInfo)
                // Records with no usable path, or whose path does not exist on disk, add nothing.
                if (relativePath.isNullOrEmpty()) {
                    continue
                }
                val cacheFile = File(externalStorage, relativePath)
                if (!cacheFile.exists()) {
                    continue
                }

                // A fresh totalSize per package keeps sizes from carrying over into the next
                // section.
                scanDirectory(items, cacheFile, entry.key, junkInfo, consumer = SizeAccumulator(totalSize))
            }

            iconName = AppInfoUtils.getAppIcon(AppGlobals.component.getApplication(), entry.key)
            val mediaItems = ArrayList<MediaItem>()

            // distinctBy keeps the first item for each path, so records with overlapping folders
            // list each file once.
            mediaItems.addAll(items.distinctBy { it.path })

            consumer.accept(
                MediaSection(
                    sectionType, appName, entry.key, iconName, totalSize.element, mediaItems
                )
            )
        }
    }

    /**
     * Anything that is not a directory is ignored, so a record path naming a plain file adds
     * nothing.
     */
    fun scanDirectory(
        items: MutableList<MediaItem>,
        file: File,
        packageName: String,
        record: CleanRecord,
        consumer: Consumer<Long>
    ) {
        if (file.isDirectory) {
            val files = file.listFiles()
            // a directory without readable children is listed as an item of its own
            if (files.isNullOrEmpty()) {
                items.add(
                    createItem(
                        7, 7, packageName,
                        record.desc, file.getName(), file.getPath(), file.length()
                    )
                )
                consumer.accept(file.length())
            }
            // listFiles() returns null for directories that cannot be read
            if (files == null) {
                return
            }
            for (child in files) {
                // Subdirectories reuse the same record, so every file below a record's root
                // carries that record's types and desc.
                if (child.isDirectory) {
                    scanDirectory(items, child, packageName, record, consumer)
                } else {
                    val fileSize = child.length()
                    consumer.accept(fileSize)

                    // A missing junkType or fileType on the record falls back to 0.
                    val sLogLevel = record.junkType ?: 0
                    val fileType = record.fileType ?: 0
                    items.add(
                        createItem(
                           sLogLevel, fileType, packageName,
                            record.desc, child.getName(), child.getPath(), fileSize
                        )
                    )
                }
            }
        }
    }

}
