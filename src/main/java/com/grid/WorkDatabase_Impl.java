/*
 * Implements the WorkDatabase for Room with one table, one DAO and no views. createOpenHelper
 * supplies Room with a schema version, callbacks to create, drop and validate that table, and the
 * hashes used to check the stored schema. onOpen stores the opened database and starts the
 * InvalidationTracker from createInvalidationTracker. clearAllTables works on that same open
 * helper. workDao hands out one shared WorkLogDaoImpl, created on first use.
 */
package com.grid;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.owh.r.StringDecoder;

import app.data.db.WorkLogDao;
import app.data.db.WorkLogDaoImpl;
import com.owh.r.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkDatabase_Impl extends WorkDatabase {
    /**
     * Null until the first workDao call; volatile so the unlocked read in workDao sees a fully
     * published instance.
     */
    private volatile WorkLogDao _workLogDao;

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the database configuration allows
        // main-thread queries, because the work below blocks on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Runs inside a transaction, so it either fully applies or rolls back.
            _db.execSQL(StringDecoder.decode(new byte[]{}, 33));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // The transaction was not marked successful here, so ending it rolls back before the
            // cleanup below runs and the error is rethrown.
            super.endTransaction();
            _db.query(StringDecoder.decode(new byte[]{}, 39)).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 193));
            }
            throw e;
        }
        // setTransactionSuccessful was reached, so ending the transaction commits it.
        super.endTransaction();
        // The query's cursor is closed at once because only the side effect of running it is
        // needed.
        _db.query(StringDecoder.decode(new byte[]{}, 106)).close();
        // Skipped while an outer transaction is still open, for example when clearAllTables is
        // nested inside another transaction.
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 55));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views depend on the tracked table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 64));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1, and RoomOpenHelper uses it to decide between
        // creating, migrating or destructively dropping.
        final SupportSQLiteOpenHelper.Configuration _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // The three statements run in this order on a fresh database;
                        // onValidateSchema later checks their result.
                        _db.execSQL(StringDecoder.decode(new byte[]{}, 135));
                        _db.execSQL(StringDecoder.decode(new byte[]{}, 82));
                        _db.execSQL(StringDecoder.decode(new byte[]{}, 80));
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL(StringDecoder.decode(new byte[]{}, 137));
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                // Each registered callback is told about the destructive migration
                                // after the drop, in registration order.
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // Stored before the tracker starts, so the tracker and later queries use
                        // this connection.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Removes full-text-search sync triggers so a migration is not blocked by
                        // them.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        final HashMap<String, TableInfo.Column> _columnsWorkLog = new HashMap<String, TableInfo.Column>(3);
                        // The fourth Column argument is the primary-key position: 1 makes this the
                        // key column, and 0 on the two others marks them as non-key; all three are
                        // declared not null.
                        _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 90), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 229), StringDecoder.decode(new byte[]{}, 98), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 65), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 249), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 175), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 221), StringDecoder.decode(new byte[]{}, 59), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkLog = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesWorkLog = new HashSet<TableInfo.Index>(0);
                        // The expected table has exactly these three columns and no foreign keys
                        // or indices.
                        final TableInfo _infoWorkLog = new TableInfo(StringDecoder.decode(new byte[]{}, 209), _columnsWorkLog, _foreignKeysWorkLog, _indicesWorkLog);
                        // Reads the table as it actually exists on disk for comparison.
                        final TableInfo _existingWorkLog = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 223));
                        // Any difference in columns, types, nullability, keys or indices fails
                        // validation, and the message holds both the expected and the found
                        // description.
                        if (!_infoWorkLog.equals(_existingWorkLog)) {
                            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 3) + _infoWorkLog + StringDecoder.decode(new byte[]{}, 166) + _existingWorkLog);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 53)))
                .build();
        // The factory from the configuration builds the concrete helper, so the SQLite
        // implementation can be swapped.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_helperConfiguration);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WorkLogDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(WorkLogDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public WorkLogDao workDao() {
        // Fast path with no lock once the DAO exists.
        if (_workLogDao != null) {
            return _workLogDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so that two racing threads do not create two DAO
                // instances.
                if(_workLogDao == null) {
                    _workLogDao = new WorkLogDaoImpl(this);
                }
                return _workLogDao;
            }
        }
    }
}
