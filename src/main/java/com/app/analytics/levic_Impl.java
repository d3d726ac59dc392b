/*
 * Defines the concrete Room database behind levic. It builds the SQLite open helper, checks the
 * on-disk schema, tracks table changes and hands out its two DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks Room invokes on create, open, migration and validation.
 * onOpen stores the connection in mDatabase and starts the invalidation tracker that
 * createInvalidationTracker built. All SQL text, table names and hashes come from
 * StringDecoder.decode at the point of use. Each DAO accessor creates its implementation lazily,
 * once per database instance, using double-checked locking on this.
 */
package com.app.analytics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.owh.r.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.AppDao;
import app.db.dao.CleanDao;
import app.db.dao.CleanDaoImpl;
import app.db.dao.EmptyDaoImpl;

public final class levic_Impl extends levic {
    /**
     * Cached DAO instance. It is volatile so that the unsynchronized first read in the accessor
     * sees a fully built object that another thread wrote inside the synchronized block.
     */
    private volatile CleanDao _junkDbDao;

    private volatile AppDao _junkVersionDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 is the schema version Room compares with the stored one to
        // choose between create, migrate or destructive recreate. The two strings after the
        // delegate are the identity hash and the legacy hash that RoomOpenHelper checks against
        // the hash stored in the database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs nine decoded statements, in order, on a fresh database. Room calls this
                // once when no schema exists yet, so any statement that depends on an earlier one
                // must stay after it.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 131));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 136));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 187));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 211));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 178));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 15));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 249));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 40));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 25));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room falls back to destructive migration. Two statements run first,
                // and only then is each registered callback told, so callbacks see the already
                // emptied database.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 145));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 126));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks were registered, hence the guard before
                // notifying each one of the first creation.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is initialized and before callbacks
                // run. This way anything a callback triggers through the database already has a
                // connection and change tracking.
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
                // Room removes its FTS sync triggers before migrations run, so migration code can
                // alter tables without them firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected description of the first table. It has ten columns, all
                // nullable, with the first at primary-key position 1 and the rest at 0, no foreign
                // keys and five non-unique indices. It is compared with what TableInfo.read finds
                // in the live database.
                final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(10);
                _columnsData.put(StringDecoder.decode(new byte[]{}, 104), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 0), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 8), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 212), StringDecoder.decode(new byte[]{}, 3), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 126), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 46), StringDecoder.decode(new byte[]{}, 22), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 165), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 33), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 3), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 155), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 91), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 114), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 32), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 213), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 125), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 119), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 130), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 180), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsData.put(StringDecoder.decode(new byte[]{}, 143), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 155), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(5);
                _indicesData.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 9), false, Arrays.asList()));
                _indicesData.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 153), false, Arrays.asList()));
                _indicesData.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 160), false, Arrays.asList()));
                _indicesData.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 91), false, Arrays.asList()));
                _indicesData.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 192), false, Arrays.asList()));
                final TableInfo _infoMy_data = new TableInfo(StringDecoder.decode(new byte[]{}, 92), _columnsData, _foreignKeysData, _indicesData);
                final TableInfo _existingMy_data = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 0));
                // On any difference, validation fails at once with an expected-then-found message,
                // and the second table is not checked. Room then raises an error instead of
                // opening a mismatched database.
                if (!_infoMy_data.equals(_existingMy_data)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 195) + _infoMy_data + StringDecoder.decode(new byte[]{}, 156) + _existingMy_data);
                }
                // Same check for the second table: four nullable columns, the first at primary-key
                // position 1, and no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsOneVersion = new HashMap<String, TableInfo.Column>(4);
                _columnsOneVersion.put(StringDecoder.decode(new byte[]{}, 159), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 112), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOneVersion.put(StringDecoder.decode(new byte[]{}, 170), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 6), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOneVersion.put(StringDecoder.decode(new byte[]{}, 40), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 159), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOneVersion.put(StringDecoder.decode(new byte[]{}, 109), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 121), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOneVersion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOneVersion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOneVersion = new TableInfo(StringDecoder.decode(new byte[]{}, 245), _columnsOneVersion, _foreignKeysOneVersion, _indicesOneVersion);
                final TableInfo _existingOneVersion = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 4));
                if (!_infoOneVersion.equals(_existingOneVersion)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 120) + _infoOneVersion + StringDecoder.decode(new byte[]{}, 240) + _existingOneVersion);
                }
                // Reached only when both tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 207), StringDecoder.decode(new byte[]{}, 227));
        // The helper gets the context, the file name and the callback above, while
        // configuration.sqliteOpenHelperFactory supplies the SQLite implementation that serves
        // them.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no FTS shadow tables and no views, so only the two named
        // tables are observed for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 31));
    }

    @Override
    public void clearAllTables() {
        // Clearing runs blocking SQL, so Room's check throws if this is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both statements run inside one transaction, so either both are applied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{}, 8));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 242));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends without being marked successful, which rolls it
            // back. The same follow-up query and statement as the success path run before the
            // original throwable is rethrown.
            super.endTransaction();
            _db.query(StringDecoder.decode(new byte[]{}, 10)).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 25));
            }
            throw e;
        }
        // After a successful commit, a query runs and its cursor is closed at once, since only its
        // side effect is used. The last statement runs only when the connection is outside any
        // transaction.
        super.endTransaction();
        _db.query(StringDecoder.decode(new byte[]{}, 91)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 211));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes it needs. Both lists are empty, so Room
        // requires no type converters from the builder for either DAO.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CleanDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CleanDao junkDbDao() {
        // Fast path without locking once the DAO exists. Otherwise the null check is repeated
        // under the lock, so two racing threads create only one CleanDaoImpl.
        if (_junkDbDao != null) {
            return _junkDbDao;
        } else {
            synchronized(this) {
                if(_junkDbDao == null) {
                    _junkDbDao = new CleanDaoImpl(this);
                }
                return _junkDbDao;
            }
        }
    }

    @Override
    public AppDao junkVersionDao() {
        // Same double-checked pattern. The instance returned as AppDao is an EmptyDaoImpl built
        // with this database.
        if (_junkVersionDao != null) {
            return _junkVersionDao;
        } else {
            synchronized(this) {
                if(_junkVersionDao == null) {
                    _junkVersionDao = new EmptyDaoImpl(this);
                }
                return _junkVersionDao;
            }
        }
    }
}
