/*
 * Room DAO declaring one query: all CleanDB rows whose pkg_name is among the given names.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.clean.db.CleanRecord;

import java.util.List;

@Dao
public interface CleanDao {

    @Query("SELECT * FROM CleanDB WHERE pkg_name IN (:names)")
    List<CleanRecord> findByPackageNames(List<String> names);

}
