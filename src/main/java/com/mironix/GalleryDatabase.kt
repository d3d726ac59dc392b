package com.mironix

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.GalleryDao
import app.ui.base.ApplicationHolder

/** The gallery's database (its saved-media table); [GalleryDatabase_Impl] is Room's implementation. */
abstract class GalleryDatabase : RoomDatabase() {

    abstract fun galleryDao(): GalleryDao

    companion object {
        private const val NAME = "gallery.db"

        /** The database of the application, opened on first use. */
        @JvmStatic
        val galleryDatabase: GalleryDatabase by lazy {
            Room.databaseBuilder(ApplicationHolder.component.application, GalleryDatabase::class.java, NAME).build()
        }
    }
}
