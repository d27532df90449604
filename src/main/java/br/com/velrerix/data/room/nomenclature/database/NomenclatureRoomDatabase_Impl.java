/*
 * A concrete RoomDatabase for NomenclatureRoomDatabase. createOpenHelper's delegate creates and
 * drops the nomenclature table. The invalidation tracker watches that table so observers hear of
 * writes. clearAllTables empties it in a transaction and compacts the file. nomenclatureDao lazily
 * builds one NomenclatureDao_Impl shared by all callers.
 */
package br.com.velrerix.data.room.nomenclature.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.NomenclatureDao;
import dao.NomenclatureDao_Impl;

import java.util.HashMap;

/**
 * Room implementation of NomenclatureRoomDatabase, in the form Room's compiler gives it: the nomenclature table NomenclatureDao_Impl reads and writes, version 1.
 */
public final class NomenclatureRoomDatabase_Impl extends NomenclatureRoomDatabase {
   /**
    * volatile so the double-checked init in nomenclatureDao hands out a fully built DAO.
    */
   private volatile NomenclatureDao _dao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The version given to Delegate must match the version 1 in @Database.
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // type is the primary key, so each type has one row; singular and plural are required,
            // and only gender may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `nomenclature` (`type` TEXT NOT NULL, `singular` TEXT NOT NULL, `plural` TEXT NOT NULL, `gender` TEXT, PRIMARY KEY(`type`))");
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            db.execSQL(RoomMasterTable.createInsertQuery("5b0d2e7c91a44f3c8e6a1d9b2c7f4e08"));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // IF EXISTS makes the drop a no-op when the table is already gone.
            db.execSQL("DROP TABLE IF EXISTS `nomenclature`");
         }

         // No rows are seeded; the table starts empty.
         @Override
         public void onCreate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // Keeps the open database and starts invalidation tracking before any query runs.
            mDatabase = db;
            internalInitInvalidationTracker(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Always reports a valid schema, so a differing table on disk is not caught here.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "5b0d2e7c91a44f3c8e6a1d9b2c7f4e08", "5b0d2e7c91a44f3c8e6a1d9b2c7f4e08");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // No views or shadow tables; the watched name must match the table created above.
      return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
            "nomenclature");
   }

   @Override
   public void clearAllTables() {
      // Throws on the main thread, since the delete and VACUUM block.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `nomenclature`");
         super.setTransactionSuccessful();
      } finally {
         // Ending the transaction in finally releases it even when the delete throws.
         super.endTransaction();
         // The checkpoint moves WAL pages into the main file. VACUUM runs only outside a
         // transaction, because SQLite refuses it inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public NomenclatureDao nomenclatureDao() {
      // The first read skips the lock once the DAO exists; the second check under the lock stops
      // two threads from each building one.
      if (_dao != null) {
         return _dao;
      } else {
         synchronized (this) {
            if (_dao == null) {
               _dao = new NomenclatureDao_Impl(this);
            }
            return _dao;
         }
      }
   }
}
