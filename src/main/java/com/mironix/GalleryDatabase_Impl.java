/*
 * Supplies the concrete Room database behind GalleryDatabase: the SQLite open helper, the
 * invalidation tracker, a table-clearing routine and one shared DAO. The open helper wraps a
 * RoomOpenHelper whose delegate runs schema statements on create and drop, checks the live table
 * against an expected five-column layout, and passes lifecycle events on to the registered
 * callbacks. onOpen stores the database and starts invalidation tracking before any callback runs.
 * galleryDao builds its DAO lazily, only once.
 */
package com.mironix;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.owh.r.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.dao.GalleryDao;
import app.cache.dao.RoomCacheEntryDao;

public final class GalleryDatabase_Impl extends GalleryDatabase {
   /**
    * Written only under the lock in galleryDao; volatile so the unlocked read there sees a fully
    * built instance.
    */
   private volatile GalleryDao _galleryDao;

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Schema version 1. The two strings passed after the delegate are the identity and legacy
      // hashes, which RoomOpenHelper compares with those stored in the database to detect a schema
      // mismatch.
      SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         // Called by RoomOpenHelper when the database is first created; runs three statements in
         // the given order.
         public void createAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 55));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 44));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 243));
         }

         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Callbacks learn of the destructive migration only after the statement has run on the
            // same connection.
            _db.execSQL(StringDecoder.decode(new byte[]{}, 238));
            if (GalleryDatabase_Impl.this.mCallbacks != null) {
               for(int _i = 0; _i < GalleryDatabase_Impl.this.mCallbacks.size(); ++_i) {
                  ((Callback)GalleryDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
               }
            }

         }

         public void onCreate(SupportSQLiteDatabase _db) {
            if (GalleryDatabase_Impl.this.mCallbacks != null) {
               for(int _i = 0; _i < GalleryDatabase_Impl.this.mCallbacks.size(); ++_i) {
                  ((Callback)GalleryDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // The database is stored and the tracker initialised before callbacks run, so onOpen
            // callbacks already see a ready database.
            GalleryDatabase_Impl.this.mDatabase = _db;
            GalleryDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (GalleryDatabase_Impl.this.mCallbacks != null) {
               for(int _i = 0; _i < GalleryDatabase_Impl.this.mCallbacks.size(); ++_i) {
                  ((Callback)GalleryDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
               }
            }

         }

         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Full-text-search sync triggers are dropped before a migration; onPostMigrate has
            // nothing to restore.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> _columnsGallery = new HashMap(5);
            // The first column is the primary key (position 1) and NOT NULL; the other four are
            // nullable and outside the key. The trailing 1 marks each column as defined by the
            // entity.
            _columnsGallery.put(StringDecoder.decode(new byte[]{}, 67), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 67), StringDecoder.decode(new byte[]{}, 220), true, 1, (String)null, 1));
            _columnsGallery.put(StringDecoder.decode(new byte[]{}, 161), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 240), false, 0, (String)null, 1));
            _columnsGallery.put(StringDecoder.decode(new byte[]{}, 249), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 210), false, 0, (String)null, 1));
            _columnsGallery.put(StringDecoder.decode(new byte[]{}, 204), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 254), false, 0, (String)null, 1));
            _columnsGallery.put(StringDecoder.decode(new byte[]{}, 92), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 15), false, 0, (String)null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysGallery = new HashSet(0);
            HashSet<TableInfo.Index> _indicesGallery = new HashSet(0);
            TableInfo _infoGallery = new TableInfo(StringDecoder.decode(new byte[]{}, 114), _columnsGallery, _foreignKeysGallery, _indicesGallery);
            TableInfo _existingGallery = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 186));
            // Any difference in columns, types, nullability, keys, foreign keys or indices fails
            // validation, and the message embeds both the expected and the found layout.
            if (!_infoGallery.equals(_existingGallery)) {
               return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 3) + _infoGallery + StringDecoder.decode(new byte[]{}, 175) + _existingGallery);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, StringDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 110));
      // The helper takes the context and database name from config, with the Room callback
      // attached; the factory in config picks the implementation.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   public InvalidationTracker createInvalidationTracker() {
      Map<String, String> _shadowTablesMap = new HashMap(0);
      Map<String, Set<String>> _viewTables = new HashMap(0);
      // No shadow tables and no views, so only the one named table is watched for changes.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 133));
   }

   public void clearAllTables() {
      // Throws if called on the main thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // The clearing statement commits only if it completes. On failure the transaction ends
         // without being marked successful, and the error is rethrown after the same follow-up
         // steps.
         super.beginTransaction();
         _db.execSQL(StringDecoder.decode(new byte[]{}, 163));
         super.setTransactionSuccessful();
      } catch (Throwable e) {
         super.endTransaction();
         _db.query(StringDecoder.decode(new byte[]{}, 105)).close();
         if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 63));
         }
         throw e;
      }

      super.endTransaction();
      // The query's cursor is closed at once. The next statement runs only when no outer
      // transaction is still open on this connection, so a call made inside another transaction
      // skips it.
      _db.query(StringDecoder.decode(new byte[]{}, 21)).close();
      if (!_db.inTransaction()) {
         _db.execSQL(StringDecoder.decode(new byte[]{}, 99));
      }

   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // GalleryDao needs no type converters.
      _typeConvertersMap.put(GalleryDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   public GalleryDao galleryDao() {
      if (this._galleryDao != null) {
         return this._galleryDao;
      } else {
         // Double-checked locking: the second null test stops two threads that both missed the
         // fast path from building two DAOs.
         synchronized(this) {
            if (this._galleryDao == null) {
               this._galleryDao = new RoomCacheEntryDao(this);
            }

            return this._galleryDao;
         }
      }
   }
}
