package app.cache.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import java.util.List;

import app.recycle.model.RecycledItem;

/** The recycle bin's table of the gallery database (implemented by {@link RoomCacheEntryDao}). */
@Dao
public interface GalleryDao {

    long insert(RecycledItem item);

    LiveData<List<RecycledItem>> observeAll();

    List<RecycledItem> getAll();

    LiveData<List<RecycledItem>> observeByLabel(String label);

    void deleteById(long id);

    /** The items under [label], as the gallery's item store names it ({@link #observeByLabel}). */
    default LiveData<List<RecycledItem>> query(String label) {
        return observeByLabel(label);
    }

    /** Deletes the item of row [id], as the gallery's item store names it ({@link #deleteById}). */
    default void deleteByRowId(long id) {
        deleteById(id);
    }
}
