/*
 * Gives Room's data access for command_names by preparing three statement adapters in the
 * constructor and sending each insert, delete and update call through one of them inside its own
 * transaction. Deletes and updates locate rows by command_id together with iso_code. getData
 * copies the full table into CommandName objects. checkLists wraps the base class logic in one
 * transaction so that any database work it performs is committed or rolled back together.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.CommandName;

import java.util.ArrayList;
import java.util.List;

public final class CommandNamesDao_Impl extends CommandNamesDao {
  /**
   * Database on which each method opens its transaction and against which every adapter compiles
   * its statement.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter pairs one SQL statement with a bind routine that moves a CommandName's fields
   * into that statement's placeholders.
   */
  private final EntityInsertionAdapter<CommandName> __insertionAdapterOfCommandName;

  private final EntityDeletionOrUpdateAdapter<CommandName> __deletionAdapterOfCommandName;

  private final EntityDeletionOrUpdateAdapter<CommandName> __updateAdapterOfCommandName;

  public CommandNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts with an existing one on a unique constraint
    // overwrites it instead of failing.
    this.__insertionAdapterOfCommandName = new EntityInsertionAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `command_names`(`iso_code`,`name`,`command_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        // Placeholder positions are 1-based and match the column list in the INSERT; null strings
        // go through bindNull to store SQL NULL, and command_id, a primitive, is bound with
        // bindLong.
        if (value.iso_code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.command_id);
      }
    };
    this.__deletionAdapterOfCommandName = new EntityDeletionOrUpdateAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        // If iso_code is null the second placeholder binds NULL, and since an equality test
        // against NULL is never true in SQL, no row is deleted.
        return "DELETE FROM `command_names` WHERE `command_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        stmt.bindLong(1, value.command_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfCommandName = new EntityDeletionOrUpdateAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all three columns yet selects the row by key via placeholders 4 and
        // 5, both taken from the same object; with command_id 12, iso_code "de" and name "Start"
        // it sets those values where command_id is 12 and iso_code is "de", so only name really
        // changes. A constraint failure aborts the statement with an exception.
        return "UPDATE OR ABORT `command_names` SET `iso_code` = ?,`name` = ?,`command_id` = ? WHERE `command_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        if (value.iso_code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.command_id);
        // Placeholders 4 and 5 belong to the WHERE clause and repeat the values bound to 3 and 1.
        stmt.bindLong(4, value.command_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  /**
   * Each write method runs in this order: begin, call the adapter, mark success, end in finally;
   * an exception from the adapter skips the success mark, so endTransaction rolls back.
   */
  @Override
  public void insert(final CommandName data) {
    // Room's guard that stops this blocking call from running while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommandName.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CommandName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction: all rows land, or none do if any insert throws; an
      // empty list commits without changes.
      __insertionAdapterOfCommandName.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommandName data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting something with no matching
      // row is silent.
      __deletionAdapterOfCommandName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<CommandName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the delete once for each element, all within this transaction.
      __deletionAdapterOfCommandName.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommandName data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that finds no row with the given key leaves the table unchanged without raising
      // an error.
      __updateAdapterOfCommandName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<CommandName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommandName.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<CommandName> dataList, final List<CommandName> localList,
      final List<CommandName> toUpdate) {
    __db.beginTransaction();
    try {
      super.checkLists(dataList, localList, toUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommandName> getData() {
    // The query binds no arguments, which is why the pooled statement is acquired with a count of
    // zero.
    final String _sql = "SELECT * FROM command_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name once before iterating; getColumnIndexOrThrow fails
      // loudly if a column is missing.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      // Presizing to the cursor count avoids regrowth; an empty table returns an empty list rather
      // than null.
      final List<CommandName> _result = new ArrayList<CommandName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommandName _item;
        _item = new CommandName();
        // getString yields null for NULL columns, so iso_code and name can be null; command_id is
        // read as an int.
        _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released in finally, even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
