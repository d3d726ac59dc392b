/*
 * Implements the empty AppDao; the database passed in is ignored.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

public final class EmptyDaoImpl implements AppDao {

	public EmptyDaoImpl(RoomDatabase roomDatabase){
	}
}
