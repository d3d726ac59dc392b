/*
 * Copies a recycled image or video back into the DCIM folder, registers the copy with the media
 * content provider, asks the media scanner to index it, and then removes the item's database
 * record through ItemStore. run takes the image branch when isImage() is true and the video branch
 * on a MIME-type prefix match. Items matching neither, and holder values that are not
 * RecycledItem, are left untouched. run returns true whenever it completes, whichever branch ran.
 */
package app.gallery.save

import android.content.ContentValues
import android.media.MediaScannerConnection
import app.context.AppContext
import app.gallery.data.media.ItemStore
import app.logging.Logger
import app.media.query.ImageMapper
import app.media.query.ImageScanListener
import app.media.query.VideoMapper
import app.media.query.VideoScanListener
import app.recycle.model.RecycledItem
import app.store2.FileUtils
import app.tasks.Task
import com.mironix.GalleryDatabase
import java.io.File
import com.owh.r.StringDecoder

class GallerySaver(private val request: Task.TaskHolder) : Task {
    override fun run(): Boolean {
        if (request.value is RecycledItem) {
            val recycledItem = request.value as RecycledItem
            // Only an isImage() result equal to true takes this branch; anything else falls
            // through to the MIME-type check.
            if (recycledItem.isImage() == true) {
                val im = ImageMapper()
                // originalPath must be non-null here; a null path throws before any file is
                // copied.
                val sOurceUri = recycledItem.originalPath!!
                val ctx = AppContext.getAppContext()
                val cp = ctx.contentResolver
                // The destination keeps the source's file name inside the DCIM path, so two items
                // with the same file name map to the same destination.
                val dstPath = FileUtils.getDcimPath() +"/" + FileUtils.getFileName(sOurceUri)
                val dstFile = File(dstPath)
                FileUtils.copyFile(sOurceUri, dstFile.getAbsolutePath())
                // One timestamp taken after the copy is reused for the three time columns below.
                val currentTime = System.currentTimeMillis()
                val values = ContentValues()
                values.put(StringDecoder.decode(byteArrayOf(), 241), dstFile.name)
                values.put(StringDecoder.decode(byteArrayOf(), 109), dstFile.name)
                values.put(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 234))
                values.put(StringDecoder.decode(byteArrayOf(), 178), currentTime)
                values.put(StringDecoder.decode(byteArrayOf(), 4), currentTime)
                values.put(StringDecoder.decode(byteArrayOf(), 170), currentTime)
                values.put(StringDecoder.decode(byteArrayOf(), 214), 0)
                values.put(StringDecoder.decode(byteArrayOf(), 247), dstFile.getAbsolutePath())
                // The length is read after the copy, so the recorded size is that of the copied
                // file.
                values.put(StringDecoder.decode(byteArrayOf(), 140), dstFile.length())
                // The returned URI is not kept here, and the scan below runs whatever the insert
                // returned.
                cp.insert(im.imagesContentUri(), values)
                // An empty MIME-type array is passed, and completion is reported to
                // ImageScanListener.onScanCompleted.
                MediaScannerConnection.scanFile(
                    ctx,
                    arrayOf<String?>(dstFile.getPath()),
                    arrayOf<String?>(),
                    ImageScanListener.onScanCompleted
                )
                val dao = GalleryDatabase.galleryDatabase.galleryDao()
                val repo = ItemStore(dao)
                // The record is removed only after the copy, insert and scan request have been
                // issued, so an exception from any earlier step leaves it in place.
                repo.delete(recycledItem)
            } else if (recycledItem.mimeType
                    ?.startsWith(StringDecoder.decode(byteArrayOf(), 210)) == true
            ) {
                // Mirrors the image branch with video column keys, but sets no counterpart to the
                // zero value put for images, and logs the insert result.
                val vm = VideoMapper()
                val sOurceUri = recycledItem.originalPath!!
                val ctx = AppContext.getAppContext()
                val cp = ctx.contentResolver
                val dstPath = FileUtils.getDcimPath() + "/" + FileUtils.getFileName(sOurceUri)
                val dstFile = File(dstPath)
                FileUtils.copyFile(sOurceUri, dstFile.absolutePath)
                val currentTime = System.currentTimeMillis()
                val values = ContentValues()
                values.put(StringDecoder.decode(byteArrayOf(), 196), dstFile.name)
                values.put(StringDecoder.decode(byteArrayOf(), 209), dstFile.name)
                values.put(StringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 136))
                values.put(StringDecoder.decode(byteArrayOf(), 138), currentTime)
                values.put(StringDecoder.decode(byteArrayOf(), 160), currentTime)
                values.put(StringDecoder.decode(byteArrayOf(), 44), currentTime)
                values.put(StringDecoder.decode(byteArrayOf(), 183), dstFile.getAbsolutePath())
                values.put(StringDecoder.decode(byteArrayOf(), 145), dstFile.length())
                // The insert URI is kept for the log line; a null result is appended as text.
                val uri = cp.insert(vm.videosContentUri(), values)
                Logger.verboseFormatArgs(
                    StringDecoder.decode(byteArrayOf(), 43),
                    StringDecoder.decode(byteArrayOf(), 53) + uri
                )
                MediaScannerConnection.scanFile(
                    ctx,
                    arrayOf<String?>(dstFile.getPath()),
                    arrayOf<String?>(),
                    VideoScanListener.onScanCompleted
                )
                val dao = GalleryDatabase.galleryDatabase.galleryDao()
                val repo = ItemStore(dao)
                // As in the image branch, the record is removed last.
                repo.delete(recycledItem)
            }
        }
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 231)
        }
    }
}
