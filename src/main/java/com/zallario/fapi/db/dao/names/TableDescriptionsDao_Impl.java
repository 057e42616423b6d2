/*
 * Persists TableDescription objects in the tables_descriptions table and loads them for one
 * season. Each instance holds a Room insert adapter, a delete adapter and an update adapter, all
 * bound to the same RoomDatabase. Each single or list write runs inside its own transaction and
 * commits only if the adapter call finished. checkLists wraps the base class's three-list handling
 * in one transaction. getDataWithSeason filters rows through a subquery on the tables table and
 * maps each remaining row into a new TableDescription.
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

import com.zallario.fapi.vo.model.names.TableDescription;

import java.util.ArrayList;
import java.util.List;

public final class TableDescriptionsDao_Impl extends TableDescriptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTableDescription;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTableDescription;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTableDescription;

  public TableDescriptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites an existing row that clashes on a key or unique column instead
    // of failing. The parameters follow the column list: iso_code, name, table_id, position.
    this.__insertionAdapterOfTableDescription = new EntityInsertionAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables_descriptions`(`iso_code`,`name`,`table_id`,`position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
        // A null Java string is bound as SQL NULL. The two int fields are always bound with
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
        stmt.bindLong(3, value.table_id);
        stmt.bindLong(4, value.position);
      }
    };
    // A row is identified by the three values table_id, position and iso_code together. An object
    // with a null iso_code binds NULL, and NULL never compares equal in SQL, so nothing is
    // deleted.
    this.__deletionAdapterOfTableDescription = new EntityDeletionOrUpdateAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables_descriptions` WHERE `table_id` = ? AND `position` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
        stmt.bindLong(1, value.table_id);
        stmt.bindLong(2, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
      }
    };
    // The first four parameters set the new values and the last three locate the row, all read
    // from the same object. Table 12, position 2, iso_code "de" binds "de", name, 12, 2, 12, 2,
    // "de". Only name can effectively change; changing a key field targets another row. OR ABORT
    // fails the statement on a constraint clash.
    this.__updateAdapterOfTableDescription = new EntityDeletionOrUpdateAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tables_descriptions` SET `iso_code` = ?,`name` = ?,`table_id` = ?,`position` = ? WHERE `table_id` = ? AND `position` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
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
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.table_id);
        stmt.bindLong(6, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TableDescription names) {
    // This is Room's check against making this blocking call from within a suspending Room
    // transaction. It runs before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableDescription.insert(names);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert threw, the transaction was never marked successful, so ending it here
      // discards the write.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableDescription> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same adapter is used for the whole list inside one transaction, so a failure on any
      // element leaves none of the list written.
      __insertionAdapterOfTableDescription.insert(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableDescription names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTableDescription.handle(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableDescription> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn. A failure partway through undoes the deletes already done
      // for the list.
      __deletionAdapterOfTableDescription.handleMultiple(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableDescription names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTableDescription.handle(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableDescription> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn. An exception on a later element rolls back the earlier
      // updates too.
      __updateAdapterOfTableDescription.handleMultiple(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableDescription> toInsert, final List<TableDescription> toUpdate,
      final List<TableDescription> toDelete) {
    // The base class's handling of toInsert, toUpdate and toDelete succeeds or rolls back as one
    // unit.
    __db.beginTransaction();
    try {
      super.checkLists(toInsert, toUpdate, toDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableDescription> getDataWithSeason(final int season_id) {
    // The subquery keeps only descriptions whose table_id is the id of a tables row with this
    // season_id. With no such table, the result is empty.
    final String _sql = "SELECT * FROM tables_descriptions WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    // Declares one bind argument, which is filled at index 1 on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is looked up once before the loop. The lookup throws if the result lacks the
      // column.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // The list is presized to the row count. No matching rows gives an empty list, never null.
      final List<TableDescription> _result = new ArrayList<TableDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableDescription _item;
        _item = new TableDescription();
        final String _tmpIso_code;
        _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.iso_code = _tmpIso_code;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpTable_id;
        _tmpTable_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.table_id = _tmpTable_id;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.position = _tmpPosition;
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every exit path, so the cursor is closed and the pooled statement released
      // even after an error.
      _cursor.close();
      _statement.release();
    }
  }
}
