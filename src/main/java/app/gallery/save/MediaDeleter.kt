/*
 * Moves gallery media into a recycle folder and then removes it from the MediaStore, reporting
 * each outcome as an ActionType. run() reads payload.value. A single RecordInfo is copied to a
 * recycle path, and then deleteItem removes its MediaStore row. On SUCCESS a RecycledItem is
 * stored through ItemStore; on PERMISSION_REQUIRED the source is removed straight from disk. A
 * List payload skips the copy and goes to a batch MediaStore deletion, and any consent prompt is
 * launched from an Activity context with request code 100.
 */
package app.gallery.save

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import app.context.AppContext
import app.date.DayCalculator
import app.gallery.data.media.ItemStore
import app.logging.Logger
import app.media.model.ActionType
import app.media.model.RecordInfo
import app.media.query.ImageMapper
import app.media.query.VideoMapper
import app.cache.dao.GalleryDao
import app.recycle.model.RecycledItem
import app.util.text.StringAppender
import com.owh.r.StringDecoder as ByteStringDecoder
import app.tasks.Task
import com.mironix.GalleryDatabase
import com.owh.r.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.StringTokenizer

/**
 * Runs as a Task over one payload. A consent prompt is only launched when context is an Activity.
 * callback is nullable, and every call to it is skipped when it is null.
 */
