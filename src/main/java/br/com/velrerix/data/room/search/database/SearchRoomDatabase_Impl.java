/*
 * Creates and opens the SQLite file behind SearchRoomDatabase. It builds the search_history table,
 * tracks changes to that table so live queries refresh, wipes it on request, and caches a single
 * SearchDao_Impl.
 */
package br.com.velrerix.data.room.search.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.velrerix.data.room.search.dao.SearchDao;
import br.com.velrerix.data.room.search.dao.SearchDao_Impl;

import java.util.HashMap;

/**
 * Room implementation of SearchRoomDatabase, in the form Room's compiler gives it: the search_history table SearchDao_Impl reads and writes, version 1.
 */
public final class SearchRoomDatabase_Impl extends SearchRoomDatabase {
   /**
    * volatile, so a DAO built under the lock in searchHistoryDao is fully visible to threads that
    * read it without the lock.
    */
   private volatile SearchDao _dao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // The composite primary key makes each query and type pair unique, which the DAO's
            // INSERT OR REPLACE relies on; the same text saved under two types stays as two rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`query`, `type`))");
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            // The string written here equals the identity string passed to RoomOpenHelper below,
            // and the two must be kept equal.
            db.execSQL(RoomMasterTable.createInsertQuery("9a4c6e1f0b3d47d2a5e8c7b1f2d60e93"));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `search_history`");
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            mDatabase = db;
            internalInitInvalidationTracker(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "9a4c6e1f0b3d47d2a5e8c7b1f2d60e93", "9a4c6e1f0b3d47d2a5e8c7b1f2d60e93");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // Tracking search_history lets getSearches' LiveData refresh after an insert or a clear; the
      // empty maps register no shadow tables and no views.
      return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
            "search_history");
   }

   @Override
   public void clearAllTables() {
      // Throws on the main thread, because the delete, the checkpoint and VACUUM all block.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `search_history`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // After the commit, a full WAL checkpoint writes the deletion into the main file and
         // VACUUM then shrinks that file; VACUUM is skipped inside an enclosing transaction, where
         // SQLite refuses to run it.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public SearchDao searchHistoryDao() {
      // Returns without locking once the DAO exists; the null check is repeated under the lock so
      // callers that race share one instance.
      if (_dao != null) {
         return _dao;
      } else {
         synchronized (this) {
            if (_dao == null) {
               _dao = new SearchDao_Impl(this);
            }
            return _dao;
         }
      }
   }
}
