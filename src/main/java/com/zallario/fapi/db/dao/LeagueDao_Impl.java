/*
 * Implements LeagueDao on a RoomDatabase. Leagues rows are written through three reusable adapters
 * keyed by id, and getData reads them back into League objects mapped by column name. Each
 * single-entity and list write runs in its own transaction. checkLists runs the inherited batch
 * logic inside one outer transaction, so the batch commits or rolls back as a whole.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.League;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeagueDao_Impl extends LeagueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLeague;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLeague;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLeague;

  public LeagueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeague = new EntityInsertionAdapter<League>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a uniqueness constraint replaces the stored one instead of
        // failing.
        return "INSERT OR REPLACE INTO `leagues`(`id`,`priority`,`current_season`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        // Values are bound with bindLong in column-list order: 1 is id, 2 is priority, 3 is
        // current_season.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.priority);
        stmt.bindLong(3, value.current_season);
      }
    };
    this.__deletionAdapterOfLeague = new EntityDeletionOrUpdateAdapter<League>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `leagues` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLeague = new EntityDeletionOrUpdateAdapter<League>(__db) {
      @Override
      public String createQuery() {
        // All three columns are rewritten; parameter 4 is the WHERE id, and since it is bound from
        // the same id as parameter 1, update never changes a league's id.
        return "UPDATE OR ABORT `leagues` SET `id` = ?,`priority` = ?,`current_season` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.priority);
        stmt.bindLong(3, value.current_season);
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(League i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write commits only when setTransactionSuccessful is reached; an exception leaves the
      // transaction unmarked, so endTransaction rolls it back.
      __insertionAdapterOfLeague.insert(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<League> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so a failure on any element keeps none of them.
      __insertionAdapterOfLeague.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(League i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeague.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<League> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once for each element, and an id with no stored row is skipped without
      // error.
      __deletionAdapterOfLeague.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(League i) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeague.handle(i);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<League> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An element whose id has no row changes nothing, and the other elements are still updated.
      __updateAdapterOfLeague.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(List<League> insertList, List<League> updateList, List<League> deleteList) {
    // The inherited checkLists runs inside this transaction; if it throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back everything it did.
    __db.beginTransaction();
    try {
      super.checkLists(insertList, updateList, deleteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<League> getData() {
    final String _sql = "SELECT * FROM leagues";
    // The query has no arguments, so zero bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season");
      // Presized to the cursor's row count; an empty table gives an empty list.
      final List<League> _result = new ArrayList<League>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final League _item;
        _item = new League();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.current_season = _cursor.getInt(_cursorIndexOfCurrentSeason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are both released in finally, so an exception while mapping
      // still frees them.
      _statement.release();
    }
  }
}
