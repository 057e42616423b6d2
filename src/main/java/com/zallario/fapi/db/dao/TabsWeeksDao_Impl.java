/*
 * Implements TabsWeeksDao on a RoomDatabase. The constructor builds one insert, one delete and one
 * update adapter that bind TabsWeek fields, each write method runs its adapter in its own
 * transaction, and getData turns every tabs_weeks row into a TabsWeek. The key is the combination
 * of tab, season_id and week, so the delete and update statements match on all three.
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

import com.zallario.fapi.vo.model.TabsWeek;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabsWeeksDao_Impl extends TabsWeeksDao {
  // Database shared by all adapters and the read query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TabsWeek> __insertionAdapterOfTabsWeek;

  private final EntityDeletionOrUpdateAdapter<TabsWeek> __deletionAdapterOfTabsWeek;

  private final EntityDeletionOrUpdateAdapter<TabsWeek> __updateAdapterOfTabsWeek;

  public TabsWeeksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabsWeek = new EntityInsertionAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a stored row with the same tab, season_id and week rather than
        // failing on the key.
        return "INSERT OR REPLACE INTO `tabs_weeks`(`tab`,`season_id`,`week`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
      }
    };
    this.__deletionAdapterOfTabsWeek = new EntityDeletionOrUpdateAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // Only an exact match on all three columns is deleted, for example tab 2, season 4, week
        // 7.
        return "DELETE FROM `tabs_weeks` WHERE `tab` = ? AND `season_id` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
      }
    };
    this.__updateAdapterOfTabsWeek = new EntityDeletionOrUpdateAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // Since every column is part of the WHERE clause, a matched row receives the same values
        // again, and an unmatched row is left alone.
        return "UPDATE OR ABORT `tabs_weeks` SET `tab` = ?,`season_id` = ?,`week` = ? WHERE `tab` = ? AND `season_id` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
        // Positions 4 to 6 bind the same fields again as the WHERE key.
        stmt.bindLong(4, value.tab);
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.week);
      }
    };
  }

  @Override
  public void insert(final TabsWeek object) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful never runs and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabsWeek.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabsWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction; a failure on any row undoes the whole call.
      __insertionAdapterOfTabsWeek.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabsWeek object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabsWeek.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabsWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share this transaction and commit together.
      __deletionAdapterOfTabsWeek.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabsWeek object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation aborts the UPDATE, and the exception rolls the transaction back.
      __updateAdapterOfTabsWeek.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabsWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsWeek.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabsWeek> newList, final List<TabsWeek> updatedList,
      final List<TabsWeek> deletedList) {
    // Wraps super.checkLists in one transaction so its inserts, updates and deletes commit or roll
    // back together; this method has no suspending-transaction check.
    __db.beginTransaction();
    try {
      super.checkLists(newList, updatedList, deletedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabsWeek> getData() {
    final String _sql = "SELECT * FROM tabs_weeks";
    // No arguments are bound, because the query selects the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once by name, and a missing column throws.
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      // Presized to the row count; an empty table returns an empty list.
      final List<TabsWeek> _result = new ArrayList<TabsWeek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabsWeek _item;
        _item = new TabsWeek();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and releases the statement back to its pool, even when an
      // exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }
}
