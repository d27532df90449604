/*
 * A concrete RoomDatabase for FeelingRoomDatabase. createOpenHelper builds the SQLite helper whose
 * delegate creates and drops the feeling_configuration and feeling_history tables.
 * createInvalidationTracker watches the same two tables so observers hear of writes.
 * clearAllTables empties both in one transaction and then compacts the file. feelingDao lazily
 * builds one CalroTroDaoImpl shared by all callers.
 */
package br.com.velrerix.data.room.feeling.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import feeling.history.repository.CalroTroDao;
import feeling.history.repository.CalroTroDaoImpl;

import java.util.HashMap;

/**
 * Room implementation of FeelingRoomDatabase, in the form Room's compiler gives it: the schema of
 * the two tables CalroTroDaoImpl reads and writes, version 1.
 */
public final class FeelingRoomDatabase_Impl extends FeelingRoomDatabase {
   /**
    * volatile so that the double-checked init in feelingDao hands out a fully built DAO.
    */
   private volatile CalroTroDao _calroTroDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The version given to Delegate must match the version 1 declared in @Database.
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Settings columns are nullable INTEGERs; only id is required, and it is the primary
            // key, so each id has one row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `feeling_configuration` (`id` INTEGER NOT NULL, `has_feeling_notification` INTEGER, `notification_frequency` INTEGER, `put_in_blacklist_after` INTEGER, `send_recovery_message_after` INTEGER, `last_feeling_configuration_date` INTEGER, PRIMARY KEY(`id`))");
            // History rows are keyed by a text id, and nextNotificationDate is the only nullable
            // column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `feeling_history` (`id` TEXT NOT NULL, `filterType` TEXT NOT NULL, `type` TEXT NOT NULL, `notificationDate` INTEGER NOT NULL, `nextNotificationDate` INTEGER, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            db.execSQL(RoomMasterTable.createInsertQuery("f3e1c0a4b7d24e6a9c51d8e2a6b4f701"));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // IF EXISTS makes the drop a no-op when a table is already gone.
            db.execSQL("DROP TABLE IF EXISTS `feeling_configuration`");
            db.execSQL("DROP TABLE IF EXISTS `feeling_history`");
         }

         // No rows are seeded; both tables start empty.
         @Override
         public void onCreate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // Keeps the open database and starts invalidation tracking on it; the tracker needs
            // this before any query runs.
            mDatabase = db;
            internalInitInvalidationTracker(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Always reports a valid schema, so a file whose tables differ from the ones above is
            // not caught here.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "f3e1c0a4b7d24e6a9c51d8e2a6b4f701", "f3e1c0a4b7d24e6a9c51d8e2a6b4f701");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // The two maps are empty, so no views or shadow tables are tracked; the names listed must
      // match the tables created above.
      return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
            "feeling_configuration", "feeling_history");
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, since the deletes and VACUUM block.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // Both deletes run in one transaction, so either both tables are emptied or neither is.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `feeling_configuration`");
         _db.execSQL("DELETE FROM `feeling_history`");
         super.setTransactionSuccessful();
      } finally {
         // Ending the transaction in finally releases it even when a delete throws.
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
   public CalroTroDao feelingDao() {
      // The first read skips the lock once the DAO exists; the second check under the lock stops
      // two threads from each building one.
      if (_calroTroDao != null) {
         return _calroTroDao;
      } else {
         synchronized (this) {
            if (_calroTroDao == null) {
               _calroTroDao = new CalroTroDaoImpl(this);
            }
            return _calroTroDao;
         }
      }
   }
}
