/*
 * Defines a Room database of PageCacheEntry rows at schema version 2, reached through its DAO and
 * one shared instance that getInstance builds on first use. Opening a version-1 file upgrades it
 * with three SQL statements.
 */
package com.torlevo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.appinfo.model.PageCacheEntry
import app.appinfo.model.SceneBatteryDao
import app.common.util.text.codec.TextDecoder
import com.owh.r.StringDecoder

@Database(
    entities = [PageCacheEntry::class],
    version = 2
)
abstract class BatteryDatabase : RoomDatabase() {
    
    abstract fun batteryDao(): SceneBatteryDao
    
    companion object {
        /**
         * Once set, getInstance returns this and builds nothing.
         */
        var instance: BatteryDatabase? = null
        
        /**
         * Room runs this only when the stored file is at version 1; the three statements execute
         * in order.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), 20))
                db.execSQL(StringDecoder.decode(byteArrayOf(), 85))
                db.execSQL(StringDecoder.decode(byteArrayOf(), 102))
            }
        }

        private val DB_NAME = TextDecoder.decode(byteArrayOf(), 7)
        
        // Builds the database on the first call and keeps it; the name is decoded here, not taken from DB_NAME.
        fun getInstance(context: Context): BatteryDatabase {
            // When instance is already set, the given context is unused.
            return instance ?: Room.databaseBuilder(context, BatteryDatabase::class.java, TextDecoder.decode(byteArrayOf(), 198))
                .addMigrations(MIGRATION_1_2)
                .build().also { instance = it }
        }
    }
}
