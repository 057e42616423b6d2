/*
 * Reads and writes TableName objects in the tables_names table through Room. The constructor
 * builds one insert adapter, one delete adapter and one update adapter over the shared
 * RoomDatabase. Each public write opens a transaction, delegates to its adapter, and commits only
 * after the adapter call returns normally. checkLists groups the base class's three-list
 * processing into one transaction. getDataWithSeason returns the names of tables whose season
 * matches the argument.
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

import com.zallario.fapi.vo.model.names.TableName;

import java.util.ArrayList;
import java.util.List;

public final class TableNamesDao_Impl extends TableNamesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTableName;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTableName;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTableName;

  public TableNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An insert that clashes with an existing row on a key or unique column replaces that row.
    // Parameters follow the column order: iso_code, name, table_id.
    this.__insertionAdapterOfTableName = new EntityInsertionAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables_names`(`iso_code`,`name`,`table_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
        // Strings use bindNull when absent. table_id is always bound as an integer.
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
        stmt.bindLong(3, value.table_id);
      }
    };
    // table_id and iso_code together pick the row to remove; name is ignored. A null iso_code
    // binds NULL, which never matches in SQL, so such an object removes no row.
    this.__deletionAdapterOfTableName = new EntityDeletionOrUpdateAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables_names` WHERE `table_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
        stmt.bindLong(1, value.table_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    // One object feeds both SET and WHERE. A TableName with table_id 7 and iso_code "fr" binds
    // "fr", name, 7, 7, "fr", so only name effectively changes. Altering a key field on the object
    // aims at a different row. OR ABORT fails the statement on a constraint clash.
    this.__updateAdapterOfTableName = new EntityDeletionOrUpdateAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tables_names` SET `iso_code` = ?,`name` = ?,`table_id` = ? WHERE `table_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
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
        stmt.bindLong(3, value.table_id);
        stmt.bindLong(4, value.table_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TableName names) {
    // This is Room's guard against blocking calls from within a suspending Room transaction. It is
    // checked before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableName.insert(names);
      __db.setTransactionSuccessful();
    } finally {
      // When the adapter throws, the transaction ends without being marked successful, so the
      // insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableName> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written inside this single transaction. One failing element leaves the
      // table as it was before the call.
      __insertionAdapterOfTableName.insert(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableName names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTableName.handle(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableName> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn. A failure mid-list rolls back the deletes already made
      // for earlier elements.
      __deletionAdapterOfTableName.handleMultiple(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableName names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTableName.handle(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableName> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn inside one transaction, so the list is applied entirely or
      // not at all.
      __updateAdapterOfTableName.handleMultiple(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableName> toInsert, final List<TableName> toUpdate,
      final List<TableName> toDelete) {
    // Any work super.checkLists performs on the three lists becomes visible together, or is undone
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
  public List<TableName> getDataWithSeason(final int season_id) {
    // Only names whose table_id appears among the ids of tables with this season_id are returned.
    // An unknown season gives an empty list.
    final String _sql = "SELECT * FROM tables_names WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A missing column makes this throw before any row is read.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      // Presized to the row count. Zero rows give an empty list, not null.
      final List<TableName> _result = new ArrayList<TableName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableName _item;
        _item = new TableName();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpTable_id;
        _tmpTable_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.table_id = _tmpTable_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
