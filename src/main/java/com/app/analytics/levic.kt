package com.app.analytics

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.clean.db.CleanRecord
import app.clean.db.VersionEntity
import app.db.dao.AppDao
import app.db.dao.CleanDao
import app.ui.base.ApplicationHolder

/** The junk-file database (the clean records and their version table); [levic_Impl] is Room's implementation. */
@Database(entities = [CleanRecord::class, VersionEntity::class], version = 1, exportSchema = false)
abstract class levic : RoomDatabase() {

    abstract fun junkDbDao(): CleanDao

    abstract fun junkVersionDao(): AppDao

    companion object {
        private const val NAME = "junk.db"

        @Volatile
        @JvmStatic
        var instance: levic? = null

        /** Opens the database of the application and keeps it as [instance]. */
        @JvmStatic
        fun createInstance(): levic =
            Room.databaseBuilder(ApplicationHolder.component.application, levic::class.java, NAME)
                .build()
                .also { instance = it }
    }
}
