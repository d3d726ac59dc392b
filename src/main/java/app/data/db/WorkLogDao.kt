package app.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/** DAO of the work log ([WorkItem]); [WorkLogDaoImpl] is its implementation. */
@Dao
interface WorkLogDao {

    @Insert
    fun insert(item: WorkItem)

    /** The newest entry, or null. */
    @Query("SELECT * FROM WorkItem ORDER BY workId DESC LIMIT 1")
    fun getLatestWorkLog(): WorkItem?

    /** A page of entries, newest first, from [offset] on. */
    @Query("SELECT * FROM WorkItem ORDER BY workId DESC LIMIT 20 OFFSET :offset")
    fun getRecentWorkLogs(offset: Int): List<WorkItem>
}
