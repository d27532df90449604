/*
 * Persists feeling configuration and feeling history rows in Room-managed SQLite and reads them
 * back. The constructor builds four converters and two insertion adapters, and the history adapter
 * and both history read paths share those converters, so enums, UUIDs and dates become strings and
 * longs on write and are turned back on read. Each suspending method hands a Callable to
 * CoroutinesRoom.execute, which runs it and resumes the Continuation with its result. Writes open
 * their own transaction inside the Callable, while reads run a pooled RoomSQLiteQuery and close
 * the cursor and release the query in finally. getConfiguration is the only blocking read.
 */
package feeling.history.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.velrerix.domain.model.feeling.CalroTroFilterType;
import br.com.velrerix.domain.model.feeling.CalroTroStatus;
import br.com.velrerix.domain.model.feeling.CalroTroType;

import converter.DateConverter;
import converter.FilterTypeConverter;
import converter.StatusConverter;
import converter.TypeConverter;
import converter.UuidConverter;

import app.feeling.FeelingConfigurationEntity;
import app.feeling.CalroTroEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation. It maps FeelingConfigurationEntity and CalroTroEntity rows using
 * the converters created in the constructor.
 */
public final class CalroTroDaoImpl implements CalroTroDao {
   /**
    * Database through which every statement, cursor and transaction in this class goes.
    */
   public final RoomDatabase __db;
   /**
    * These converters are created once per DAO instance and are reached by the history insertion
    * adapter through CalroTroDaoImpl.this, so writing a history row and reading it back use the
    * same instances.
    */
   public final FilterTypeConverter filterTypeConverter;
   public final TypeConverter typeConverter;
   public final DateConverter dateConverter;
   public final StatusConverter statusConverter;
   public final EntityInsertionAdapter<FeelingConfigurationEntity> __insertionAdapterOfFeelingConfigurationEntity;
   public final EntityInsertionAdapter<CalroTroEntity> __insertionAdapterOfCalroTroEntity;

