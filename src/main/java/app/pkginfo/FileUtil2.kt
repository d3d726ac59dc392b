/*
 * Turns byte counts into readable size strings and deletes single files or whole directory trees.
 * formatSize, formatShortSize and formatSizeUnit share the same unit boundaries, each set at 1000
 * of the previous unit counted in powers of 1024, so a value moves up a unit before its whole part
 * reaches four digits. The two size formatters differ only in the patterns they fetch from
 * StringDecoder. The String overload of delete hands off to the File overload, which sends
 * directories to deleteRecursively. The object keeps no fields of its own; instance only returns
 * the object.
 */
package app.pkginfo

import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.io.File
import java.util.Arrays
import java.util.Locale

object FileUtil2 {
    /** The object itself, under the name the item rows of app.ui.adapter4 use. */
    val instance: FileUtil2 get() = this

    init {
        // Runs the decoder once when the object is loaded
        StringDecoder.decode(byteArrayOf(), 140)
    }

    /**
     * A null or empty path becomes a null File, which the File overload reports as false without
     * touching the disk.
     */
    fun delete(str: String?): Boolean {
        return delete(if (str != null && str.length > 0) File(str) else null)
    }

    // Formats a byte count with a precision that depends on its magnitude
    fun formatSize(fileSize: Long): String {
        var str: String
        // Negative counts also land here, since each is below 1000, and are formatted as raw
        // bytes.
        if (fileSize < 1000L) {
            var format = StringCipher.decode(
                byteArrayOf(),
                63
            )
            var arr =
                arrayOf<Any>(fileSize)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 10240L) {
            // Float division keeps the fraction, so 2048 bytes gives 2.0.
            var arr =
                arrayOf<Any>(fileSize / 1024.0f)
            str = String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 188),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 102400L) {
            var arr =
                arrayOf<Any>(fileSize / 1024.0f)
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 47),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 1024000L) {
            // toInt truncates rather than rounds, so 1023999 bytes gives 999, not 1000.
            var arr =
                arrayOf<Any>((fileSize / 1024.0f).toInt())
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 15),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 10485760L) {
            // A count of 5,000,000 bytes lands here: 5000000/1024/1024 ≈ 4.77 as a Float.
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024)
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 52),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 104857600L) {
            var format = StringCipher.decode(
                byteArrayOf(),
                236
            )
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 1048576000L) {
            // The bound 1048576000 is 1000 × 1024², the point where formatSizeUnit also moves to
            // its next label.
            var format = StringCipher.decode(
                byteArrayOf(),
                160
            )
            var arr =
                arrayOf<Any>((fileSize / 1024.0f / 1024).toInt())
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 10737418240L) {
            // A Float holds about seven significant digits, so large byte counts are rounded when
            // converted, before the divisions.
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024 / 1024)
            str = String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 108),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 107374182400L) {
            var format =
                StringDecoder.decode(byteArrayOf(), 21)
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024 / 1024)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 1073741824000L) {
            var format =
                StringDecoder.decode(byteArrayOf(), 124)
            var arr =
                arrayOf<Any>((fileSize / 1024.0f / 1024 / 1024).toInt())
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else {
            // Any count at or above 1000 × 1024³ is divided by 1024 four times with no further
            // tiering. For example, 2^42 bytes gives 4.0, and every larger count keeps this unit.
            var format =
                StringCipher.decode(byteArrayOf(), 144)
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024 / 1024 / 1024)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        }
        return str
    }

    /**
     * Uses the same boundaries, divisions and Int truncation as formatSize, branch for branch;
     * only the decoded patterns differ. A threshold changed here needs the matching change in
     * formatSize and formatSizeUnit.
     */
    fun formatShortSize(fileSize: Long): String {
        var str: String
        if (fileSize < 1000L) {
            var format = StringCipher.decode(
                byteArrayOf(),
                129
            )
            var arr =
                arrayOf<Any>(fileSize)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 10240L) {
            var arr =
                arrayOf<Any>(fileSize / 1024.0f)
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 14),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 102400L) {
            var arr =
                arrayOf<Any>(fileSize / 1024.0f)
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 43),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 1024000L) {
            var arr =
                arrayOf<Any>((fileSize / 1024.0f).toInt())
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 92),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 10485760L) {
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024)
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 253),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 104857600L) {
            var format =
                StringCipher.decode(byteArrayOf(), 242)
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 1048576000L) {
            var format =
                StringCipher.decode(byteArrayOf(), 52)
            var arr =
                arrayOf<Any>((fileSize / 1024.0f / 1024).toInt())
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 10737418240L) {
            var format =
                StringCipher.decode(byteArrayOf(), 89)
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024 / 1024)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 107374182400L) {
            var format =
                StringDecoder.decode(byteArrayOf(), 91)
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024 / 1024)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else if (fileSize < 1073741824000L) {
            var arr =
                arrayOf<Any>((fileSize / 1024.0f / 1024 / 1024).toInt())
            str = String.format(
                Locale.getDefault(),
                StringCipher.decode(byteArrayOf(), 177),
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        } else {
            var format =
                StringCipher.decode(byteArrayOf(), 95)
            var arr =
                arrayOf<Any>(fileSize / 1024.0f / 1024 / 1024 / 1024)
            str = String.format(
                Locale.getDefault(),
                format,
                *Arrays.copyOf<Any>(arr, arr.size)
            )
        }
        return str
    }

    /**
     * Picks one of five decoded unit labels at the points where formatSize changes divisor: below
     * 1000, 1000 × 1024, 1000 × 1024² and 1000 × 1024³, and above. A count of 1023 therefore gets
     * the second label, matching formatSize dividing it by 1024.
     */
    fun formatSizeUnit(fileSize: Long): String {
        return if (fileSize < 1000L) StringDecoder.decode(
            byteArrayOf(),
            192
        ) else if (fileSize < 1024000L) StringCipher.decode(
            byteArrayOf(),
            185
        ) else if (fileSize < 1048576000L) StringCipher.decode(
            byteArrayOf(),
            116
        ) else if (fileSize < 1073741824000L) StringCipher.decode(
            byteArrayOf(),
            175
        ) else StringCipher.decode(byteArrayOf(), 79)
    }

    /**
     * Returns true when the path no longer exists afterwards, including when it never existed. It
     * returns false for null, for an existing entry that is neither a file nor a directory, or
     * when the delete fails.
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // Directories go through deleteRecursively because File.delete removes only empty
        // directories.
        if (file.isDirectory) {
            return deleteRecursively(file)
        }
        // A path that does not exist fails the exists check, skips the rest and counts as success.
        return if (file.exists() && (!file.isFile || !file.delete())) {
            false
        } else true
    }

    /**
     * Deletes children before their parent and stops at the first failure with false, so entries
     * removed before that point stay removed.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) {
            return true
        }
        // An existing non-directory is refused here; calls from delete only reach this method with
        // a directory.
        if (!file.isDirectory) {
            return false
        }
        // listFiles returns null on an I/O error. That case is handled like an empty directory,
        // leaving the final delete to decide the result.
        val listFiles: Array<File>? =
            file.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()) {
            for (file2 in listFiles) {
                if (file2.isFile) {
                    if (!file2.delete()) {
                        return false
                    }
                } else if (file2.isDirectory) {
                    if (!deleteRecursively(file2)) {
                        return false
                    }
                }
            }
        }
        // The whole call succeeds only if this delete of the emptied directory succeeds.
        return file.delete()
    }
}
