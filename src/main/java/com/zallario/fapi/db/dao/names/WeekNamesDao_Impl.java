/*
 * Stores and reads WeekName rows in the week_names table through a Room database. The constructor
 * builds three statement adapters (insert, delete and update) that bind a WeekName's fields to
 * fixed SQL. Each write method wraps its adapter call in a transaction, so a list is written all
 * or nothing. checkLists runs the superclass version inside one transaction, and getData maps
 * every row of a full-table query back to WeekName objects.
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

import com.zallario.fapi.vo.model.names.WeekName;

import java.util.ArrayList;
import java.util.List;

public final class WeekNamesDao_Impl extends WeekNamesDao {
  /**
   * Database that every adapter and query here runs against; its transaction calls give the begin,
   * mark-successful, end order used by each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWeekName;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWeekName;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWeekName;

  public WeekNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row whose key already exists instead of failing, so inserting
    // season 5, week 3, code "en" twice leaves one row holding the later name.
    this.__insertionAdapterOfWeekName = new EntityInsertionAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `week_names`(`iso_code`,`name`,`season_id`,`week`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
        // Strings need bindNull when absent; placeholders follow the column order in the SQL, 1
        // iso_code through 4 week.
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
        stmt.bindLong(3, value.season_id);
        stmt.bindLong(4, value.week);
      }
    };
    // A row is matched on season_id, week and iso_code together. A null iso_code binds NULL, and
    // `iso_code` = NULL is never true in SQLite, so such an item deletes no row.
    this.__deletionAdapterOfWeekName = new EntityDeletionOrUpdateAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `week_names` WHERE `season_id` = ? AND `week` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.week);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
      }
    };
    // SET and WHERE receive the same key values, so only name can change: an item with season 5,
    // week 3, code "en" rewrites that one row's name and leaves other rows untouched. OR ABORT
    // stops the statement on a constraint conflict.
    this.__updateAdapterOfWeekName = new EntityDeletionOrUpdateAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `week_names` SET `iso_code` = ?,`name` = ?,`season_id` = ?,`week` = ? WHERE `season_id` = ? AND `week` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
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
        stmt.bindLong(3, value.season_id);
        stmt.bindLong(4, value.week);
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.week);
        if (value.iso_code == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.iso_code);
        }
      }
    };
  }

  /**
   * Every write follows one pattern: refuse to run inside a suspending transaction, begin, run the
   * adapter, mark success, then always end; if the adapter throws, success is never set and
   * endTransaction rolls the change back.
   */
  @Override
  public void insert(final WeekName item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeekName.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<WeekName> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload reuses one compiled statement for each element, and the shared
      // transaction commits or discards the whole batch together.
      __insertionAdapterOfWeekName.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeekName item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here.
      __deletionAdapterOfWeekName.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<WeekName> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeekName.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeekName item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeekName.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<WeekName> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeekName.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<WeekName> newItems, final List<WeekName> oldItems,
      final List<WeekName> action) {
    // Writes that the superclass makes through this DAO run inside this outer transaction, so they
    // commit together or not at all.
    __db.beginTransaction();
    try {
      super.checkLists(newItems, oldItems, action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeekName> getData() {
    // The query takes no arguments, so the pooled statement is acquired with 0 slots and released
    // in finally to return it to the pool.
    final String _sql = "SELECT * FROM week_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if the
      // result lacks one of these columns.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<WeekName> _result = new ArrayList<WeekName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeekName _item;
        _item = new WeekName();
        _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        // getInt yields 0 for a NULL column, whereas getString returns null, so missing text stays
        // null.
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
