/*
 * Stores and reads MatchInfo rows in the matches_info table through Room. The constructor builds
 * one insert, one delete and one update statement adapter against the shared database, and each
 * write method runs its adapter inside a transaction that commits only if the adapter returns
 * normally. checkLists runs the base-class logic inside a single transaction. getDataWithSeason
 * reads the rows for one season and maps each cursor row back into a MatchInfo by column name.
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

import com.zallario.fapi.vo.model.MatchInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MatchInfoDao_Impl extends MatchInfoDao {
  /**
   * Every adapter and query in this class runs against this database, and every transaction begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMatchInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMatchInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMatchInfo;

  public MatchInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row whose key clashes with an existing row replaces that row
    // instead of failing. Inserting season 3, match 10 twice therefore leaves one row holding the
    // later link and venue.
    this.__insertionAdapterOfMatchInfo = new EntityInsertionAdapter<MatchInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `matches_info`(`season_id`,`match_id`,`link`,`venue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchInfo value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.match_id);
        // bindString does not accept null, so a null link or venue is written as SQL NULL through
        // bindNull instead.
        if (value.link == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.link);
        }
        if (value.venue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.venue);
        }
      }
    };
    // Rows are matched on season_id and match_id only, so the link and venue of the passed object
    // play no part in a delete.
    this.__deletionAdapterOfMatchInfo = new EntityDeletionOrUpdateAdapter<MatchInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `matches_info` WHERE `season_id` = ? AND `match_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchInfo value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.match_id);
      }
    };
    this.__updateAdapterOfMatchInfo = new EntityDeletionOrUpdateAdapter<MatchInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `matches_info` SET `season_id` = ?,`match_id` = ?,`link` = ?,`venue` = ? WHERE `season_id` = ? AND `match_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchInfo value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.match_id);
        if (value.link == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.link);
        }
        if (value.venue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.venue);
        }
        // Parameters 5 and 6 reuse the object's own season_id and match_id for the WHERE clause.
        // An object with season 3 and match 10 rewrites only that row, and if no such row exists
        // nothing changes.
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.match_id);
      }
    };
  }

  @Override
  public void insert(MatchInfo item) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<MatchInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list shares one transaction, so if the third of five items fails, the first two
    // are undone as well.
    try {
      __insertionAdapterOfMatchInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MatchInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMatchInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<MatchInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMatchInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MatchInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMatchInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<MatchInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMatchInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<MatchInfo> freshlyDataList, final List<MatchInfo> localList,
      final List<MatchInfo> newDataList) {
    // Every write that the base-class checkLists makes through this DAO commits together, or none
    // of them does.
    __db.beginTransaction();
    try {
      super.checkLists(freshlyDataList, localList, newDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MatchInfo> getDataWithSeason(int season_id) {
    final String _sql = "SELECT * FROM matches_info WHERE season_id = ?";
    // The statement comes from a pool with one argument slot, and it is returned in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop. A missing column throws here instead
      // of producing bad rows.
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      // The list is sized from the row count. A season with no rows gives an empty list, not null.
      final List<MatchInfo> _result = new ArrayList<MatchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchInfo _item;
        _item = new MatchInfo();
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.link = _cursor.getString(_cursorIndexOfLink);
        _item.venue = _cursor.getString(_cursorIndexOfVenue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
