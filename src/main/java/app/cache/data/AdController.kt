package app.cache.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/** DAO of the key-value rows ([KvRow]); [EntityDao] is its implementation. */
@Dao
abstract class AdController {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(row: KvRow)

    @Update
    abstract fun update(row: KvRow)

    @Delete
    abstract fun delete(entity: KvRow): Int

    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findById(key: String): KvRow?

    /** The row stored under [key], or null. */
    fun findByKey(key: String): KvRow? = findById(key)

    /** Inserts [row], or updates the row already stored under its key. */
    @Transaction
    open fun save(row: KvRow): KvRow {
        if (findById(row.key) == null) insert(row) else update(row)
        return row
    }
}
