/*
 * Persists Command rows in the commands table and reads them back through the RoomDatabase passed
 * to the constructor. The constructor builds three statement adapters that bind a Command's id,
 * international flag and logo as SQL parameters for insert, delete and update. Each write method
 * runs its adapter inside its own database transaction. checkLists runs the superclass logic
 * inside one transaction, and getData maps every row of the table into a new Command.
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

import com.zallario.fapi.vo.model.Command;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CommandDao_Impl extends CommandDao {
  /**
   * The database on which every method here opens transactions and runs queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Command> __insertionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __deletionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __updateAdapterOfCommand;

  public CommandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a Command whose id already exists overwrites that row instead of
    // failing.
    this.__insertionAdapterOfCommand = new EntityInsertionAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `commands`(`id`,`international`,`logo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0. getData reverses
        // this by treating any non-zero value as true.
        _tmp = value.international ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
      }
    };
    // Deletes match on id only, so the other fields of the passed Command do not affect which row
    // is removed.
    this.__deletionAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `commands` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `commands` SET `id` = ?,`international` = ?,`logo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.international ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
        // The id is bound again for the WHERE clause, so the row is found by its id and SET id = ?
        // writes the same value back. A Command with no stored row updates nothing, and UPDATE OR
        // ABORT stops the statement on a constraint failure.
        stmt.bindLong(4, value.id);
      }
    };
  }

  /**
   * Each write follows the same order: refuse to run inside a suspending transaction, begin, run
   * the adapter, mark success, end. If the adapter throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the change back.
   */
  @Override
  public void insert(final Command data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommand.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so one failing row undoes the entire batch.
   */
  @Override
  public void insertAll(final List<Command> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommand.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Command data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommand.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Command> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommand.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Command data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Command> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Whatever inserts, keeps or deletes the superclass performs with these three lists commit or
   * roll back together. Unlike the other writes, this method does not call
   * assertNotSuspendingTransaction.
   */
  @Override
  public void checkLists(final List<Command> toInsert, final List<Command> toStay,
      final List<Command> toDelete) {
    __db.beginTransaction();
    try {
      super.checkLists(toInsert, toStay, toDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Command> getData() {
    final String _sql = "SELECT * FROM commands";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final List<Command> _result = new ArrayList<Command>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Command _item;
        _item = new Command();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInternational);
        _item.international = _tmp != 0;
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
