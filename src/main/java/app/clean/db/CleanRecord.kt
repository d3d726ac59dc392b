/*
 * Room entity for the CleanDB table: each property maps to a named column, and the nullable fields
 * let rows omit any value.
 */
package app.clean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.owh.r.StringDecoder

/**
 * The file_path plus root_path composite index serves queries on both paths, while the
 * single-column indices serve lookups on one column.
 */
@Entity(
    tableName = "CleanDB", indices = [
        Index(value = ["junk_type", "file_type"]),
        Index(value = ["strategy"]),
        Index(value = ["file_path"]),
        Index(value = ["file_path", "root_path"]),
        Index(value = ["pkg_name"]),
    ]
)
/**
 * With autoGenerate, the default id of 0 lets Room assign a new key on insert; only filePath and
 * rootPath can change after construction.
 */
data class CleanRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long? = 0L,
    @ColumnInfo(name = "pkg_name")
    val pkgName: String?,
    @ColumnInfo(name = "app_name")
    val appName: String?,
    @ColumnInfo(name = "junk_type")
    val junkType: Int?,
    @ColumnInfo(name = "file_type")
    val fileType: Int?,
    @ColumnInfo(name = "desc")
    val desc: String?,
    @ColumnInfo(name = "file_path")
    var filePath: String?,
    @ColumnInfo(name = "root_path")
    var rootPath: String? = StringDecoder.decode(byteArrayOf(), 19),
    @ColumnInfo(name = "strategy")
    val strategy: Int?,
    @ColumnInfo(name = "update")
    val update: String? = ""
)
