/*
 * Stores and reads RecycledItem rows in a Room database. insert writes one item inside a
 * transaction, and getAll reads every row on the calling thread. observeAll and observeByLabel
 * return LiveData that reruns its query through the database's invalidation tracker, and
 * deleteById removes one row by id. The three read paths turn each cursor row into a RecycledItem
 * from the same five columns, mapping SQL NULL to a null field for every column except the id. The
 * insertion adapter and delete statement are built once in the constructor and shared by all calls
 * on an instance, and all SQL text and column names come from StringDecoder.decode.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.owh.r.StringDecoder;

import app.recycle.model.RecycledItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomCacheEntryDao implements GalleryDao {
    /**
     * Every query, transaction and shared statement in this class runs against this database.
     */
    public final RoomDatabase database;

    /**
     * insert reuses this adapter on every call, and its bind method fills the five positional
     * parameters in the order id, original path, size, MIME type, recycled time.
     */
    public final EntityInsertionAdapter<RecycledItem> insertionAdapter;

    /**
     * A compiled statement with one id parameter, shared across calls; deleteById acquires it for
     * each call and must release it so later calls can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public RoomCacheEntryDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecycledItem>(database) {
            @Override
            public String createQuery() {
                // bind below fills placeholders 1 through 5, so this text must declare them in
                // that order.
                return StringDecoder.decode(new byte[]{}, 13);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecycledItem entity) {
                // The id is a primitive long and is always bound. Each nullable field below binds
                // SQL NULL instead, because calling longValue() on a null Long would throw.
                statement.bindLong(1, entity.get_id());
                if (entity.getOriginalPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOriginalPath());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getSize().longValue());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getMimeType());
                }
                if (entity.getRecycledTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getRecycledTime().longValue());
                }
            }
        };
        // Created but never kept.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 242);
                return StringDecoder.decode(new byte[]{}, 134);
            }
        };
        // Of the two shared statements built here, only this one is stored; deleteById binds the
        // id to its first parameter.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 108);
                return StringDecoder.decode(new byte[]{}, 255);
            }
        };
    }

    /**
     * Returns the row id of the inserted item.
     */
    @Override
    public long insert(final RecycledItem item) {
        // Fails fast if this thread is inside a suspending Room transaction, where this blocking
        // call is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insert is committed only when setTransactionSuccessful is reached, so an
            // exception here leaves endTransaction to roll it back.
            long rowId = insertionAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<RecycledItem>> observeAll() {
        StringDecoder.decode(new byte[]{}, 198);
        final String sql = StringDecoder.decode(new byte[]{}, 237);
        // The query takes zero arguments, and the callable below captures it and reuses it on
        // every rerun.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // The LiveData runs call() when it becomes active and again when the tracker reports a
        // change; false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                // call() may run many times, so the pooled query is released only when this
                // callable is finalized.
                query.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                // maybeCopy is false, so the cursor is read directly, and null passes no
                // cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Each run looks up the column indexes by name, and getColumnIndexOrThrow
                    // throws when a column is missing, so a schema mismatch fails here instead of
                    // mapping wrong data.
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 210));
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 119));
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 136));
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 23));
                    int recycledTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 90));
                    // The list is presized to the row count, so an empty result gives an empty
                    // list, never null.
                    List<RecycledItem> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long currentRowId;
                        final String currentOriginalPath;
                        final Long currentSize;
                        final String currentMimeType;
                        final Long currentRecycledTime;
                        currentRowId = cursor.getLong(rowIdIndex);
                        // Each nullable column is checked with isNull first because a getter would
                        // give 0 for NULL; for example, a row with no stored size yields a null
                        // currentSize, not 0.
                        if (cursor.isNull(originalPathIndex)) {
                            currentOriginalPath = null;
                        } else {
                            currentOriginalPath = cursor.getString(originalPathIndex);
                        }
                        if (cursor.isNull(sizeIndex)) {
                            currentSize = null;
                        } else {
                            currentSize = cursor.getLong(sizeIndex);
                        }
                        if (cursor.isNull(mimeTypeIndex)) {
                            currentMimeType = null;
                        } else {
                            currentMimeType = cursor.getString(mimeTypeIndex);
                        }
                        if (cursor.isNull(recycledTimeIndex)) {
                            currentRecycledTime = null;
                        } else {
                            currentRecycledTime = cursor.getLong(recycledTimeIndex);
                        }
                        result.add(new RecycledItem(currentRowId, currentOriginalPath, currentSize, currentMimeType, currentRecycledTime));
                    }
                    return result;
                } finally {
                    // The cursor is closed after every run, but the query stays held for the next
                    // run.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Reads all rows once on the calling thread, with the same row mapping as observeAll.
     */
    @Override
    public List<RecycledItem> getAll() {
        StringDecoder.decode(new byte[]{}, 81);
        final String sql = StringDecoder.decode(new byte[]{}, 209);
        // Unlike the observe methods, this query is released in the finally block as soon as the
        // rows are read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // These column names are decoded separately from those in observeAll.
            final int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 45));
            final int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 43));
            final int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 182));
            final int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 218));
            final int recycledTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 152));
            final List<RecycledItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long currentRowId;
                final String currentOriginalPath;
                final Long currentSize;
                final String currentMimeType;
                final Long currentRecycledTime;
                currentRowId = cursor.getLong(rowIdIndex);
                if (cursor.isNull(originalPathIndex)) {
                    currentOriginalPath = null;
                } else {
                    currentOriginalPath = cursor.getString(originalPathIndex);
                }
                if (cursor.isNull(sizeIndex)) {
                    currentSize = null;
                } else {
                    currentSize = cursor.getLong(sizeIndex);
                }
                if (cursor.isNull(mimeTypeIndex)) {
                    currentMimeType = null;
                } else {
                    currentMimeType = cursor.getString(mimeTypeIndex);
                }
                if (cursor.isNull(recycledTimeIndex)) {
                    currentRecycledTime = null;
                } else {
                    currentRecycledTime = cursor.getLong(recycledTimeIndex);
                }
                result.add(new RecycledItem(currentRowId, currentOriginalPath, currentSize, currentMimeType, currentRecycledTime));
            }
            return result;
        } finally {
            cursor.close();
            // The query is released after the cursor closes, which returns it to Room's pool.
            query.release();
        }
    }

    /**
     * Filters the observed rows by the given label.
     */
    @Override
    public LiveData<List<RecycledItem>> observeByLabel(final String label) {
        StringDecoder.decode(new byte[]{}, 46);
        final String sql = StringDecoder.decode(new byte[]{}, 246);
        // The label is bound to the first placeholder only once, before the LiveData is built, so
        // every rerun filters by the same label.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, label);
        return database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                // The mapping here matches observeAll, with the label already bound.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 89));
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 74));
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 160));
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 108));
                    int recycledTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 152));
                    List<RecycledItem> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long currentRowId;
                        final String currentOriginalPath;
                        final Long currentSize;
                        final String currentMimeType;
                        final Long currentRecycledTime;
                        currentRowId = cursor.getLong(rowIdIndex);
                        if (cursor.isNull(originalPathIndex)) {
                            currentOriginalPath = null;
                        } else {
                            currentOriginalPath = cursor.getString(originalPathIndex);
                        }
                        if (cursor.isNull(sizeIndex)) {
                            currentSize = null;
                        } else {
                            currentSize = cursor.getLong(sizeIndex);
                        }
                        if (cursor.isNull(mimeTypeIndex)) {
                            currentMimeType = null;
                        } else {
                            currentMimeType = cursor.getString(mimeTypeIndex);
                        }
                        if (cursor.isNull(recycledTimeIndex)) {
                            currentRecycledTime = null;
                        } else {
                            currentRecycledTime = cursor.getLong(recycledTimeIndex);
                        }
                        result.add(new RecycledItem(currentRowId, currentOriginalPath, currentSize, currentMimeType, currentRecycledTime));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Deletes the row whose id matches, inside a transaction.
     */
    @Override
    public void deleteById(final long id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts, and the
        // finally block hands it back even if the delete throws.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            // The count of affected rows is ignored, so an id with no matching row deletes nothing
            // and does not throw.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }
}
