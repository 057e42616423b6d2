/*
 * Implements IncrementDao on a RoomDatabase, turning each abstract method into SQL run through the
 * database's transaction and cursor helpers. Entity writes go through three reusable adapters:
 * insert-or-replace, delete by str_key, and full-row update by str_key. The two hand-written
 * UPDATE queries use shared compiled statements that are acquired and released on each call. Reads
 * map each cursor row onto a new Increment by column name. The two LiveData queries build their IN
 * list at call time and give a callable to the invalidation tracker, which re-runs it whenever the
 * increments table changes.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Increment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncrementDao_Impl extends IncrementDao {
  // Database that every statement, transaction and invalidation tracker call goes through; all
  // adapters and shared statements below are built on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfIncrement;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfIncrement;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfIncrement;

  // Compiled once and handed out through acquire and release, so repeated updateIncrement calls
  // reuse one prepared statement instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIncrement;

  private final SharedSQLiteStatement __preparedStmtOfSimpleUpdate;

  public IncrementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncrement = new EntityInsertionAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that violates a uniqueness constraint replaces the stored row
        // instead of throwing, so insert and insertAll never fail on a clash.
        return "INSERT OR REPLACE INTO `increments`(`str_key`,`value`,`saved_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        // Parameters are 1-based and follow the column list above: 1 is str_key, 2 is value, 3 is
        // saved_value; a null name is bound as SQL NULL.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
      }
    };
    this.__deletionAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `increments` WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        // With a null name the test str_key = NULL is never true in SQL, so deleting such an
        // Increment removes nothing.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    this.__updateAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity, including saved_value; OR ABORT makes a
        // constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `increments` SET `str_key` = ?,`value` = ?,`saved_value` = ? WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
        // Parameter 4 is the WHERE key, bound from the same name as parameter 1, so the key itself
        // never changes and the row is found by the entity's current name.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    this.__preparedStmtOfUpdateIncrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only value is set; saved_value keeps whatever is stored.
        String _query = "UPDATE increments SET value = ?  WHERE str_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSimpleUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE increments SET `value` = value  WHERE str_key = 'global'";
        return _query;
      }
    };
  }

  @Override
  public void insert(Increment i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write commits only if setTransactionSuccessful is reached; an exception skips it, and
      // endTransaction then rolls back.
      __insertionAdapterOfIncrement.insert(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Increment> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under this one transaction, so if any element fails, none of the
      // list is kept.
      __insertionAdapterOfIncrement.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Increment i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Increment> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete statement runs once for each element, and elements whose key has no row are
      // passed over without error.
      __deletionAdapterOfIncrement.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Increment i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Increment> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkListsWithGlobal(List<Increment> insertList, List<Increment> updateList,
      List<Increment> deleteList, Increment global) {
    // Outer transaction around the inherited steps. The inner insertAll, updateIncrement,
    // deleteAll and update calls open nested transactions that join this one. If any of them
    // throws before setTransactionSuccessful, the inserts, updates, deletes and global update are
    // all rolled back together.
    __db.beginTransaction();
    try {
      super.checkListsWithGlobal(insertList, updateList, deleteList, global);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(List<Increment> insertList, List<Increment> updateList,
      List<Increment> deleteList) {
    __db.beginTransaction();
    try {
      super.checkLists(insertList, updateList, deleteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIncrement(String name, int value) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is bound fresh on every call: value goes to parameter 1 and
    // name to parameter 2, matching SET value = ? WHERE str_key = ?.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIncrement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    // A null name binds NULL, and the UPDATE then matches no row.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on failure too, so the next caller can acquire the
      // compiled statement again.
      __preparedStmtOfUpdateIncrement.release(_stmt);
    }
  }

  @Override
  public void simpleUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSimpleUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSimpleUpdate.release(_stmt);
    }
  }

  @Override
  public List<Increment> getIncrements() {
    final String _sql = "SELECT * FROM increments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain read without a transaction; if a column is missing, getColumnIndexOrThrow throws
    // instead of reading a wrong index.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Increment _item;
        _item = new Increment();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Increment>> getLiveIncrements(List<String> increments) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is left open here because its length depends on the caller's list.
    _stringBuilder.append("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB 'stats_[0-9]*' AND `str_key` NOT GLOB 'bets_[0-9]*' AND `str_key` NOT GLOB 'events_[0-9]*' AND `str_key` NOT GLOB 'tables_*' AND `str_key` NOT GLOB 'fixtures_*' AND `str_key` NOT GLOB 'top_scorers_*' AND `str_key` NOT GLOB 'matches_info_*' AND `str_key` <> 'dynamic_links') OR `str_key` IN (");
    final int _inputSize = increments.size();
    // Appends one ? per requested key, joined by commas. For example, three keys give 'IN (?,?,?)'
    // and _argCount below becomes 3. An empty list gives 'IN ()', which SQLite treats as false, so
    // only rows passing the filter come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in list order starting at 1, matching the placeholder positions; a null key
    // binds NULL, which never equals any str_key.
    for (String _item : increments) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData watches only the increments table: each committed change to it re-runs call()
    // and posts a fresh list, and false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"increments"}, false, new Callable<List<Increment>>() {
      @Override
      public List<Increment> call() throws Exception {
        // The same bound _statement is run again on every invalidation, so it must stay alive as
        // long as the LiveData can re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item_1;
            _item_1 = new Increment();
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.value = _cursor.getInt(_cursorIndexOfValue);
            _item_1.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; releasing the statement here would break the
          // next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to its pool only when the garbage collector finalizes the
        // callable, after which nothing can re-run it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Increment>> getLiveWithFixturesIncrements(List<String> increments) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same build as getLiveIncrements, but without the fixtures_ pattern in the filter.
    _stringBuilder.append("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB 'stats_[0-9]*' AND `str_key` NOT GLOB 'bets_[0-9]*' AND `str_key` NOT GLOB 'events_[0-9]*' AND `str_key` NOT GLOB 'tables_*' AND `str_key` NOT GLOB 'top_scorers_*' AND `str_key` NOT GLOB 'matches_info_*' AND `str_key` <> 'dynamic_links') OR `str_key` IN (");
    final int _inputSize = increments.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : increments) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Re-runs on any change to increments, the same way as getLiveIncrements.
    return __db.getInvalidationTracker().createLiveData(new String[]{"increments"}, false, new Callable<List<Increment>>() {
      @Override
      public List<Increment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item_1;
            _item_1 = new Increment();
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.value = _cursor.getInt(_cursorIndexOfValue);
            _item_1.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Increment getIncrement(String str_key) {
    final String _sql = "SELECT * FROM increments WHERE `str_key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL; since = NULL is never true, the query then finds nothing and the
    // method returns null.
    if (str_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str_key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      final Increment _result;
      // moveToFirst reads at most one row; with no match the result is null, so callers must
      // handle a missing key.
      if(_cursor.moveToFirst()) {
        _result = new Increment();
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.value = _cursor.getInt(_cursorIndexOfValue);
        _result.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are both freed in finally, so an exception while mapping
      // still releases them.
      _statement.release();
    }
  }
}
