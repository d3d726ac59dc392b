/*
 * Finds the files that belong to each package under a saved document tree, read through the
 * Storage Access Framework, and emits one MediaSection per package. loadItems walks pkgMap. For
 * each package, searchDirectory finds that package's folder among the tree root's children,
 * searchTree descends toward each CleanRecord path, and collectFiles reports the files under a
 * matched path to an ItemCollector. The collector fills a per-package list and size total, which
 * loadItems dedups by uri before it emits the section. The inherited running flag is checked at
 * several points, so clearing it stops the walk.
 */
package app.cache.scan

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.annotation.RequiresApi
import androidx.documentfile.provider.DocumentFile
import app.clean.db.CleanRecord
import app.media.model2.MediaItem
import app.media.model2.MediaSection
import app.media.model2.ResultCallback
import app.pkginfo.AppInfoUtils
import app.core.common.cache.path.PathPicker
import app.store2.SavedUriStore
import com.owh.r.StringDecoder as TextDecoder
import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class TreeFileScanner() : ScanBase() {

    fun searchTree(
        context: Context,
        treeUri: Uri,
        targetPackage: String,
        recordItems: List<CleanRecord>,
        collector: ResultCallback<String, MediaItem>
    ) {
        try {
            // An exception anywhere in this call ends its loop, but items already passed to the
            // collector stay collected.
            val root = DocumentFile.fromTreeUri(context, treeUri) ?: return
            val children = root.listFiles()

            for (child in children) {
                if (!running.get()) return
                val childDocId = DocumentsContract.getDocumentId(child.uri)
                // A child matches when its document id is a substring of a record's prefixed path.
                // For a record ending in ".../a/b", both ".../a" and ".../a/b" match, while a
                // sibling folder that matches no record is skipped.
                val matched = recordItems.firstOrNull { record ->
                    "${TextDecoder.decode(byteArrayOf(), 140)}${PathPicker.pickPath(record)}".contains(childDocId)
                }

                if (matched != null) {
                    val exactPath = PathPicker.pickPath(matched)
                    // Only the first matching record, in list order, is tested for an exact match.
                    // An exact match means this child is the record's own folder, so its contents
                    // are collected.
                    if (childDocId == "${TextDecoder.decode(byteArrayOf(), 140)}$exactPath") {
                        val childUri = child.uri
                        System.currentTimeMillis()
                        val docFile = DocumentFile.fromTreeUri(context, childUri)
                        if (docFile != null) {
                            collectFiles(
                                context,
                                childUri,
                                targetPackage,
                                matched,
                                collector
                            )
                        }
                    } else {
                        // The child is only an ancestor of the record path, so the search goes one
                        // level deeper, with its own try block.
                        searchTree(context, child.uri, targetPackage, recordItems, collector)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun collectFiles(
        context: Context,
        uri: Uri,
        pkg: String,
        matched: CleanRecord,
        collector: ResultCallback<String, MediaItem>
    ) {
        // running is checked only here, so a directory already being listed finishes its children
        // even after running is cleared.
        if (!running.get()) return
        val dirFile = DocumentFile.fromTreeUri(context, uri) ?: return
        val children = dirFile.listFiles()

        val isDir = dirFile.isDirectory

        // An empty directory is reported as a single item
        if (isDir && children.isEmpty()) {
            val item = createItem(
                7, 7, pkg,
                matched.desc,
                dirFile.name,
                PathPicker.pickPath(matched) ?: "",
                dirFile.length(),
                uri
            )
            collector.accept(pkg, item)
        }

        // Directories with more than 20 subdirectories are not scanned
        val subdirCount = children.count { it.isDirectory }
        // The return comes before the loop, so the files directly in such a directory are skipped
        // too. With 21 subdirectories nothing is collected here; with 20, everything is.
        if (subdirCount > 20) return

        for (child in children) {
            val childDocId = DocumentsContract.getDocumentId(child.uri)
            if (child.isFile) {
                val item = createItem(
                    matched.junkType ?: 0,
                    matched.fileType ?: 0,
                    pkg,
                    matched.desc,
                    child.name,
                    PathPicker.pickPath(matched) ?: "",
                    child.length(),
                    child.uri
                )
                collector.accept(pkg, item)
            } else {
                collectFiles(context, child.uri, pkg, matched, collector)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun loadItems(
        pkgMap: Map<String, List<CleanRecord>>,
        consumer: Consumer<MediaSection>, sections: Int
    ) {
        // getAndSet consumes the skip request atomically, so a single request skips only this
        // call.
        if (skipNext.getAndSet(false)) return
        running.set(true)
        System.currentTimeMillis()

        for ((pkg, recordItems) in pkgMap) {
            if (!running.get()) return

            val mediaItems = mutableListOf<MediaItem>()
            // Each package gets its own list and total. The total counts every accepted item,
            // including those the uri dedup below drops.
            val totalSize = Ref.LongRef()
            val startSearch = System.currentTimeMillis()

            val splitCollector = ItemCollector(mediaItems, totalSize)

            val context = AppGlobals.component.application
            val browseUri = context.getSharedPreferences(
                StringDecoder.decode(byteArrayOf(), 152),
                Context.MODE_PRIVATE
            ).getString(StringDecoder.decode(byteArrayOf(), 36), "")
            // The scan runs only when the stored preference string is non-empty. The tree itself
            // is read from SavedUriStore.savedUri.
            if (!browseUri.isNullOrEmpty()) {
                try {
                    DocumentFile.fromTreeUri(context, SavedUriStore.savedUri)
                        ?.uri?.let {
                            searchDirectory(
                                context, it, pkg, recordItems, splitCollector
                            )
                        }
                } catch (e: Exception) {
                }
            }

            val appName = AppInfoUtils.getAppIcon(AppGlobals.component.application, pkg)

            // Keep only the first item for each uri
            val dedupedItems = mutableListOf<MediaItem>()
            val urisSeen = HashSet<Uri?>()

            for (item in mediaItems) {
                // HashSet.add returns false for a uri already seen, so the first item with each
                // uri is kept and the list order is preserved.
                if (urisSeen.add(item.uri)) {
                    dedupedItems.add(item)
                }
            }

            // A section is emitted for every package reached, even one with no items, which gives
            // an empty list and a size of 0. The sections argument is passed unchanged into each
            // one.
            val section = MediaSection(sections, "", pkg, appName, totalSize.element, dedupedItems, 0)
            consumer.accept(section)
        }
    }

    fun searchDirectory(
        context: Context,
        treeUri: Uri,
        targetPackage: String,
        recordItems: List<CleanRecord>,
        collector: ResultCallback<String, MediaItem>
    ) {
        val root = DocumentFile.fromTreeUri(context, treeUri) ?: return
        val children = root.listFiles()

        for (child in children) {
            if (!running.get()) return
            if (child.isDirectory) {
                val childDocId = DocumentsContract.getDocumentId(child.uri)
                // Only a direct child directory whose id is the decoded prefix followed by "/" and
                // the package name starts the record search. Other children are not descended
                // into.
                if (childDocId == "${TextDecoder.decode(byteArrayOf(), 67)}/$targetPackage") {
                    searchTree(context, child.uri, targetPackage, recordItems, collector)
                }
            }
        }
    }
}
