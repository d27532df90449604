/*
 * Implements SearchDao over the search_history table. Inserts and clears are suspending calls that
 * each run inside a transaction. getSearches returns a LiveData whose query runs again whenever
 * search_history changes. The insert and delete statements are built once per DAO and reused. The
 * read query is bound once and kept by the LiveData's callable until that callable is collected.
 */
package br.com.velrerix.data.room.search.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import searchtable.SearchTable;

/**
 * Room DAO implementation, in the form Room's compiler gives it.
 */
public final class SearchDao_Impl implements SearchDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<SearchTable> __insertionAdapterOfSearchTable;
   private final SharedSQLiteStatement __preparedStmtOfClearSearchHistory;

   public SearchDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      // The column order in the INSERT fixes the bind indexes, so query goes to 1 and type goes to
      // 2.
      this.__insertionAdapterOfSearchTable = new EntityInsertionAdapter<SearchTable>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `search_history` (`query`,`type`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, SearchTable entity) {
            statement.bindString(1, entity.getQuery());
            statement.bindString(2, entity.getType());
         }
      };
      // The statement is compiled once and lent out for each call, so every acquire needs a
      // matching release, as clearSearchHistory does.
      this.__preparedStmtOfClearSearchHistory = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM search_history";
         }
      };
   }

   @Override
   public Object insertSearch(final SearchTable search, Continuation<? super Unit> $completion) {
      // The true flag makes CoroutinesRoom run the callable as a transaction, off the calling
      // thread, and suspend until it finishes.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached; an exception from insert rolls the transaction back.
            __db.beginTransaction();
            try {
               __insertionAdapterOfSearchTable.insert(search);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object clearSearchHistory(Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back even when the delete throws.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHistory.acquire();
            try {
               __db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfClearSearchHistory.release(_stmt);
            }
         }
      }, $completion);
   }

   @Override
   public LiveData<List<SearchTable>> getSearches(String type) {
      // The statement is bound once here rather than on each run, because every refresh of the
      // LiveData runs this same statement again.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_history WHERE type = ? ORDER BY rowid DESC", 1);
      _statement.bindString(1, type);
      // Watching search_history means any insert or clear, of any type, runs the query again for
      // every observer; false runs it outside a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[] {"search_history"}, false, new Callable<List<SearchTable>>() {
         @Override
         public List<SearchTable> call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
               final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               final List<SearchTable> _result = new ArrayList<>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  _result.add(new SearchTable(_cursor.getString(_cursorIndexOfQuery), _cursor.getString(_cursorIndexOfType)));
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         // The statement is released only on finalize, because the callable can run again after
         // each change; releasing it after the first run would give it back while it is still in
         // use.
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }
}
