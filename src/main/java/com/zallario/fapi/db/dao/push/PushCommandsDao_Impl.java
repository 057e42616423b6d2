/*
 * Writes and reads PushCommand rows in the push_commands table, each a pair of push_group and
 * command_id. The constructor prepares insert, delete and update adapters that bind both integers.
 * Every write method runs its adapter inside a transaction that rolls back if the adapter throws.
 * checkLists runs the inherited version within one transaction, and getData turns every stored row
 * into a PushCommand.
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

import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PushCommandsDao_Impl extends PushCommandsDao {
  /**
   * Database that owns the transactions and compiled statements used below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPushCommand;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPushCommand;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPushCommand;

  public PushCommandsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes re-inserting an existing pair, say group 2 and command 7, overwrite
    // that row instead of raising a conflict.
    this.__insertionAdapterOfPushCommand = new EntityInsertionAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_commands`(`push_group`,`command_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
      }
    };
    // Both columns must match, so deleting (2, 7) removes only that pair and leaves other commands
    // of group 2.
    this.__deletionAdapterOfPushCommand = new EntityDeletionOrUpdateAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `push_commands` WHERE `push_group` = ? AND `command_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
      }
    };
    // The SET values equal the WHERE values, so an update of (2, 7) rewrites row (2, 7) with the
    // same numbers; it changes no stored value and affects at most that one row.
    this.__updateAdapterOfPushCommand = new EntityDeletionOrUpdateAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `push_commands` SET `push_group` = ?,`command_id` = ? WHERE `push_group` = ? AND `command_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
        stmt.bindLong(3, value.push_group);
        stmt.bindLong(4, value.command_id);
      }
    };
  }

  @Override
  public void insert(final PushCommand item) {
    // Throws when called inside a suspending transaction; the begin, success, end sequence then
    // makes the insert atomic.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushCommand.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushCommand> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement is bound and run once per list element, all under one transaction, so a
      // failure part way discards the earlier rows too.
      __insertionAdapterOfPushCommand.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushCommand item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushCommand.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushCommand> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item; the summed count it returns is ignored.
      __deletionAdapterOfPushCommand.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushCommand item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushCommand.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushCommand> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items with no matching row simply update nothing; the transaction still commits.
      __updateAdapterOfPushCommand.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushCommand> newItems, final List<PushCommand> oldItems,
      final List<PushCommand> action) {
    // Inherited writes made through this DAO inside the call join this transaction and commit as
    // one unit.
    __db.beginTransaction();
    try {
      super.checkLists(newItems, oldItems, action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushCommand> getData() {
    final String _sql = "SELECT * FROM push_commands";
    // A zero-argument pooled statement; it is released in finally so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by name before the loop; a missing column throws here rather than
      // inside the loop.
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      final List<PushCommand> _result = new ArrayList<PushCommand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushCommand _item;
        _item = new PushCommand();
        // getInt returns 0 for a NULL value, so a missing column value becomes 0.
        _item.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _result.add(_item);
      }
      // An empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
