package com.grid

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.db.WorkItem
import app.data.db.WorkLogDao

/** The database of the work log ([WorkItem]); [WorkDatabase_Impl] is its implementation. */
@Database(entities = [WorkItem::class], version = 1)
abstract class WorkDatabase : RoomDatabase() {

    abstract fun workDao(): WorkLogDao
}
