package com.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache.data.AdController
import app.cache.data.KvRow

/** The key-value cache database (table kvlite of [KvRow]). */
@Database(entities = [KvRow::class], version = 2)
abstract class AppDatabase : RoomDatabase() {

    abstract fun kvDao(): AdController
}
