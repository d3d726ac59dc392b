/*
 * Room DAO with no query methods; EmptyDaoImpl implements it.
 */
package app.db.dao;

import androidx.room.Dao;

@Dao
public interface AppDao {
}
