/*
 * Writes and reads PushWeek rows in push_weeks, which link a push_group to a week number. The
 * constructor builds insert, delete and update adapters that bind those two integers. Each write
 * runs inside a transaction that is rolled back when the adapter throws. checkLists wraps the
 * inherited logic in one transaction, and getData maps every row to a PushWeek.
 */
package com.zallario.fapi.db.dao.push;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.push.PushWeek;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PushWeeksDao_Impl extends PushWeeksDao {
  /**
   * Database providing the transactions and statement cache for this DAO.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPushWeek;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPushWeek;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPushWeek;

  public PushWeeksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites an existing group and week pair, such as group 4 and week 12,
    // instead of failing.
    this.__insertionAdapterOfPushWeek = new EntityInsertionAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_weeks`(`push_group`,`week`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
      }
    };
    // Deletes only the row where both the group and the week match the item.
    this.__deletionAdapterOfPushWeek = new EntityDeletionOrUpdateAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `push_weeks` WHERE `push_group` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
      }
    };
    // SET and WHERE bind the same two values, so updating (4, 12) rewrites that row unchanged and
    // touches no other row.
    this.__updateAdapterOfPushWeek = new EntityDeletionOrUpdateAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `push_weeks` SET `push_group` = ?,`week` = ? WHERE `push_group` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
        stmt.bindLong(3, value.push_group);
        stmt.bindLong(4, value.week);
      }
    };
  }

  @Override
  public void insert(final PushWeek item) {
    // Refuses a suspending transaction, then begin, insert, mark success and end; without the
    // success mark the insert is undone.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushWeek.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushWeek> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list items share one transaction, so either every week is stored or none is.
      __insertionAdapterOfPushWeek.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushWeek item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushWeek.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushWeek> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items with no matching row are skipped silently; the rest are still deleted and committed.
      __deletionAdapterOfPushWeek.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushWeek item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushWeek.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushWeek> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs once per list element inside the shared transaction.
      __updateAdapterOfPushWeek.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushWeek> newItems, final List<PushWeek> oldItems,
      final List<PushWeek> action) {
    // Inherited writes made through this DAO during the call share this transaction.
    __db.beginTransaction();
    try {
      super.checkLists(newItems, oldItems, action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushWeek> getData() {
    final String _sql = "SELECT * FROM push_weeks";
    // A pooled statement with no bound arguments, handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      // Capacity comes from the row count; an empty table returns an empty list.
      final List<PushWeek> _result = new ArrayList<PushWeek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushWeek _item;
        _item = new PushWeek();
        // NULL values read as 0 through getInt.
        _item.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
