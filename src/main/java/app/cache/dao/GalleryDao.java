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
}
