/*
 * Implements AppConfigDao on a RoomDatabase by binding BaseConfig fields into SQL on the config
 * table and reading the key_name and value columns back out of cursors. The constructor builds
 * three statement adapters (insert-or-replace, delete by key, update by key), and each write
 * method drives one inside its own transaction, so a thrown error rolls the write back. getData
 * queries once and returns a list, while the LiveData readers hand a Callable to the invalidation
 * tracker, which reruns the query whenever config changes.
 */
package com.zallario.fapi.db.dao.config;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppConfigDao_Impl extends AppConfigDao {
  /**
   * Every statement, transaction and invalidation watch in this class goes through this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBaseConfig;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBaseConfig;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaseConfig;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseConfig = new EntityInsertionAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary key constraint is replaced
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `config`(`key_name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // Placeholders are 1-based and follow the INSERT column order: 1 is key_name and 2 is
        // value; a null field binds SQL NULL.
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
      }
    };
    this.__deletionAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by key_name, so the object's value is ignored, and a key with no
        // row deletes nothing.
        return "DELETE FROM `config` WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // A null key_name binds NULL, and `= NULL` is never true in SQL, so such an item deletes
        // no row.
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
      }
    };
    this.__updateAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in the
        // caller and rolls the update back.
        return "UPDATE OR ABORT `config` SET `key_name` = ?,`value` = ? WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
        // Placeholder 3 is the WHERE key and comes from the same key_name as placeholder 1, so an
        // update can change only value: for key "theme" it sets key_name "theme" and the new value
        // on the row whose key_name is "theme".
        if (value.key_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.key_name);
        }
      }
    };
  }

  @Override
  public void insert(final BaseConfig item) {
    // Throws if this blocking call runs inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseConfig.insert(item);
      // Marking success is what makes endTransaction commit; if insert throws, this is skipped and
      // the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BaseConfig> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any item also undoes the items
      // inserted before it.
      __insertionAdapterOfBaseConfig.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BaseConfig item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseConfig.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<BaseConfig> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseConfig.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseConfig item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseConfig.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<BaseConfig> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT failure on any item rolls back the updates already made for earlier items.
      __updateAdapterOfBaseConfig.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<BaseConfig> insert, final List<BaseConfig> update,
      final List<BaseConfig> delete) {
    __db.beginTransaction();
    try {
      // The surrounding transaction makes the writes done inside super.checkLists commit together
      // or all roll back.
      super.checkLists(insert, update, delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BaseConfig>> getLiveAppConfig() {
    final String _sql = "SELECT * FROM config";
    // Not released after each run, because the LiveData may rerun this statement many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns call() whenever a write invalidates the config table; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<List<BaseConfig>>() {
      @Override
      public List<BaseConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, so renaming a column breaks
          // every reader that names it here.
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // An empty table yields an empty list, not null.
          final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseConfig _item;
            _item = new BaseConfig();
            _item.key_name = _cursor.getString(_cursorIndexOfKeyName);
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage-collected, tying its
        // lifetime to the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public List<BaseConfig> getData() {
    final String _sql = "SELECT * FROM config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseConfig _item;
        _item = new BaseConfig();
        _item.key_name = _cursor.getString(_cursorIndexOfKeyName);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query, so the statement is released as soon as the cursor closes.
      _statement.release();
    }
  }

  @Override
  public LiveData<AppStringConfig> getStringConfig(final String key) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    // The key is bound once here and stays fixed for every rerun of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which `key_name = ?` never matches, so the LiveData then emits only
    // null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppStringConfig>() {
      @Override
      public AppStringConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppStringConfig _result;
          // With LIMIT 1 there is at most one row; when no row has this key, null is emitted, so
          // observers must handle null.
          if(_cursor.moveToFirst()) {
            _result = new AppStringConfig();
            _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            // The value text is copied as read, with no type conversion.
            _result.value = _cursor.getString(_cursorIndexOfValue);
          } else {
            _result = null;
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
  public LiveData<AppIntConfig> getIntConfig(final String key) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    // Same query, binding and null-on-missing behaviour as getStringConfig; only the result class
    // differs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppIntConfig>() {
      @Override
      public AppIntConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppIntConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppIntConfig();
            _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            // value is read with getString and assigned unchanged, as in the string lookup.
            _result.value = _cursor.getString(_cursorIndexOfValue);
          } else {
            _result = null;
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
  public LiveData<AppBooleanConfig> getBoolConfig(final String key) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Identical to the other two lookups apart from building an AppBooleanConfig.
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppBooleanConfig>() {
      @Override
      public AppBooleanConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppBooleanConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppBooleanConfig();
            _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            _result.value = _cursor.getString(_cursorIndexOfValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, as in the other LiveData readers.
        _statement.release();
      }
    });
  }
}
