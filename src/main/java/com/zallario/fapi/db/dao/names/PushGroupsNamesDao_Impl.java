/*
 * Provides Room's data access for push_group_names: the constructor creates three statement
 * adapters, and the insert, delete and update methods each run one of them inside a dedicated
 * transaction. The delete and update statements find rows by push_group combined with iso_code.
 * getData loads every row into PushGroupName objects. checkLists places the base class logic
 * inside one transaction, so all of its database work is committed together or rolled back
 * together.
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

import com.zallario.fapi.vo.model.names.PushGroupName;

import java.util.ArrayList;
import java.util.List;

public final class PushGroupsNamesDao_Impl extends PushGroupsNamesDao {
  /**
   * Database used by every method to open its transaction and by every adapter to compile its
   * statement.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter combines one SQL statement with a bind routine that transfers a PushGroupName's
   * fields into the statement's placeholders.
   */
  private final EntityInsertionAdapter<PushGroupName> __insertionAdapterOfPushGroupName;

  private final EntityDeletionOrUpdateAdapter<PushGroupName> __deletionAdapterOfPushGroupName;

  private final EntityDeletionOrUpdateAdapter<PushGroupName> __updateAdapterOfPushGroupName;

  public PushGroupsNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that violates a unique constraint replaces the existing
    // row instead of causing an error.
    this.__insertionAdapterOfPushGroupName = new EntityInsertionAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_group_names`(`iso_code`,`name`,`push_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
        // Placeholders count from 1 in the order of the INSERT column list; null strings are bound
        // via bindNull to store SQL NULL, while push_group, a primitive, uses bindLong.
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
        stmt.bindLong(3, value.push_group);
      }
    };
    this.__deletionAdapterOfPushGroupName = new EntityDeletionOrUpdateAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        // A null iso_code binds NULL to the second placeholder; since SQL never treats a
        // comparison with NULL as true, nothing is deleted in that case.
        return "DELETE FROM `push_group_names` WHERE `push_group` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
        stmt.bindLong(1, value.push_group);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfPushGroupName = new EntityDeletionOrUpdateAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT writes every column but finds the row by key through placeholders 4 and
        // 5, filled from the same object; for push_group 3, iso_code "fr", name "News" it sets
        // those three values where push_group is 3 and iso_code is "fr", so effectively only name
        // is updated. On a constraint violation the statement aborts and throws.
        return "UPDATE OR ABORT `push_group_names` SET `iso_code` = ?,`name` = ?,`push_group` = ? WHERE `push_group` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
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
        stmt.bindLong(3, value.push_group);
        // Placeholders 4 and 5 serve the WHERE clause and reuse the values bound to 3 and 1.
        stmt.bindLong(4, value.push_group);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  /**
   * All write methods share one sequence: begin, run the adapter, mark success, end in finally; if
   * the adapter throws, success is never marked and endTransaction discards the changes.
   */
  @Override
  public void insert(final PushGroupName data) {
    // Room's guard that rejects this blocking call while a suspending transaction is running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroupName.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushGroupName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting the list inside a single transaction makes it all-or-nothing: an exception on
      // any row leaves none written, and an empty list commits with nothing changed.
      __insertionAdapterOfPushGroupName.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushGroupName data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, but that count is ignored, so a missing row
      // causes no error.
      __deletionAdapterOfPushGroupName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushGroupName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple issues the delete once per list element, all inside this one transaction.
      __deletionAdapterOfPushGroupName.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushGroupName data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row carries the given key, the update alters nothing and signals nothing.
      __updateAdapterOfPushGroupName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushGroupName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroupName.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushGroupName> dataList, final List<PushGroupName> localList,
      final List<PushGroupName> toUpdate) {
    __db.beginTransaction();
    try {
      super.checkLists(dataList, localList, toUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushGroupName> getData() {
    // Without parameters in the query, the pooled statement is acquired with zero bind arguments.
    final String _sql = "SELECT * FROM push_group_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, ahead of the loop; getColumnIndexOrThrow
      // throws when a column does not exist.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      // The list starts at the cursor's row count; for an empty table the result is an empty list,
      // not null.
      final List<PushGroupName> _result = new ArrayList<PushGroupName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroupName _item;
        _item = new PushGroupName();
        // Null database values come back as null from getString, so iso_code and name may be null;
        // push_group is read as an int.
        _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool in finally, so both are
      // freed even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