   public CalroTroDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.filterTypeConverter = new FilterTypeConverter();
      this.typeConverter = new TypeConverter();
      this.dateConverter = new DateConverter();
      this.statusConverter = new StatusConverter();
      // Writes go through INSERT OR REPLACE, so a row that clashes on a unique or primary-key
      // constraint is replaced instead of making the insert fail.
      this.__insertionAdapterOfFeelingConfigurationEntity = new EntityInsertionAdapter<FeelingConfigurationEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `feeling_configuration` (`id`,`has_feeling_notification`,`notification_frequency`,`put_in_blacklist_after`,`send_recovery_message_after`,`last_feeling_configuration_date`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, FeelingConfigurationEntity entity) {
            statement.bindLong(1, entity.getId());
            // The boolean is stored as an integer: true binds 1, false binds 0, and null stays SQL
            // NULL. This keeps the three states apart, and getConfiguration reads any nonzero
            // value back as true.
            Integer hasNotification = entity.getFeelingModuleEnabled() == null ? null : (entity.getFeelingModuleEnabled().booleanValue() ? 1 : 0);
            if (hasNotification == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long) hasNotification);
            }

            // One Long holder is reused for the four nullable numeric columns. Each one binds NULL
            // when its getter returns null and otherwise binds its long value.
            Long value;
            if (entity.getNotificationFrequency() == null) {
               statement.bindNull(3);
            } else {
               value = entity.getNotificationFrequency();
               statement.bindLong(3, value.longValue());
            }

            if (entity.getPutInBlacklistAfter() == null) {
               statement.bindNull(4);
            } else {
               value = entity.getPutInBlacklistAfter();
               statement.bindLong(4, value.longValue());
            }

            if (entity.getSendRecoveryMessageAfter() == null) {
               statement.bindNull(5);
            } else {
               value = entity.getSendRecoveryMessageAfter();
               statement.bindLong(5, value.longValue());
            }

            if (entity.getLastFeelingConfigurationDate() == null) {
               statement.bindNull(6);
            } else {
               value = entity.getLastFeelingConfigurationDate();
               statement.bindLong(6, value.longValue());
            }

         }
      };
      // Same replace-on-conflict insert for feeling_history, with the six placeholders bound in
      // the order of the column list.
      this.__insertionAdapterOfCalroTroEntity = new EntityInsertionAdapter<CalroTroEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `feeling_history` (`id`,`filterType`,`type`,`notificationDate`,`nextNotificationDate`,`status`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CalroTroEntity entity) {
            UuidConverter uuidConverter = UuidConverter.INSTANCE;
            // The UUID is written through UuidConverter's static fromUuid as a string, and
            // getAllHistory and findLatestHistory read it back with toUuid.
            statement.bindString(1, UuidConverter.fromUuid(entity.getId()));
            statement.bindString(2, CalroTroDaoImpl.this.filterTypeConverter.fromFilterType(entity.getFilterType()));
            statement.bindString(3, CalroTroDaoImpl.this.typeConverter.fromType(entity.getType()));
            // findLatestHistory divides this column by 1000 and reads the result as Unix seconds.
            // The converter's long must therefore be epoch milliseconds for its same-day match to
            // work.
            statement.bindLong(4, CalroTroDaoImpl.this.dateConverter.fromDate(entity.getNotificationDate()));
            Long nextNotificationTime;
            // A missing next notification date is carried as a null Long, so column 5 becomes SQL
            // NULL instead of a converted value.
            if (entity.getNextNotificationDate() == null) {
               nextNotificationTime = null;
            } else {
               Date nextNotificationDate = entity.getNextNotificationDate();
               nextNotificationTime = CalroTroDaoImpl.this.dateConverter.fromDate(nextNotificationDate);
            }

            if (nextNotificationTime == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, nextNotificationTime.longValue());
            }

            statement.bindString(6, CalroTroDaoImpl.this.statusConverter.fromStatus(entity.getStatus()));
         }
      };
   }

   @Override
   public Object insertConfiguration(final FeelingConfigurationEntity config, Continuation<? super Unit> $completion) {
      // Passing true runs the Callable in Room's transaction context. The Callable also brackets
      // the insert itself, so the row is committed only after setTransactionSuccessful.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            CalroTroDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               CalroTroDaoImpl.this.__insertionAdapterOfFeelingConfigurationEntity.insert(config);
               CalroTroDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               // endTransaction runs even when insert throws. Because setTransactionSuccessful was
               // then skipped, the write is rolled back and the exception reaches the
               // Continuation.
               CalroTroDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object insertHistories(final List<CalroTroEntity> histories, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            CalroTroDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               // The whole list is written in one transaction, so a failure on any entity leaves
               // none of them stored. An empty list commits an empty transaction.
               CalroTroDaoImpl.this.__insertionAdapterOfCalroTroEntity.insert(histories);
               CalroTroDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CalroTroDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object updateStatus(final List<? extends CalroTroStatus> oldStatus, final CalroTroStatus newStatus, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The SQL is built at call time because the IN list needs one placeholder per old
            // status. For example, oldStatus of LOADING and ERROR gives UPDATE feeling_history SET
            // status = ? WHERE status IN (?,?).
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("UPDATE feeling_history SET status = ");
            builder.append("?");
            builder.append(" WHERE status IN (");
            int statusCount = oldStatus.size();
            StringUtil.appendPlaceholders(builder, statusCount);
            builder.append(")");
            String sql = builder.toString();
            SupportSQLiteStatement _stmt = CalroTroDaoImpl.this.__db.compileStatement(sql);
            // Index 1 holds the new status, and the old statuses follow from index 2. In that
            // example LOADING binds to 2 and ERROR to 3. These strings come from
            // convertStatusToString, not from statusConverter.
            _stmt.bindString(1, CalroTroDaoImpl.this.convertStatusToString(newStatus));
            int index = 2;
            for (CalroTroStatus status : oldStatus) {
               _stmt.bindString(index, CalroTroDaoImpl.this.convertStatusToString(status));
               index++;
            }

            // The statement is compiled and bound before the transaction opens, and only
            // executeUpdateDelete runs inside it. Every row whose status is in the list moves to
            // newStatus in that one step.
            CalroTroDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               _stmt.executeUpdateDelete();
               CalroTroDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CalroTroDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object getAllHistory(Continuation<? super List<CalroTroEntity>> $completion) {
      // Pooled query with zero bind arguments. It is acquired here and released in the Callable's
      // finally once the rows have been read.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feeling_history", 0);
      // The signal is handed to CoroutinesRoom.execute so the read can be cancelled along with the
      // calling coroutine.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Passing false runs this read without a transaction.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<CalroTroEntity>>() {
         @Override
         public final List<CalroTroEntity> call() {
            Cursor _cursor = DBUtil.query(CalroTroDaoImpl.this.__db, _statement, false, null);

            List<CalroTroEntity> _result;
            try {
               // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
               // fails immediately if the result lacks one of these columns.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
               int _cursorIndexOfNextNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextNotificationDate");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               // The list's capacity is set to the row count. An empty table yields an empty list,
               // not null.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  UUID _tmpId = UuidConverter.toUuid(_cursor.getString(_cursorIndexOfId));
                  String _tmp = _cursor.getString(_cursorIndexOfFilterType);
                  CalroTroFilterType _tmpFilterType = CalroTroDaoImpl.this.filterTypeConverter.toFilterType(_tmp);
                  CalroTroType _tmpType = CalroTroDaoImpl.this.typeConverter.toType(_cursor.getString(_cursorIndexOfType));
                  long _tmp_1 = _cursor.getLong(_cursorIndexOfNotificationDate);
                  Date _tmpNotificationDate = CalroTroDaoImpl.this.dateConverter.toDate(_tmp_1);
                  Long _tmp_2;
                  // Only nextNotificationDate is checked with isNull before it is read, so a
                  // stored NULL stays a null Date and is not confused with a timestamp.
                  if (_cursor.isNull(_cursorIndexOfNextNotificationDate)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getLong(_cursorIndexOfNextNotificationDate);
                  }

                  Date _tmpNextNotificationDate;
                  if (_tmp_2 == null) {
                     _tmpNextNotificationDate = null;
                  } else {
                     _tmpNextNotificationDate = CalroTroDaoImpl.this.dateConverter.toDate(_tmp_2);
                  }

                  String _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                  CalroTroStatus _item = CalroTroDaoImpl.this.statusConverter.toStatus(_tmp_3);
                  // One new entity is added per row, in the order the cursor returns them. The
                  // query has no ORDER BY.
                  _result.add(new CalroTroEntity(_tmpId, _tmpFilterType, _tmpType, _tmpNotificationDate, _tmpNextNotificationDate, _item));
               }
            } finally {
               // The cursor is closed and the pooled statement released whether the mapping
               // finishes or a converter throws.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object findLatestHistory(String filterType, long date, Continuation<? super CalroTroEntity> $completion) {
      // Rows match on filter text and on calendar day. Both notificationDate and the argument are
      // divided by 1000, which is integer division in SQLite, and formatted as year-month-day in
      // UTC, because 'unixepoch' is used without 'localtime'. For example, 86399999 ms becomes
      // second 86399 and 86400000 becomes 86400, and these fall on consecutive days. LIMIT 1 keeps
      // at most one matching row.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feeling_history WHERE filterType = ? AND strftime('%Y-%m-%d', notificationDate/1000, 'unixepoch') = strftime('%Y-%m-%d', ?/1000, 'unixepoch') LIMIT 1", 2);
      // filterType is compared as plain text. Callers coming through CalroTroQueryKt pass the
      // enum's name(), so a row matches only if filterTypeConverter stored that same text.
      _statement.bindString(1, filterType);
      _statement.bindLong(2, date);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<CalroTroEntity>() {
         @Override
         public final CalroTroEntity call() {
            Cursor _cursor = DBUtil.query(CalroTroDaoImpl.this.__db, _statement, false, null);

            CalroTroEntity _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
               int _cursorIndexOfNextNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextNotificationDate");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               // When no row matches, _result stays null and the Continuation receives a null
               // entity.
               if (_cursor.moveToFirst()) {
                  UUID _tmpId = UuidConverter.toUuid(_cursor.getString(_cursorIndexOfId));
                  String _tmp = _cursor.getString(_cursorIndexOfFilterType);
                  CalroTroFilterType _tmpFilterType = CalroTroDaoImpl.this.filterTypeConverter.toFilterType(_tmp);
                  CalroTroType _tmpType = CalroTroDaoImpl.this.typeConverter.toType(_cursor.getString(_cursorIndexOfType));
                  long _tmp_1 = _cursor.getLong(_cursorIndexOfNotificationDate);
                  Date _tmpNotificationDate = CalroTroDaoImpl.this.dateConverter.toDate(_tmp_1);
                  Long _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfNextNotificationDate)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getLong(_cursorIndexOfNextNotificationDate);
                  }

                  Date _tmpNextNotificationDate;
                  if (_tmp_2 == null) {
                     _tmpNextNotificationDate = null;
                  } else {
                     _tmpNextNotificationDate = CalroTroDaoImpl.this.dateConverter.toDate(_tmp_2);
                  }

                  String _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                  CalroTroStatus _item = CalroTroDaoImpl.this.statusConverter.toStatus(_tmp_3);
                  _result = new CalroTroEntity(_tmpId, _tmpFilterType, _tmpType, _tmpNotificationDate, _tmpNextNotificationDate, _item);
               } else {
                  _result = null;
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public FeelingConfigurationEntity getConfiguration() {
      // This is a blocking read with no Continuation, so the query runs on the calling thread.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feeling_configuration", 0);
      // Room's guard against running this blocking query while a suspending transaction is active.
      this.__db.assertNotSuspendingTransaction();
      // The result stays null when the table is empty. Otherwise only the first row the cursor
      // returns is mapped.
      FeelingConfigurationEntity _result = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfFeelingModuleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "has_feeling_notification");
         int _cursorIndexOfNotificationFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_frequency");
         int _cursorIndexOfPutInBlacklistAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "put_in_blacklist_after");
         int _cursorIndexOfSendRecoveryMessageAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "send_recovery_message_after");
         int _cursorIndexOfLastFeelingConfigurationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_feeling_configuration_date");
         if (_cursor.moveToFirst()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeelingModuleEnabled)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getInt(_cursorIndexOfFeelingModuleEnabled);
            }

            // Any nonzero stored value reads back as true, zero as false and NULL as null,
            // mirroring how the insertion adapter binds the flag.
            Boolean _tmpFeelingModuleEnabled = _tmp_1 == null ? null : _tmp_1.intValue() != 0;
            Long _tmpNotificationFrequency;
            if (_cursor.isNull(_cursorIndexOfNotificationFrequency)) {
               _tmpNotificationFrequency = null;
            } else {
               _tmpNotificationFrequency = _cursor.getLong(_cursorIndexOfNotificationFrequency);
            }

            Long _tmpPutInBlacklistAfter;
            if (_cursor.isNull(_cursorIndexOfPutInBlacklistAfter)) {
               _tmpPutInBlacklistAfter = null;
            } else {
               _tmpPutInBlacklistAfter = _cursor.getLong(_cursorIndexOfPutInBlacklistAfter);
            }

            Long _tmpSendRecoveryMessageAfter;
            if (_cursor.isNull(_cursorIndexOfSendRecoveryMessageAfter)) {
               _tmpSendRecoveryMessageAfter = null;
            } else {
               _tmpSendRecoveryMessageAfter = _cursor.getLong(_cursorIndexOfSendRecoveryMessageAfter);
            }

            Long _tmpLastFeelingConfigurationDate;
            if (_cursor.isNull(_cursorIndexOfLastFeelingConfigurationDate)) {
               _tmpLastFeelingConfigurationDate = null;
            } else {
               _tmpLastFeelingConfigurationDate = _cursor.getLong(_cursorIndexOfLastFeelingConfigurationDate);
            }

            _result = new FeelingConfigurationEntity(_tmpId, _tmpFeelingModuleEnabled, _tmpNotificationFrequency, _tmpPutInBlacklistAfter, _tmpSendRecoveryMessageAfter, _tmpLastFeelingConfigurationDate);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public Object findLatestHistoryByType(CalroTroFilterType type, Date date, Continuation<? super CalroTroEntity> $completion) {
      // Delegates to the interface's DefaultImpls body, which reaches findLatestHistory with
      // type.name() and date.getTime().
      return CalroTroDao.DefaultImpls.findLatestHistoryByType(this, type, date, $completion);
   }

   /**
    * Maps the three known statuses to fixed names for the updateStatus bindings. Any other
    * constant throws IllegalArgumentException, and a null argument makes the enum switch throw
    * NullPointerException, in both cases before the UPDATE executes.
    */
   public final String convertStatusToString(CalroTroStatus enumValue) {
      String value;
      switch (enumValue) {
         case SUCCESS:
            value = "SUCCESS";
            break;
         case LOADING:
            value = "LOADING";
            break;
         case ERROR:
            value = "ERROR";
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumValue);
      }

      return value;
   }

   /**
    * Returns the shared immutable empty list from Collections, so adding to it throws
    * UnsupportedOperationException.
    */
   public static List createEmptyList() {
      return Collections.emptyList();
   }
}