class MediaDeleter constructor(
    private val payload: Task.TaskHolder,
    val context: Context,
    private var callback: ((ActionType) -> Unit)?
): Task {

    /**
     * Deletes the MediaStore row for one record, using startTime as the row id. When isHttpUrl()
     * is true the images collection is used, and otherwise the videos collection. When subtitle is
     * null or empty nothing happens and function is never called. function gets SUCCESS once
     * delete returns without throwing, and PERMISSION_REQUIRED once a consent prompt has been
     * launched.
     */
    fun deleteItem(media: RecordInfo, function: (ActionType) -> Unit) {
        // Remove from Gallery
        if (media.isHttpUrl()) {
            ImageMapper().run {
                val context = this@MediaDeleter.context
                if (!media.subtitle.isNullOrEmpty()) {
                    val contentResolver = context.applicationContext.contentResolver
                    // startTime!! throws if startTime is null; for example, an id of 42 is
                    // appended so the URI ends in /42.
                    val uri = ContentUris.withAppendedId(imagesContentUri(), media.startTime!!)
                    try {
                        // The row count returned by delete is ignored, so a call that deletes zero
                        // rows is still reported as SUCCESS.
                        contentResolver.delete(uri, null, null)
                        Logger.verboseFormatArgs(StringDecoder.decode(byteArrayOf(), 57), ByteStringDecoder.decode(byteArrayOf(), 114) + media.subtitle)
                    } catch (recoverable: Exception) {
                        // If scoped storage is unsupported, the error is not recoverable, or
                        // context is not an Activity, the error is only logged before returning,
                        // and function is not called.
                        if (isScopedStorageSupported()) {
                            if (recoverable is RecoverableSecurityException && context is Activity) {
                                // The subtitle path is put into the options bundle passed with the
                                // prompt launch.
                                val recoveryArgs: Bundle = Bundle().apply {
                                    putString(ByteStringDecoder.decode(byteArrayOf(), 252), media.subtitle)
                                }
                                // Every prompt launched in this class uses the same request code,
                                // 100.
                                context.startIntentSenderForResult(
                                    recoverable.userAction.actionIntent.intentSender,
                                    100,
                                    null, 0, 0, 0, recoveryArgs
                                )
                                // This only means the prompt was launched; this call does not
                                // delete the row.
                                function.invoke(ActionType.PERMISSION_REQUIRED)
                            }
                        }
                        Logger.verboseFormatArgs(StringDecoder.decode(byteArrayOf(), 168), ByteStringDecoder.decode(byteArrayOf(), 188) + media.subtitle)
                        // Returning here stops SUCCESS below from being reported after delete
                        // threw.
                        return
                    }
                    function.invoke(ActionType.SUCCESS)
                }
            }
        } else {
            VideoMapper().run {
                val context = this@MediaDeleter.context
                if (!media.subtitle.isNullOrEmpty()) {
                    // Unlike the image branch, the resolver is taken from context itself rather
                    // than from applicationContext.
                    val contentResolver = context.contentResolver
                    val uri = ContentUris.withAppendedId(videosContentUri(), media.startTime!!)
                    try {
                        contentResolver.delete(uri, null, null)
                        Logger.verboseFormatArgs(StringDecoder.decode(byteArrayOf(), 91), ByteStringDecoder.decode(byteArrayOf(), 199) + media.subtitle)
                    } catch (recoverable: Exception) {
                        // Before Q, and for any error that is not recoverable, the result is
                        // FAILED. A recoverable error with a context that is not an Activity
                        // reports nothing at all.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && recoverable is RecoverableSecurityException) {
                            if (context is Activity) {
                                // No options bundle is passed here, unlike the image branch.
                                context.startIntentSenderForResult(
                                    recoverable.userAction.actionIntent.intentSender,
                                    100,
                                    null, 0, 0, 0, null
                                )
                                function.invoke(ActionType.PERMISSION_REQUIRED)
                            }
                        } else {
                            function.invoke(ActionType.FAILED)
                        }
                        Logger.verboseFormatArgs(ByteStringDecoder.decode(byteArrayOf(), 227), ByteStringDecoder.decode(byteArrayOf(), 117) + media.subtitle)
                        return
                    }
                    function.invoke(ActionType.SUCCESS)
                }
            }
        }
    }

    /**
     * Always returns true; outcomes reach the caller only through callback. A payload that is
     * neither a RecordInfo nor a List is ignored.
     */
    override fun run(): Boolean {
        Logger.verboseFormatArgs(ByteStringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 87))

        payload.value.let {
            // Delete Single Media
            if (it is RecordInfo) {
                // A record whose subtitle is null is skipped, and no callback is made.
                it.subtitle?.let { mediaPath ->
                    fun getRecycleFilePath(source: String): String? {
                        // Builds the destination path. It uses an external folder under the app's
                        // package name when both the storage state and a permission check pass,
                        // and otherwise the app cache folder. The source file name is then
                        // appended to that folder.
                        DayCalculator.EMPTY.run {
                            val app = AppContext.getAppContext()
                            var recycleBinFolder: File? = null
                            // A NullPointerException from the state query becomes null, and the
                            // elvis below turns that into a non-null string before the comparison.
                            val mediaState: String? = try {
                                Environment.getExternalStorageState()
                            } catch (nul: NullPointerException) { null }
                            val mediaStateStr: String = mediaState ?: ""

                            // The expected state and the permission name are both decoded strings.
                            // The external folder is only tried when the state matches and the
                            // permission is granted.
                            if (ByteStringDecoder.decode(byteArrayOf(), 82) == mediaStateStr && PackageManager.PERMISSION_GRANTED == app.checkCallingOrSelfPermission(ByteStringDecoder.decode(byteArrayOf(), 149))) {
                                val baseFolder = File(
                                    File(Environment.getExternalStorageDirectory(), ByteStringDecoder.decode(byteArrayOf(), 125)),
                                    ByteStringDecoder.decode(byteArrayOf(), 121)
                                )
                                // The folder is split per app by the package name, with a further
                                // decoded subfolder below it.
                                val packageFolder = File(
                                    File(baseFolder, app.packageName),
                                    ByteStringDecoder.decode(byteArrayOf(), 44)
                                )
                                // A folder that cannot be created leaves the result null, so the cache folder is used
                                recycleBinFolder = run folder@{
                                    // When the folder is newly made, a marker file with a decoded
                                    // name is created inside it. An IOException while creating
                                    // that file is only logged, and the folder is still used.
                                    if (!packageFolder.exists()) {
                                        if (packageFolder.mkdirs()) {
                                            try {
                                                val nomedia = File(
                                                    packageFolder,
                                                    StringDecoder.decode(byteArrayOf(), 187)
                                                )
                                                nomedia.createNewFile()
                                            } catch (ignored: IOException) {
                                                Logger.verboseFormatArgs(
                                                    ByteStringDecoder.decode(byteArrayOf(), 230),
                                                    ByteStringDecoder.decode(byteArrayOf(), 236)
                                                )
                                            }
                                        } else {
                                            Logger.verboseFormatArgs(ByteStringDecoder.decode(byteArrayOf(), 143), ByteStringDecoder.decode(byteArrayOf(), 22))
                                            // If mkdirs fails, the labelled run returns null, so
                                            // the cache folder fallback below applies.
                                            return@folder null
                                        }
                                    }
                                    val imagesFolder = File(
                                        packageFolder, ByteStringDecoder.decode(byteArrayOf(), 134)
                                    )
                                    // An existing subfolder is reused; null is returned only when
                                    // it is missing and cannot be created.
                                    if (!imagesFolder.exists() && !imagesFolder.mkdirs()) {
                                        Logger.verboseFormatArgs(ByteStringDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 150))
                                        return@folder null
                                    }
                                    imagesFolder
                                }
                            }
                            if (recycleBinFolder == null) {
                                recycleBinFolder =
                                    app.cacheDir // Fall back to Cache Folder if no SD Card
                            }
                            // This branch only runs if cacheDir is null; a path built from decoded
                            // text plus the package name is used instead.
                            if (recycleBinFolder == null) {
                                val recycleBinPath = StringAppender.appendAndBuild(
                                    byteArrayOf(), 213,
                                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 11)).append(app.packageName)
                                )
                                Logger.verboseFormatArgs(
                                    ByteStringDecoder.decode(byteArrayOf(), 243),
                                    String.format(
                                        ByteStringDecoder.decode(byteArrayOf(), 93),
                                        recycleBinPath
                                    )
                                )
                                recycleBinFolder = File(recycleBinPath)
                            }
                            val recycleBinPath: String = recycleBinFolder!!.absolutePath
                            // Takes whichever separator comes last. For example,
                            // /sdcard/DCIM/a.jpg gives pos 12 and filename a.jpg. With no
                            // separator, pos is -1 and the whole string is kept.
                            val pos = Math.max(source.lastIndexOf('/'), source.lastIndexOf('\\'))
                            val filename = source.substring(pos + 1)
                            // Files with the same name from different folders map to the same
                            // recycle path, and FileOutputStream overwrites the earlier copy.
                            return recycleBinPath + "/" + filename
                        }
                    }
                    val recyclePath = getRecycleFilePath(mediaPath)
                    // getRecycleFilePath always reaches its return, so this block runs for every
                    // record that has a path.
                    recyclePath?.let { path ->
                        Logger.verboseFormatArgs(StringDecoder.decode(byteArrayOf(), 55), ByteStringDecoder.decode(byteArrayOf(), 169) + path)
                        val moveSuccessful: Boolean = try {
                            val inputFile = File(mediaPath)
                            // Only an existing, readable regular file is copied. Anything else
                            // gives false, and the MediaStore row is left alone.
                            if (inputFile.exists() && inputFile.isFile && inputFile.canRead()) {
                                val inputStream = FileInputStream(mediaPath)
                                val outputStream = FileOutputStream(path)
                                // Copies in 1024-byte chunks until read returns -1; for example, a
                                // 2500-byte file takes writes of 1024, 1024 and 452 bytes.
                                val buffer = ByteArray(1024)
                                var read: Int
                                while (-1 != inputStream.read(buffer).also { read = it }) {
                                    outputStream.write(buffer, 0, read)
                                }
                                inputStream.close()
                                outputStream.flush()
                                outputStream.close()
                                true
                            } else {
                                // Could not read source file
                                false
                            }
                        } catch (e: Exception) {
                            Logger.verboseFormatArgs(StringDecoder.decode(byteArrayOf(), 81), ByteStringDecoder.decode(byteArrayOf(), 55) + e.message)
                            false
                        }
                        Logger.verboseFormatArgs(StringDecoder.decode(byteArrayOf(), 148), ByteStringDecoder.decode(byteArrayOf(), 220) + moveSuccessful)
                        // The MediaStore row is only removed after a successful copy, so a failed
                        // copy leaves the media untouched and makes no callback.
                        if (moveSuccessful) {
                            // FAILED and any other ActionType fall to the empty branch, so the
                            // copy stays in the recycle folder with no stored record and no
                            // callback.
                            deleteItem(it) { actionType ->
                                when (actionType) {
                                    // mediaType stays null when neither isHttpUrl nor isLocalUrl
                                    // holds. The record is saved with its startTime id, recycle
                                    // path, size and the current time in milliseconds.
                                    ActionType.SUCCESS -> {
                                        var mediaType: String? = null
                                        if (it.isHttpUrl()) {
                                            mediaType = StringDecoder.decode(byteArrayOf(), 99)
                                        } else if (it.isLocalUrl()) {
                                            mediaType = ByteStringDecoder.decode(byteArrayOf(), 183)
                                        }
                                        val galleryDatabase: GalleryDatabase = GalleryDatabase.galleryDatabase
                                        val galleryDao: GalleryDao = galleryDatabase.galleryDao()
                                        val recycleStorageService =
                                            ItemStore(
                                                galleryDao
                                            )

                                        recycleStorageService.insert(
                                            RecycledItem(
                                                it.startTime!!,
                                                path,
                                                it.size,
                                                mediaType,
                                                System.currentTimeMillis()
                                            )
                                        )
                                        // callback is only invoked after the insert call has
                                        // returned.
                                        callback?.invoke(actionType)
                                    }
                                    // The callback is told first, and then the source is removed
                                    // straight from disk. A regular file goes through File.delete,
                                    // and anything else through a command built from a decoded
                                    // string plus the path. No RecycledItem is inserted in this
                                    // case.
                                    ActionType.PERMISSION_REQUIRED -> {
                                        callback?.invoke(actionType)
                                        it.subtitle?.let { sourcePath ->
                                            val src = File(sourcePath)
                                            if (src.isFile) {
                                                try {
                                                    // The boolean result of delete is not checked; only
                                                    // a thrown exception is logged.
                                                    src.delete()
                                                } catch (ignored: Exception) {
                                                    Logger.logDebug(StringDecoder.decode(byteArrayOf(), 214) + sourcePath)
                                                }
                                            } else {
                                                try {
                                                    // exec starts the process without waiting for it, so
                                                    // its exit status is never seen here.
                                                    Runtime.getRuntime()
                                                        .exec(commandWithArgument(StringDecoder.decode(byteArrayOf(), 38), sourcePath))
                                                } catch (ignored: IOException) {
                                                    Logger.logDebug(StringDecoder.decode(byteArrayOf(), 43) + sourcePath)
                                                }
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            } else if (it is List<*>) {
                // A List payload goes straight to MediaStore deletion, with no copy to the recycle
                // folder and no RecycledItem stored.
                Logger.verboseFormatArgs(ByteStringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 199) + it)

                // Deletes many records, always through the images collection whatever each
                // record's type, with startTime as each id. From R onward, one system request
                // covers the whole list; before R, each row is deleted in turn.
                fun deleteMultiFileUsingMediaStore(media: List<RecordInfo>, function: (ActionType) -> Unit) {
                    ImageMapper().run {

                        val context = this@MediaDeleter.context
                        val contentResolver = context.applicationContext.contentResolver
                        val uriList = ArrayList<Uri>()
                        media.forEach {
                            // A null startTime throws here, before any row has been deleted.
                            val uri = ContentUris.withAppendedId(imagesContentUri(), it.startTime!!)
                            uriList.add(uri)
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Enables system level permission prompt to delete the media
                            Logger.verboseFormatArgs(StringDecoder.decode(byteArrayOf(), 80), ByteStringDecoder.decode(byteArrayOf(), 227))

                            // createDeleteRequest asks for consent for all URIs at once. function
                            // is never called on this path, so callback receives nothing from it.
                            val pendingIntent =
                                MediaStore.createDeleteRequest(contentResolver, uriList)
                            // If context is not an Activity, the request is built but never shown.
                            if (context is Activity) {
                                context.startIntentSenderForResult(
                                    pendingIntent.intentSender,
                                    100,
                                    null, 0, 0, 0, null
                                )
                            }
                        } else {

                            // Deletes each item, asking for access on a recoverable security exception
                            Logger.verboseFormatArgs(ByteStringDecoder.decode(byteArrayOf(), 241), ByteStringDecoder.decode(byteArrayOf(), 121) + uriList)
                            // A failure on one item does not stop the loop. A prompt can be
                            // launched for each failing item, and each one reports
                            // PERMISSION_REQUIRED.
                            media.forEach {
                                try {
                                    val uri =
                                        ContentUris.withAppendedId(imagesContentUri(), it.startTime!!)
                                    contentResolver.delete(uri, null, null)
                                } catch (recoverable: Exception) {
                                    if (isScopedStorageSupported()) {
                                        if (recoverable is RecoverableSecurityException && context is Activity) {
                                            val recoveryArgs: Bundle = Bundle().apply {
                                                putString(ByteStringDecoder.decode(byteArrayOf(), 219), it.subtitle)
                                            }
                                            context.startIntentSenderForResult(
                                                recoverable.userAction.actionIntent.intentSender,
                                                100,
                                                null, 0, 0, 0, recoveryArgs
                                            )
                                            function.invoke(ActionType.PERMISSION_REQUIRED)
                                        }
                                    }
                                }
                            }
                            // SUCCESS is reported once after the loop, even when some items threw
                            // or caused prompts.
                            function.invoke(ActionType.SUCCESS)
                        }
                    }
                }

                // The cast is unchecked. An element that is not a RecordInfo surfaces as a
                // ClassCastException when its startTime is read inside the loop.
                deleteMultiFileUsingMediaStore(it as List<RecordInfo>) { actionType ->
                    when (actionType) {
                        ActionType.SUCCESS -> {
                            callback?.invoke(actionType)
                        }
                        ActionType.PERMISSION_REQUIRED -> {
                            callback?.invoke(actionType)
                        }
                        else -> {}
                    }
                }
            }
        }
        return true
    }

    /**
     * Splits command on whitespace with StringTokenizer and adds argument as one final element, so
     * a path containing spaces stays a single argument. For example, "a b" and "/x y" give [a, b,
     * /x y].
     */
    private fun commandWithArgument(command: String, argument: String): Array<String> {
        val tokenizer = StringTokenizer(command)
        val parts = ArrayList<String>()
        while (tokenizer.hasMoreTokens()) {
            parts.add(tokenizer.nextToken())
        }
        parts.add(argument)
        return parts.toTypedArray()
    }

    companion object {
        /**
         * Runs once when the class is loaded, before any instance exists; the decoded result is
         * discarded.
         */
        init {
            // Touches the string decoder when the class is loaded
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }
}
