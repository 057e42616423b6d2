/*
 * Implements AdDao against a RoomDatabase: three statement adapters built in the constructor turn
 * Ad objects into INSERT, DELETE and UPDATE parameters, and each write method runs its adapter
 * inside its own transaction. getData reads the ads table synchronously. getLiveAds builds its SQL
 * per call and wraps it in LiveData that re-runs when ads or ad_names change. Each run reads the
 * ads first, then loads their AdName rows in a second query and joins them by ad id into AdUI
 * objects.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.ui.AdUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AdDao_Impl extends AdDao {
  /**
   * Database that every statement, transaction and LiveData query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAd;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAd;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAd;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: an Ad whose id already exists replaces the stored row instead of failing,
    // so insert and insertAll can be given the same objects more than once.
    this.__insertionAdapterOfAd = new EntityInsertionAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ads`(`id`,`lang`,`priority`,`adPackage`,`imgUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
        // Null strings are bound as SQL NULL instead of being passed to bindString; the same
        // pattern covers adPackage and imgUrl.
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed Ad do not affect which row
    // is removed.
    this.__deletionAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ads` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Parameters 1 to 5 carry the new values and parameter 6 the WHERE key; both come from
    // value.id, so an update never changes a row's id and only touches the row with that id.
    this.__updateAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ads` SET `id` = ?,`lang` = ?,`priority` = ?,`adPackage` = ?,`imgUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
        stmt.bindLong(6, value.id);
      }
    };
  }

  /**
   * Every write follows one order: check that no suspending transaction is open, begin, run the
   * adapter, mark success, and end in finally. setTransactionSuccessful is reached only if the
   * adapter did not throw, so endTransaction commits on success and rolls back otherwise.
   */
  @Override
  public void insert(Ad data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAd.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so if any row fails none of the list is kept.
   */
  @Override
  public void insertAll(List<Ad> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAd.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Ad data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAd.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Ad> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAd.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Ad data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Ad> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Skips the suspending-transaction check and wraps the inherited checkLists in an outer
   * transaction. The deleteAll, insertAll and updateAll calls it makes open nested transactions
   * that join this one, so the three batches commit or roll back together.
   */
  @Override
  public void checkLists(List<Ad> data1, List<Ad> data2, List<Ad> data3) {
    __db.beginTransaction();
    try {
      super.checkLists(data1, data2, data3);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every ads row into a new Ad; the cursor is closed and the statement released in finally
   * even when a column lookup throws.
   */
  @Override
  public List<Ad> getData() {
    final String _sql = "SELECT * FROM ads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAdPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "adPackage");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      // The list is presized to the row count; an empty table gives an empty list, not null.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
        _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AdUI>> getLiveAds(String currentLocale,
      List<String> installedApps) {
    // The SQL is assembled per call because the number of placeholders in NOT IN depends on
    // installedApps.size(); installedApps must therefore be non-null.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (");
    final int _inputSize = installedApps.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority");
    final String _sql = _stringBuilder.toString();
    // Example: with three installed apps the list fills arguments 1 to 3, the locale goes to
    // argument 4, and the statement is acquired with 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : installedApps) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The locale placeholder comes after the list in the SQL text, so its index is one past the
    // last list argument.
    _argIndex = 1 + _inputSize;
    if (currentLocale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentLocale);
    }
    // The LiveData watches both ads and ad_names, since AdUI carries rows from each, and re-runs
    // the Callable on any change to either. The same bound _statement is reused for every re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_names","ads"}, true, new Callable<List<AdUI>>() {
      @Override
      public List<AdUI> call() throws Exception {
        // The two queries run in one transaction so the ads and the ad_names joined to them come
        // from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfAdPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "adPackage");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final LongSparseArray<ArrayList<AdName>> _collectionAdNames = new LongSparseArray<ArrayList<AdName>>();
            // First pass only collects ids: each non-null id gets an empty list, and a repeated id
            // reuses the list already stored.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AdName> _tmpAdNamesCollection = _collectionAdNames.get(_key);
                if (_tmpAdNamesCollection == null) {
                  _tmpAdNamesCollection = new ArrayList<AdName>();
                  _collectionAdNames.put(_key, _tmpAdNamesCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass sees all rows again after the
            // relation query has filled the lists.
            _cursor.moveToPosition(-1);
            __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(_collectionAdNames);
            final List<AdUI> _result = new ArrayList<AdUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AdUI _item;
              ArrayList<AdName> _tmpAdNames;
              final Ad _tmpAd;
              // An Ad is built unless all five columns are NULL, in which case the AdUI gets a
              // null ad.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAdPackage) && _cursor.isNull(_cursorIndexOfImgUrl))) {
                _tmpAd = new Ad();
                _tmpAd.id = _cursor.getInt(_cursorIndexOfId);
                _tmpAd.lang = _cursor.getString(_cursorIndexOfLang);
                _tmpAd.priority = _cursor.getInt(_cursorIndexOfPriority);
                _tmpAd.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
                _tmpAd.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }  else  {
                _tmpAd = null;
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                _tmpAdNames = _collectionAdNames.get(_key);
              }  else  {
                _tmpAdNames = null;
              }
              // adNames is never null: a row with a null id, or an id without names, gets an empty
              // list.
              if (_tmpAdNames == null) {
                _tmpAdNames = new ArrayList<AdName>();
              }
              _item = new AdUI();
              _item.ad = _tmpAd;
              _item.adNames = _tmpAdNames;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when the Callable is finalized, not after each call,
      // because every re-run of the LiveData query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the lists already stored in _map with the AdName rows whose adId is one of the map's
   * keys; it adds to those lists and returns nothing.
   */
  private void __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(
      LongSparseArray<ArrayList<AdName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit the keys are split into chunks, each sharing the original
    // list objects. Example: with a limit of L and 2L + 5 keys, it recurses on two full chunks of
    // L and then on a final chunk of 5.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AdName>> _tmpInnerMap = new LongSparseArray<ArrayList<AdName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AdName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`adId` FROM `ad_names` WHERE `adId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, each bound in key order from index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result has no adId column the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "adId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose adId is not a key in _map, or is NULL, is skipped rather than creating a
          // new list.
          final ArrayList<AdName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdName _item_1;
            _item_1 = new AdName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.adId = _cursor.getInt(_cursorIndexOfAdId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
