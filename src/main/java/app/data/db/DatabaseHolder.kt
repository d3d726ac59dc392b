/*
 * Builds one shared Room database lazily, on first access; the fetch lambdas reach the work DAO
 * through it.
 */
package app.data.db

import androidx.room.Room
import app.ui.base.ApplicationHolder
import com.grid.WorkDatabase
import com.owh.r.StringDecoder

object DatabaseHolder {
    val database by lazy {
        Room.databaseBuilder(ApplicationHolder.component.application, WorkDatabase::class.java, StringDecoder.decode(byteArrayOf(), 99))
            .enableMultiInstanceInvalidation()
            .fallbackToDestructiveMigration()
            .build()
    }
}
