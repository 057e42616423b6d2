/*
 * Implements BetDao against a RoomDatabase, where a bet row is identified by match_id, bet_partner
 * and bet_type together. The constructor builds INSERT, DELETE and UPDATE adapters that bind a
 * Bet's fields, and each write method runs its adapter in its own transaction. The two read
 * methods share one SQL filter on match_id: one runs it immediately and returns a list, the other
 * returns LiveData that re-queries when the bets table changes.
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

import com.zallario.fapi.vo.model.Bet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BetDao_Impl extends BetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBet;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBet;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBet;

  public BetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBet = new EntityInsertionAdapter<Bet>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: inserting an existing match_id, bet_partner and bet_type combination
        // replaces that row, including its bet_value.
        return "INSERT OR REPLACE INTO `bets`(`match_id`,`bet_partner`,`bet_type`,`bet_value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bet value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.bet_partner);
        stmt.bindLong(3, value.bet_type);
        // bet_value is bound as a double, the only non-integer column.
        stmt.bindDouble(4, value.bet_value);
      }
    };
    this.__deletionAdapterOfBet = new EntityDeletionOrUpdateAdapter<Bet>(__db) {
      @Override
      public String createQuery() {
        // Only the three key columns are bound, so bet_value does not affect which row is deleted.
        return "DELETE FROM `bets` WHERE `match_id` = ? AND `bet_partner` = ? AND `bet_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bet value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.bet_partner);
        stmt.bindLong(3, value.bet_type);
      }
    };
    this.__updateAdapterOfBet = new EntityDeletionOrUpdateAdapter<Bet>(__db) {
      @Override
      public String createQuery() {
        // Parameters 5 to 7 repeat the key for the WHERE clause; since both sets come from the
        // same Bet, the key columns are rewritten with their own values and only bet_value
        // changes.
        return "UPDATE OR ABORT `bets` SET `match_id` = ?,`bet_partner` = ?,`bet_type` = ?,`bet_value` = ? WHERE `match_id` = ? AND `bet_partner` = ? AND `bet_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bet value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.bet_partner);
        stmt.bindLong(3, value.bet_type);
        stmt.bindDouble(4, value.bet_value);
        stmt.bindLong(5, value.match_id);
        stmt.bindLong(6, value.bet_partner);
        stmt.bindLong(7, value.bet_type);
      }
    };
  }

  /**
   * Same transaction order as the other writes: check, begin, adapter, mark success, end in
   * finally, so a throwing adapter leaves the transaction rolled back.
   */
  @Override
  public void insert(Bet data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBet.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list shares one transaction and is kept or dropped as a unit.
   */
  @Override
  public void insertAll(List<Bet> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBet.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Bet data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBet.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Bet> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBet.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Bet data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBet.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Bet> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBet.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited checkLists so its delete, insert and update batches nest in one outer
   * transaction and commit or roll back together; unlike the other writes it does not check for a
   * suspending transaction.
   */
  @Override
  public void checkLists(List<Bet> data1, List<Bet> data2, List<Bet> data3) {
    __db.beginTransaction();
    try {
      super.checkLists(data1, data2, data3);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name this filters on match_id only, with the same SQL as getBetsByMatch, and runs
   * on the calling thread. The cursor is closed and the statement released in finally.
   */
  @Override
  public List<Bet> getDataWithSeason(int match_id) {
    final String _sql = "SELECT * FROM bets WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfBetPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_partner");
      final int _cursorIndexOfBetType = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_type");
      final int _cursorIndexOfBetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_value");
      final List<Bet> _result = new ArrayList<Bet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bet _item;
        _item = new Bet();
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.bet_partner = _cursor.getInt(_cursorIndexOfBetPartner);
        _item.bet_type = _cursor.getInt(_cursorIndexOfBetType);
        // getFloat reads bet_value at float precision even though it was bound as a double.
        _item.bet_value = _cursor.getFloat(_cursorIndexOfBetValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bet>> getBetsByMatch(int match_id) {
    final String _sql = "SELECT * FROM bets WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // The LiveData watches only the bets table and runs without a transaction, since the query
    // reads a single table and loads no relation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bets"}, false, new Callable<List<Bet>>() {
      @Override
      public List<Bet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfBetPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_partner");
          final int _cursorIndexOfBetType = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_type");
          final int _cursorIndexOfBetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_value");
          final List<Bet> _result = new ArrayList<Bet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bet _item;
            _item = new Bet();
            _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item.bet_partner = _cursor.getInt(_cursorIndexOfBetPartner);
            _item.bet_type = _cursor.getInt(_cursorIndexOfBetType);
            _item.bet_value = _cursor.getFloat(_cursorIndexOfBetValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the Callable is finalized, because each re-run of the
      // LiveData query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
