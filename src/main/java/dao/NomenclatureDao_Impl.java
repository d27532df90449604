/*
 * Carries out NomenclatureDao on a RoomDatabase with its own SQL: insertAll writes every row in a
 * single transaction, and getByType reads at most one row into a NomenclatureTable. Both wrap
 * their work in a Callable for CoroutinesRoom.execute, which runs it on Room's executors and
 * resumes the suspended caller with the result.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import table.NomenclatureTable;

/**
 * Room DAO implementation, in the form Room's compiler gives it.
 */
public final class NomenclatureDao_Impl implements NomenclatureDao {
   private final RoomDatabase __db;
   /**
    * Prepares its INSERT statement once and reuses it for each row it binds.
    */
   private final EntityInsertionAdapter<NomenclatureTable> __insertionAdapterOfNomenclatureTable;

   public NomenclatureDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfNomenclatureTable = new EntityInsertionAdapter<NomenclatureTable>(__db) {
         @Override
         public String createQuery() {
            // OR REPLACE makes a row that clashes with a stored one on a unique key replace it;
            // this column order fixes the bind indexes below.
            return "INSERT OR REPLACE INTO `nomenclature` (`type`,`singular`,`plural`,`gender`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, NomenclatureTable entity) {
            // Bind indexes are 1-based and follow the column list; bindString takes no null, so
            // type, singular and plural must be present.
            statement.bindString(1, entity.getType());
            statement.bindString(2, entity.getSingular());
            statement.bindString(3, entity.getPlural());
            // gender is the one optional column, so a missing value is bound as SQL NULL.
            if (entity.getGender() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getGender());
            }
         }
      };
   }

   @Override
   public Object insertAll(final NomenclatureTable[] nomenclatures, Continuation<? super Unit> $completion) {
      // true sends the work to the executor Room keeps for transactions, as a write needs.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // One transaction for the whole batch: either every row is written or, on a failure,
            // none is.
            __db.beginTransaction();
            try {
               // Binds and runs the statement once per array element; an empty array writes
               // nothing.
               __insertionAdapterOfNomenclatureTable.insert(nomenclatures);
               // Reached only when every insert succeeded; an exception skips it, so ending the
               // transaction rolls back.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object getByType(String type, Continuation<? super NomenclatureTable> $completion) {
      // A pooled query object with one argument slot; the finally below gives it back.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nomenclature WHERE type = ? LIMIT 1", 1);
      _statement.bindString(1, type);
      // Lets cancelling the calling coroutine abort the query.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<NomenclatureTable>() {
         @Override
         public NomenclatureTable call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Columns are found by name once; a missing column throws instead of reading the
               // wrong one.
               final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               final int _cursorIndexOfSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "singular");
               final int _cursorIndexOfPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "plural");
               final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
               // moveToFirst is false on an empty result, so an unknown type returns null.
               if (_cursor.moveToFirst()) {
                  return new NomenclatureTable(_cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfSingular),
                        _cursor.getString(_cursorIndexOfPlural), _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender));
               }
               return null;
            } finally {
               // Runs on every path, errors included, so the cursor is closed and the statement
               // goes back to its pool.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }
}
