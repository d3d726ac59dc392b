/*
 * Stores and reads KvRow records (a key, a text, an int value, a long value and two timestamps)
 * through Room. The constructor builds three prepared-statement adapters on the shared database:
 * insert binds all six columns, delete binds only the key, and update binds all six and then the
 * key again. Each write runs inside a transaction that commits only if no exception is thrown.
 * findById turns the first row of a one-key query back into a KvRow, or returns null.
 */
package app.cache.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.owh.r.StringDecoder;



/**
 * Extends AdController, whose save() is reused inside a transaction by the save override below.
 */
public final class EntityDao extends AdController {

    /**
     * Shared by all three adapters and every method; each transaction is begun and ended on it.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<KvRow> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<KvRow> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<KvRow> updateAdapter;

    public EntityDao(RoomDatabase database) {
        this.database = database;
        // Statement placeholders are filled in this order: key 1, text 2, intValue 3, longValue 4,
        // createdAt 5, updatedAt 6.
        this.insertAdapter = new EntityInsertionAdapter<KvRow>(database) {

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 51);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvRow value) {
                // A null key or text is bound as SQL NULL instead of being passed to bindString,
                // which rejects null.
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
                statement.bindLong(3, value.intValue);
                statement.bindLong(4, value.longValue);
                statement.bindLong(5, value.createdAt);
                statement.bindLong(6, value.updatedAt);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvRow>(database) {

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 195);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvRow value) {
                // Only the key is bound, so rows are matched on the key alone; a null key is bound
                // as NULL.
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvRow>(database) {

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 22);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvRow value) {
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
                // These are the same six bindings as insert, so positions 1 to 6 line up with the
                // insert adapter.
                statement.bindLong(3, value.intValue);
                statement.bindLong(4, value.longValue);
                statement.bindLong(5, value.createdAt);
                statement.bindLong(6, value.updatedAt);
                // The key is bound again as the WHERE argument.
                if (value.key == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.key);
                }
            }
        };
    }

    @Override
    public KvRow save(KvRow row) {
        // Unlike the other writes, save skips the suspending-transaction check and passes the row
        // to AdController.save; the same argument object is returned.
        database.beginTransaction();
        try {
            super.save(row);
            // Success is marked before endTransaction so the work commits; if super.save throws,
            // this line is skipped and endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return row;
    }

    @Override
    public int delete(KvRow entity) {
        database.assertNotSuspendingTransaction();
        int totalChanges = 0;
        database.beginTransaction();
        try {
            // handle returns the number of rows removed, for example 1 for an existing key and 0
            // when nothing matches, and that number becomes the result.
            totalChanges += deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return totalChanges;
    }

    @Override
    public KvRow findById(String key) {
        StringDecoder.decode(new byte[]{}, 7);
        // The query comes from a pool with one argument slot; the finally block releases it after
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 145), 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        database.assertNotSuspendingTransaction();
        // No cancellation signal is passed and no cursor copy is requested.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indices are looked up by column name, so a missing column throws before any row is
            // read.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 167));
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 4));
            final int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 186));
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 127));
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 74));
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 1));
            final KvRow _result;
            // Only the first row is read; an empty result gives null.
            if (_cursor.moveToFirst()) {
                String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final int _tmpIntValue;
                _tmpIntValue = _cursor.getInt(_cursorIndexOfIntValue);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpLongValue;
                _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
                // The constructor order differs from the bind order: longValue comes last here,
                // after the two timestamps.
                _result = new KvRow(_tmpKey, _tmpText, _tmpIntValue, _tmpCreatedAt, _tmpUpdatedAt, _tmpLongValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(KvRow row) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Any exception from the insert skips setTransactionSuccessful, so the finally block
            // rolls back.
            insertAdapter.insert(row);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(KvRow row) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The affected-row count from handle is not passed back; update returns nothing
            // whether or not a row matched.
            updateAdapter.handle(row);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
