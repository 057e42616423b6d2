/*
 * Implements TableRowDao on a RoomDatabase. Three statement adapters, built once in the
 * constructor, turn TableRow fields into INSERT, DELETE and UPDATE parameters, and each write
 * method runs its adapter inside its own transaction. The season query maps cursor rows back into
 * TableRow objects by column name. Rows are keyed by the pair id and table_id, which both the
 * delete and the update statements match on.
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

import com.zallario.fapi.vo.model.TableRow;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableRowDao_Impl extends TableRowDao {
  // Database that all adapters and queries run against; each write opens and ends its transaction
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableRow> __insertionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter<TableRow> __deletionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter<TableRow> __updateAdapterOfTableRow;

  public TableRowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableRow = new EntityInsertionAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row with the same key is overwritten instead of raising a constraint
        // error.
        return "INSERT OR REPLACE INTO `tables_rows`(`id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`liveStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        // Parameter positions follow the column list above, one per column; reordering either side
        // would store values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.matches_played);
        stmt.bindLong(5, value.wins);
        stmt.bindLong(6, value.draws);
        stmt.bindLong(7, value.losts);
        stmt.bindLong(8, value.goals_for);
        stmt.bindLong(9, value.goals_against);
        stmt.bindLong(10, value.points);
        // color is the only nullable column here; null goes in as SQL NULL and comes back as null
        // from getString in the season query.
        if (value.color == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.color);
        }
        stmt.bindLong(12, value.liveStatus);
      }
    };
    this.__deletionAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // Matches on both key columns, so a TableRow with the right id but a different table_id
        // deletes nothing.
        return "DELETE FROM `tables_rows` WHERE `id` = ? AND `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
      }
    };
    this.__updateAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; the last two parameters are
        // the key used to find the row.
        return "UPDATE OR ABORT `tables_rows` SET `id` = ?,`table_id` = ?,`position` = ?,`matches_played` = ?,`wins` = ?,`draws` = ?,`losts` = ?,`goals_for` = ?,`goals_against` = ?,`points` = ?,`color` = ?,`liveStatus` = ? WHERE `id` = ? AND `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.matches_played);
        stmt.bindLong(5, value.wins);
        stmt.bindLong(6, value.draws);
        stmt.bindLong(7, value.losts);
        stmt.bindLong(8, value.goals_for);
        stmt.bindLong(9, value.goals_against);
        stmt.bindLong(10, value.points);
        if (value.color == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.color);
        }
        stmt.bindLong(12, value.liveStatus);
        // The WHERE key comes from the same object as the SET values, so the row is rewritten in
        // place and its key stays unchanged.
        stmt.bindLong(13, value.id);
        stmt.bindLong(14, value.table_id);
      }
    };
  }

  @Override
  public void insert(final TableRow object) {
    // Throws if the calling thread is inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfTableRow.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing row rolls back every row of the
      // call; an empty list commits nothing.
      __insertionAdapterOfTableRow.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this row; a row that is not in the table leaves the database
      // unchanged.
      __deletionAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each row in turn inside the single transaction opened above.
      __deletionAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose key is not stored updates nothing and raises no error.
      __updateAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates commit together, or all are rolled back if one aborts.
      __updateAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableRow> newList, final List<TableRow> updatedList,
      final List<TableRow> deletedList) {
    // Skips the suspending-transaction check and wraps super.checkLists, so whatever it writes for
    // the new, updated and deleted lists commits as one unit.
    __db.beginTransaction();
    try {
      super.checkLists(newList, updatedList, deletedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableRow> getDataWithSeason(final int season_id) {
    final String _sql = "SELECT * FROM tables_rows WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    // Acquires a pooled statement with room for one argument, the season id bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "matches_played");
      final int _cursorIndexOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "wins");
      final int _cursorIndexOfDraws = CursorUtil.getColumnIndexOrThrow(_cursor, "draws");
      final int _cursorIndexOfLosts = CursorUtil.getColumnIndexOrThrow(_cursor, "losts");
      final int _cursorIndexOfGoalsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_for");
      final int _cursorIndexOfGoalsAgainst = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_against");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfLiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStatus");
      // Sized to the cursor's row count; an unknown season returns an empty list, not null.
      final List<TableRow> _result = new ArrayList<TableRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableRow _item;
        _item = new TableRow();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.table_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
        _item.wins = _cursor.getInt(_cursorIndexOfWins);
        _item.draws = _cursor.getInt(_cursorIndexOfDraws);
        _item.losts = _cursor.getInt(_cursorIndexOfLosts);
        _item.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
        _item.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
        _item.points = _cursor.getInt(_cursorIndexOfPoints);
        _item.color = _cursor.getString(_cursorIndexOfColor);
        _item.liveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws: the cursor is closed and the statement is released back to
      // its pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
