/*
 * Stores and reads Stat rows in the stats table through Room. Every row is identified by the three
 * columns match_id, t and period. The constructor builds insert, delete and update adapters on
 * that key, and each write method runs one adapter inside a transaction that rolls back on
 * failure. The percentage flag is written as 1 or 0 and read back as true for any nonzero value.
 * getDataWithSeason reads one match's rows once, and getStatsByMatch returns LiveData that reruns
 * the same query whenever the stats table changes.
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

import com.zallario.fapi.vo.model.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StatsDao_Impl extends StatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStat;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStat;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStat;

  public StatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites any existing row with the same match_id, t and period, so
    // inserting a stat again updates its values instead of failing.
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stats`(`match_id`,`t`,`period`,`h_val`,`a_val`,`priority`,`percentage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.t);
        stmt.bindLong(3, value.period);
        stmt.bindLong(4, value.h_val);
        stmt.bindLong(5, value.a_val);
        stmt.bindLong(6, value.priority);
        // The boolean percentage is stored as an integer: 1 for true, 0 for false.
        final int _tmp;
        _tmp = value.percentage ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when match_id, t and period all match. The value columns of the
        // passed object are ignored.
        return "DELETE FROM `stats` WHERE `match_id` = ? AND `t` = ? AND `period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.t);
        stmt.bindLong(3, value.period);
      }
    };
    this.__updateAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stats` SET `match_id` = ?,`t` = ?,`period` = ?,`h_val` = ?,`a_val` = ?,`priority` = ?,`percentage` = ? WHERE `match_id` = ? AND `t` = ? AND `period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.t);
        stmt.bindLong(3, value.period);
        stmt.bindLong(4, value.h_val);
        stmt.bindLong(5, value.a_val);
        stmt.bindLong(6, value.priority);
        final int _tmp;
        _tmp = value.percentage ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameters 8 to 10 reuse the object's own key. A Stat with match 10, t 2 and period 1
        // rewrites only that row, and nothing changes if that row is absent.
        stmt.bindLong(8, value.match_id);
        stmt.bindLong(9, value.t);
        stmt.bindLong(10, value.period);
      }
    };
  }

  @Override
  public void insert(Stat item) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, the success mark is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Stat> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any item undoes the items
      // before it.
      __insertionAdapterOfStat.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Stat item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStat.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Stat> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its key inside the same transaction. Items that match no row are
      // passed over without error.
      __deletionAdapterOfStat.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Stat item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStat.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Stat> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStat.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Stat> freshlyDataList, final List<Stat> localList,
      final List<Stat> newDataList) {
    // Every write that the base-class checkLists makes through this DAO commits or rolls back as
    // one unit.
    __db.beginTransaction();
    try {
      super.checkLists(freshlyDataList, localList, newDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Stat> getDataWithSeason(int match_id) {
    final String _sql = "SELECT * FROM stats WHERE match_id = ?";
    // The pooled statement with one argument slot is returned in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are found by name once, before the loop. A missing column throws here.
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfHVal = CursorUtil.getColumnIndexOrThrow(_cursor, "h_val");
      final int _cursorIndexOfAVal = CursorUtil.getColumnIndexOrThrow(_cursor, "a_val");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.t = _cursor.getInt(_cursorIndexOfT);
        _item.period = _cursor.getInt(_cursorIndexOfPeriod);
        _item.h_val = _cursor.getInt(_cursorIndexOfHVal);
        _item.a_val = _cursor.getInt(_cursorIndexOfAVal);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        // Any nonzero stored value reads as true: 1 or 2 give true, and only 0 gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPercentage);
        _item.percentage = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Stat>> getStatsByMatch(int match_id) {
    final String _sql = "SELECT * FROM stats WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // The LiveData watches the stats table. The query first runs when the LiveData is observed,
    // and it runs again after every write to stats, even one for another match.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stats"}, false, new Callable<List<Stat>>() {
      @Override
      public List<Stat> call() throws Exception {
        // The cursor is closed after each run, but the statement stays open because later runs
        // reuse it with match_id already bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfHVal = CursorUtil.getColumnIndexOrThrow(_cursor, "h_val");
          final int _cursorIndexOfAVal = CursorUtil.getColumnIndexOrThrow(_cursor, "a_val");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stat _item;
            _item = new Stat();
            _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item.t = _cursor.getInt(_cursorIndexOfT);
            _item.period = _cursor.getInt(_cursorIndexOfPeriod);
            _item.h_val = _cursor.getInt(_cursorIndexOfHVal);
            _item.a_val = _cursor.getInt(_cursorIndexOfAVal);
            _item.priority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPercentage);
            _item.percentage = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when this callable is finalized, because the
        // LiveData may rerun the query at any time until then.
        _statement.release();
      }
    });
  }
}
