/*
 * Stores and reads Season rows in the seasons table through Room. The constructor builds insert,
 * delete and update adapters, all keyed on id, and each write method runs its adapter in a
 * transaction that rolls back if the adapter throws. getData reads the whole table once.
 * getSeasonsByLeagueId returns LiveData that runs its query again whenever the seasons table
 * changes, keeping the bound statement for those later runs.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Season;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SeasonDao_Impl extends SeasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSeason;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSeason;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSeason;

  public SeasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, inserting a Season whose id already exists overwrites that row's
    // league_id and name instead of throwing.
    this.__insertionAdapterOfSeason = new EntityInsertionAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seasons`(`id`,`league_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        // A null name is written as SQL NULL, because bindString does not accept null.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    // Only the id is bound, so a delete removes the row with that id whatever league_id or name
    // the passed object holds.
    this.__deletionAdapterOfSeason = new EntityDeletionOrUpdateAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `seasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSeason = new EntityDeletionOrUpdateAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `seasons` SET `id` = ?,`league_id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // Parameter 4 reuses the object's id in the WHERE clause. A Season with id 7 rewrites only
        // row 7, and nothing changes if row 7 is absent. An aborted constraint conflict throws and
        // so rolls back the transaction.
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(Season item) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter returns normally. Otherwise
    // endTransaction discards the write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeason.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Season> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeason.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Season item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSeason.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Season> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSeason.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Season item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeason.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Season> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeason.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Season> freshlyDataList, final List<Season> localList,
      final List<Season> newDataList) {
    // All writes made by the base-class checkLists share this one transaction, so they commit
    // together or not at all.
    __db.beginTransaction();
    try {
      super.checkLists(freshlyDataList, localList, newDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Season> getData() {
    final String _sql = "SELECT * FROM seasons";
    // This query takes no arguments. The pooled statement is returned in the finally block once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table yields an empty list.
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Season>> getSeasonsByLeagueId(int league_id) {
    final String _sql = "SELECT * FROM seasons WHERE `league_id` = ? ORDER BY `name` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, league_id);
    // The LiveData watches the seasons table. The query runs when the LiveData is observed, not
    // during this call, and it runs again after each change to that table, delivering a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seasons"}, false, new Callable<List<Season>>() {
      @Override
      public List<Season> call() throws Exception {
        // The cursor is closed after each run, but the statement stays open because each later run
        // reuses it with the same league_id already bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Season _item;
            _item = new Season();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because the LiveData may run the query any number of times, the statement is returned to
        // the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }
}
