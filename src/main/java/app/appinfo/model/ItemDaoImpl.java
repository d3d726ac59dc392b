/*
 * Room data-access code for PageCacheEntry rows, sharing one RoomDatabase across every operation.
 * Inserts, deletes and clearAll are suspending calls: each wraps its work in
 * CoroutinesRoom.execute and an explicit transaction. getAll and getOlderThan are blocking reads
 * that turn cursor rows into PageCacheEntry objects. All SQL text and column names come from
 * StringDecoder when a statement or query is built.
 */
package app.appinfo.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SceneBatteryDao. The constructor builds the adapters and the shared statement once,
 * and every call reuses them.
 */
public final class ItemDaoImpl implements SceneBatteryDao {
    public final RoomDatabase __db;

    /**
     * Binds three placeholders in the order pageId, pageIndex, rowId, so the insert SQL must list
     * its columns in that same order.
     */
    public final EntityInsertionAdapter<PageCacheEntry> __insertionAdapterOfPageCacheEntry;

    /**
     * Binds only rowId at index 1, so rows are matched by rowId alone; an entry whose rowId is
     * null binds SQL NULL.
     */
    public final EntityDeletionOrUpdateAdapter<PageCacheEntry> __deletionAdapterOfPageCacheEntry;

    /**
     * Holds one compiled statement for reuse, so each acquire must be matched by a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearAll;

    public ItemDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPageCacheEntry = new EntityInsertionAdapter<PageCacheEntry>(__db) {
            @Override
            public String createQuery() {
                String decode = StringDecoder.decode(new byte[]{}, 171);
                return decode;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageCacheEntry value) {
                // Bind indexes start at 1. For example, an entry with pageId 7, pageIndex 2 and a
                // null rowId binds 7, 2 and NULL.
                statement.bindLong(1, value.pageId);
                statement.bindLong(2, value.pageIndex);
                final Integer rowId = value.rowId;
                // rowId is a boxed Integer, so it is checked for null first; unboxing a null would
                // throw a NullPointerException.
                if (rowId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, rowId.intValue());
                }
            }
        };
        this.__deletionAdapterOfPageCacheEntry = new EntityDeletionOrUpdateAdapter<PageCacheEntry>(__db) {
            @Override
            public String createQuery() {
                String decode = StringDecoder.decode(new byte[]{}, 38);
                return decode;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageCacheEntry value) {
                // Uses the same null handling as the insert binding, because the delete key is the
                // nullable rowId.
                final Integer rowId = value.rowId;
                if (rowId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, rowId.intValue());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 195);
                String decode = StringDecoder.decode(new byte[]{}, 252);
                return decode;
            }
        };
    }

    @Override
    public Object delete(final PageCacheEntry[] entries,
            Continuation<? super Unit> continuation) {
        // Passing true runs the Callable in Room's transaction context. The returned Object is
        // either the result or the coroutine suspension marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If handleMultiple throws, setTransactionSuccessful is skipped, so endTransaction
                // rolls back any deletes already applied.
                __db.beginTransaction();
                try {
                    // Runs the delete once for each entry; an empty array runs no statement and
                    // still commits.
                    __deletionAdapterOfPageCacheEntry.handleMultiple(entries);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final PageCacheEntry[] entries,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All entries go in one transaction, so a failure partway through leaves none
                    // of them inserted.
                    __insertionAdapterOfPageCacheEntry.insert(entries);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released in the
                // finally block, so it goes back to the shared slot even when the update fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
                __db.beginTransaction();
                try {
                    // The count of affected rows is discarded; the caller only learns about
                    // success or failure.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public List<PageCacheEntry> getAll() {
        StringDecoder.decode(new byte[]{}, 113);
        final String _sql = StringDecoder.decode(new byte[]{}, 70);
        // Zero declares that this query has no bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if it is called while a coroutine-based transaction is active, because this
        // blocking read cannot join that transaction.
        __db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 165));
            final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 178));
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 212));
            // Presizes the list to the row count; an empty result returns an empty list, never
            // null.
            final List<PageCacheEntry> _result = new ArrayList<PageCacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpPageId;
                _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                final int _tmpPageIndex;
                _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
                // The constructor takes only pageId and pageIndex, so rowId is set on the object
                // afterward.
                final PageCacheEntry _item = new PageCacheEntry(_tmpPageId, _tmpPageIndex);
                final Integer _tmpRowId;
                // getInt would turn SQL NULL into 0, so NULL is checked first and kept as null.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                }
                _item.rowId = _tmpRowId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and then returns the query object to Room's pool, even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PageCacheEntry> getOlderThan(long minPageId) {
        StringDecoder.decode(new byte[]{}, 246);
        final String _sql = StringDecoder.decode(new byte[]{}, 53);
        // One means a single placeholder, which is filled with minPageId at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, minPageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The same by-name column lookup and row mapping as getAll, applied to the filtered
            // result.
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 239));
            final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 206));
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 185));
            final List<PageCacheEntry> _result = new ArrayList<PageCacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpPageId;
                _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                final int _tmpPageIndex;
                _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
                final PageCacheEntry _item = new PageCacheEntry(_tmpPageId, _tmpPageIndex);
                final Integer _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                }
                _item.rowId = _tmpRowId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
