/*
 * Stores TabName objects as rows of the tab_names table and reads them back, using one Room
 * statement adapter each for insert, delete and update. Each write method opens its own
 * transaction on the shared RoomDatabase, passes the object or list to the matching adapter, and
 * marks the transaction successful only if the adapter returns without throwing. checkLists runs
 * the base class's handling of three lists inside one transaction. getData maps every row of the
 * table into a new TabName.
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

import com.zallario.fapi.vo.model.names.TabName;

import java.util.ArrayList;
import java.util.List;

public final class TabNamesDao_Impl extends TabNamesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTabName;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTabName;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTabName;

  public TabNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that clashes with an existing one on a key or unique column is replaced rather than
    // rejected. Values are bound in the statement's column order: iso_code, name, then tab_id.
    this.__insertionAdapterOfTabName = new EntityInsertionAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tab_names`(`iso_code`,`name`,`tab_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
        // Null strings must go through bindNull. tab_id is an int, so it is always bound as a
        // number.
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
        stmt.bindLong(3, value.tab_id);
      }
    };
    // Rows are matched on tab_id and iso_code only, so name has no effect on which row goes. A
    // null iso_code is bound as NULL, and because NULL = NULL is never true in SQL, such an object
    // deletes nothing.
    this.__deletionAdapterOfTabName = new EntityDeletionOrUpdateAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tab_names` WHERE `tab_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
        stmt.bindLong(1, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    // SET and WHERE both take values from the same object. A TabName with tab_id 3 and iso_code
    // "en" binds "en", name, 3, 3, "en", so in effect only name changes. Editing tab_id or
    // iso_code on the object aims the update at a different row. OR ABORT makes a constraint clash
    // fail the statement.
    this.__updateAdapterOfTabName = new EntityDeletionOrUpdateAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tab_names` SET `iso_code` = ?,`name` = ?,`tab_id` = ? WHERE `tab_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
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
        stmt.bindLong(3, value.tab_id);
        stmt.bindLong(4, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TabName names) {
    // This is Room's guard against calling a blocking method from inside a suspending Room
    // transaction. It is checked before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabName.insert(names);
      __db.setTransactionSuccessful();
    } finally {
      // If the adapter threw, setTransactionSuccessful was never reached, so ending the
      // transaction here rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabName> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through the same statement inside this one transaction, so either the
      // whole list is written or none of it.
      __insertionAdapterOfTabName.insert(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabName names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabName.handle(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabName> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn. A failure partway through rolls back the earlier deletes
      // in the list as well.
      __deletionAdapterOfTabName.handleMultiple(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabName names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabName.handle(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabName> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabName.handleMultiple(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabName> toInsert, final List<TabName> toUpdate,
      final List<TabName> toDelete) {
    // Whatever super.checkLists does with the three lists is committed together, or rolled back
    // together if it throws.
    __db.beginTransaction();
    try {
      super.checkLists(toInsert, toUpdate, toDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabName> getData() {
    final String _sql = "SELECT * FROM tab_names";
    // The query takes no bind arguments. The pooled statement is returned by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The lookup fails at once if a column is missing, rather than reading from a wrong index.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_id");
      // Capacity is the row count. An empty table gives an empty list, not null.
      final List<TabName> _result = new ArrayList<TabName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabName _item;
        _item = new TabName();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpTab_id;
        _tmpTab_id = _cursor.getInt(_cursorIndexOfTabId);
        _item.tab_id = _tmpTab_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
