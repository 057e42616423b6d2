/*
 * Implements the ad_names data access for Room by building three statement adapters once in the
 * constructor and routing the insert, delete and update methods through them, each inside its own
 * database transaction. Delete and update both find rows by the pair of adId and iso_code. getData
 * reads the whole table back into AdName objects. checkLists runs the base class logic inside one
 * transaction, so whatever database work that logic does commits or rolls back as a unit.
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

import com.zallario.fapi.vo.model.names.AdName;

import java.util.ArrayList;
import java.util.List;

public final class AdsNamesDao_Impl extends AdsNamesDao {
  /**
   * Database that every method opens its transaction on and that each adapter compiles its
   * statement against.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter holds one SQL statement and a bind routine that copies an AdName's fields into
   * that statement's placeholders.
   */
  private final EntityInsertionAdapter<AdName> __insertionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter<AdName> __deletionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter<AdName> __updateAdapterOfAdName;

  public AdsNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that clashes with an existing one on a unique constraint
    // replace it instead of raising a conflict error.
    this.__insertionAdapterOfAdName = new EntityInsertionAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ad_names`(`iso_code`,`name`,`adId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        // Placeholders are 1-based and follow the column order in the INSERT text; a null string
        // is bound with bindNull so the column stores SQL NULL, while adId is a primitive bound
        // through bindLong.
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
        stmt.bindLong(3, value.adId);
      }
    };
    this.__deletionAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // A null iso_code binds NULL, and because a comparison with NULL is never true in SQL,
        // such an object deletes no row.
        return "DELETE FROM `ad_names` WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        stmt.bindLong(1, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT writes all three columns but picks the row by key through placeholders 4
        // and 5, which take their values from the same object; for adId 7, iso_code "en", name
        // "Ads" it sets iso_code "en", name "Ads" and adId 7 where adId is 7 and iso_code is "en",
        // so in effect only name changes.
        return "UPDATE OR ABORT `ad_names` SET `iso_code` = ?,`name` = ?,`adId` = ? WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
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
        stmt.bindLong(3, value.adId);
        // Placeholders 4 and 5 feed the WHERE clause and repeat the values already bound to 3 and
        // 1.
        stmt.bindLong(4, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  /**
   * Every write method uses the same order: begin, run the adapter, mark success, then end in
   * finally; if the adapter throws, success is never marked and endTransaction rolls the work
   * back.
   */
  @Override
  public void insert(final AdName data) {
    // Room's guard against running this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdName.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AdName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list go in under one transaction, so either every row is written or, on an
      // exception, none is; an empty list commits with no change.
      __insertionAdapterOfAdName.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdName data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows it removed, but the count is dropped here, so deleting an
      // object that has no matching row raises no error.
      __deletionAdapterOfAdName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AdName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per element within this single transaction.
      __deletionAdapterOfAdName.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdName data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose key matches no row changes nothing and reports nothing.
      __updateAdapterOfAdName.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AdName> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdName.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<AdName> dataList, final List<AdName> localList,
      final List<AdName> toUpdate) {
    __db.beginTransaction();
    try {
      super.checkLists(dataList, localList, toUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdName> getData() {
    // The query has no parameters, so the pooled statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM ad_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is absent rather than reading a wrong index.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<AdName> _result = new ArrayList<AdName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdName _item;
        _item = new AdName();
        // getString returns null for NULL columns, so iso_code and name may be null, while adId is
        // read as an int.
        _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.adId = _cursor.getInt(_cursorIndexOfAdId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's pool even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
