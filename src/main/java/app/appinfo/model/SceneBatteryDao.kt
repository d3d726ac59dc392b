package app.appinfo.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert

/**
 * The battery database's page cache (BatteryDatabase.batteryDao()); ItemDaoImpl holds the SQL.
 */
@Dao
interface SceneBatteryDao {

    @Delete
    suspend fun delete(vararg entries: PageCacheEntry)

    @Insert
    suspend fun insertAll(vararg entries: PageCacheEntry)

    suspend fun clearAll()

    fun getAll(): List<PageCacheEntry>

    fun getOlderThan(minPageId: Long): List<PageCacheEntry>
}
