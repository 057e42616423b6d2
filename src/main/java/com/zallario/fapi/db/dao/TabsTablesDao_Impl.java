/*
 * Implements TabsTablesDao on a RoomDatabase. Adapters made once in the constructor bind TabsTable
 * fields to INSERT, DELETE and UPDATE statements, every write method wraps its adapter in a
 * transaction, and getData maps each tabs_tables row back to a TabsTable. All three columns, tab,
 * season_id and round, together form the row key.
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

import com.zallario.fapi.vo.model.TabsTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabsTablesDao_Impl extends TabsTablesDao {
  // Database that every adapter and query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TabsTable> __insertionAdapterOfTabsTable;

  private final EntityDeletionOrUpdateAdapter<TabsTable> __deletionAdapterOfTabsTable;

  private final EntityDeletionOrUpdateAdapter<TabsTable> __updateAdapterOfTabsTable;

  public TabsTablesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabsTable = new EntityInsertionAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row with the same tab, season_id and round instead of
        // failing.
        return "INSERT OR REPLACE INTO `tabs_tables`(`tab`,`season_id`,`round`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__deletionAdapterOfTabsTable = new EntityDeletionOrUpdateAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when all three values match exactly, for example tab 1, season 5,
        // round 3.
        return "DELETE FROM `tabs_tables` WHERE `tab` = ? AND `season_id` = ? AND `round` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__updateAdapterOfTabsTable = new EntityDeletionOrUpdateAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // Every column is also in the WHERE clause, so a matched row is written back with the
        // values it already holds, and a missing row changes nothing.
        return "UPDATE OR ABORT `tabs_tables` SET `tab` = ?,`season_id` = ?,`round` = ? WHERE `tab` = ? AND `season_id` = ? AND `round` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
        // Parameters 4 to 6 repeat the same fields to form the WHERE key.
        stmt.bindLong(4, value.tab);
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.round);
      }
    };
  }

  @Override
  public void insert(final TabsTable object) {
    __db.assertNotSuspendingTransaction();
    // A throw inside the try skips setTransactionSuccessful, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabsTable.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabsTable> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list; a single failure undoes every row of the call.
      __insertionAdapterOfTabsTable.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabsTable object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabsTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabsTable> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row's DELETE runs in the shared transaction, and they commit together.
      __deletionAdapterOfTabsTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabsTable object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT fails on a constraint violation, and the exception rolls the transaction
      // back.
      __updateAdapterOfTabsTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabsTable> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabsTable> newList, final List<TabsTable> updatedList,
      final List<TabsTable> deletedList) {
    // No suspending-transaction assertion here; super.checkLists runs inside this transaction, so
    // its writes commit or roll back as one unit.
    __db.beginTransaction();
    try {
      super.checkLists(newList, updatedList, deletedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabsTable> getData() {
    final String _sql = "SELECT * FROM tabs_tables";
    // Zero bind arguments: the query has no parameters and returns every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name once; a missing column throws before any row is read.
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      // An empty table yields an empty list.
      final List<TabsTable> _result = new ArrayList<TabsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabsTable _item;
        _item = new TabsTable();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.round = _cursor.getInt(_cursorIndexOfRound);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to its pool on every exit, exceptions
      // included.
      _cursor.close();
      _statement.release();
    }
  }
}
