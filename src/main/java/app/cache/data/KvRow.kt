/*
 * Defines the Room table kvlite, with one row per string key holding optional text, an int, a long
 * and two timestamps.
 */
package app.cache.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use the column names, such as keys, text1 and int2, not the property names; text
 * defaults to null in Kotlin but to an empty string in SQL.
 */
@Entity(tableName = "kvlite")
data class KvRow(
    @PrimaryKey
    @ColumnInfo(name = "keys")
    @JvmField val key: String,
    @ColumnInfo(name = "text1", defaultValue = "''")
    @JvmField var text: String? = null,
    @ColumnInfo(name = "int1", defaultValue = "0")
    @JvmField var intValue: Int = 0,
    @ColumnInfo(name = "int2", defaultValue = "0")
    @JvmField var longValue: Long = 0,
    @ColumnInfo(name = "created_at", defaultValue = "0")
    @JvmField var createdAt: Long = 0,
    @ColumnInfo(name = "update_at", defaultValue = "0")
    @JvmField var updatedAt: Long = 0
)
