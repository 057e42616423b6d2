/*
 * Implements the tab DAO on a RoomDatabase. Three statement adapters, built once in the
 * constructor, bind Tab fields to INSERT OR REPLACE, DELETE and UPDATE statements, and each
 * adapter-backed write method runs its adapter inside its own transaction. getData maps every row
 * of `tabs` to a Tab in one cursor pass. getLiveTabs returns LiveData whose callable reads `tabs`
 * twice: a first pass collects tab ids and league ids as map keys, four helper methods fill those
 * maps through batched IN queries, and a second pass builds one TabUI per row from the filled
 * maps.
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

import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.names.TabName;
import com.zallario.fapi.vo.model.navigation.TabUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabDao_Impl extends TabDao {
  // Database every statement, cursor and transaction in this class goes through; the adapters
  // below are bound to it as well.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so the INSERT statement text is built once and reused for
  // single items and lists alike.
  private final EntityInsertionAdapter __insertionAdapterOfTab;

  // Shared by delete and deleteAll; it binds only the primary key, so other Tab fields play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTab;

  // Shared by update and updateAll; it binds all six columns plus the key used in the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTab;

  // The database must be ready before construction, since all three adapters capture it
  // immediately.
  public TabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTab = new EntityInsertionAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose id already exists overwrite that row instead of
        // failing, so inserting the same Tab twice leaves one row.
        return "INSERT OR REPLACE INTO `tabs`(`id`,`league_id`,`season_id`,`hasTable`,`matchesType`,`tablesType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        // SQLite has no boolean type, so hasTable is stored as 1 or 0; getData and getLiveTabs
        // turn any nonzero value back into true.
        _tmp = value.hasTable ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.matchesType);
        stmt.bindLong(6, value.tablesType);
      }
    };
    this.__deletionAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        // A Tab whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `tabs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation roll back this statement and raise an error
        // instead of skipping the row silently.
        return "UPDATE OR ABORT `tabs` SET `id` = ?,`league_id` = ?,`season_id` = ?,`hasTable` = ?,`matchesType` = ?,`tablesType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        _tmp = value.hasTable ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.matchesType);
        stmt.bindLong(6, value.tablesType);
        // The seventh placeholder is the WHERE key; since it is the same id bound to column one,
        // an update never changes a row's id.
        stmt.bindLong(7, value.id);
      }
    };
  }

  // Insert, delete and update, single or list, share this shape: refuse to run inside a suspending
  // transaction, open a transaction, run the adapter, mark success, always end it.
  @Override
  public void insert(final Tab item) {
    // Throws if the caller is inside a transaction started from a coroutine, where this blocking
    // call could deadlock or run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTab.insert(item);
      // Marking success is the last step in the try block; if the adapter throws, endTransaction
      // in finally rolls the write back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written inside one transaction, so a failure on any item rolls back the
  // items before it too; an empty list commits nothing.
  @Override
  public void insertAll(final List<Tab> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTab.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the deletion adapter once and commits only if it returns normally.
  @Override
  public void delete(final Tab item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTab.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All listed rows are removed in a single transaction, so a failure part way leaves every row in
  // place.
  @Override
  public void deleteAll(final List<Tab> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTab.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id equals item.id; if no such row exists, no row changes.
  @Override
  public void update(final Tab item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTab.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter over each item within one transaction, so a failure on any item rolls
  // back the updates made before it.
  @Override
  public void updateAll(final List<Tab> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTab.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited checkLists in one transaction so every database call it makes commits or
  // rolls back together; unlike the other writes it does not assert against a suspending
  // transaction.
  @Override
  public void checkLists(final List<Tab> list, final List<Tab> insert, final List<Tab> update) {
    __db.beginTransaction();
    try {
      super.checkLists(list, insert, update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of every tab row without related data; returns an empty list when the table is
  // empty.
  @Override
  public List<Tab> getData() {
    final String _sql = "SELECT * FROM tabs";
    // Zero bind arguments, since the SQL has no placeholders; the pooled statement is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once before the loop; a missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasTable = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTable");
      final int _cursorIndexOfMatchesType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesType");
      final int _cursorIndexOfTablesType = CursorUtil.getColumnIndexOrThrow(_cursor, "tablesType");
      // Sized to the row count so the list does not grow while rows are added.
      final List<Tab> _result = new ArrayList<Tab>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tab _item;
        _item = new Tab();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasTable);
        // Any nonzero stored value reads back as true, for example 1 or 2, and only 0 reads as
        // false.
        _item.hasTable = _tmp != 0;
        _item.matchesType = _cursor.getInt(_cursorIndexOfMatchesType);
        _item.tablesType = _cursor.getInt(_cursorIndexOfTablesType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that re-runs the query when any of its observed tables changes; the statement
  // is acquired once here and reused on every re-run.
  @Override
  public LiveData<List<TabUI>> getLiveTabs() {
    final String _sql = "SELECT * FROM tabs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The five tables listed are the ones the callable reads, so a write to names, weeks, tables,
    // seasons or tabs alone also refreshes the result; true asks Room to run the callable inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tab_names","tabs_weeks","tabs_tables","seasons","tabs"}, true, new Callable<List<TabUI>>() {
      @Override
      public List<TabUI> call() throws Exception {
        // One transaction spans the main query and the four relation queries, so all of them see
        // the same snapshot of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfHasTable = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTable");
            final int _cursorIndexOfMatchesType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesType");
            final int _cursorIndexOfTablesType = CursorUtil.getColumnIndexOrThrow(_cursor, "tablesType");
            // Each map goes from a parent key to the list its relation rows will be added to; tab
            // names, weeks and tables are keyed by tab id, seasons by league id.
            final LongSparseArray<ArrayList<TabName>> _collectionTabNames = new LongSparseArray<ArrayList<TabName>>();
            final LongSparseArray<ArrayList<TabsWeek>> _collectionTabsWeeks = new LongSparseArray<ArrayList<TabsWeek>>();
            final LongSparseArray<ArrayList<TabsTable>> _collectionTabsTables = new LongSparseArray<ArrayList<TabsTable>>();
            final LongSparseArray<ArrayList<Season>> _collectionTabSeasons = new LongSparseArray<ArrayList<Season>>();
            // First pass only registers keys with empty lists; duplicate keys reuse the existing
            // list instead of replacing it.
            while (_cursor.moveToNext()) {
              // Rows with a null key get no entry, so no relation query asks for them and their
              // TabUI falls back to an empty list later.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TabName> _tmpTabNamesCollection = _collectionTabNames.get(_tmpKey);
                if (_tmpTabNamesCollection == null) {
                  _tmpTabNamesCollection = new ArrayList<TabName>();
                  _collectionTabNames.put(_tmpKey, _tmpTabNamesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TabsWeek> _tmpTabsWeeksCollection = _collectionTabsWeeks.get(_tmpKey_1);
                if (_tmpTabsWeeksCollection == null) {
                  _tmpTabsWeeksCollection = new ArrayList<TabsWeek>();
                  _collectionTabsWeeks.put(_tmpKey_1, _tmpTabsWeeksCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TabsTable> _tmpTabsTablesCollection = _collectionTabsTables.get(_tmpKey_2);
                if (_tmpTabsTablesCollection == null) {
                  _tmpTabsTablesCollection = new ArrayList<TabsTable>();
                  _collectionTabsTables.put(_tmpKey_2, _tmpTabsTablesCollection);
                }
              }
              // Keyed by league_id, so two tabs of the same league, for example both in league 7,
              // share one key and one Season list.
              if (!_cursor.isNull(_cursorIndexOfLeagueId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfLeagueId);
                ArrayList<Season> _tmpTabSeasonsCollection = _collectionTabSeasons.get(_tmpKey_3);
                if (_tmpTabSeasonsCollection == null) {
                  _tmpTabSeasonsCollection = new ArrayList<Season>();
                  _collectionTabSeasons.put(_tmpKey_3, _tmpTabSeasonsCollection);
                }
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Each helper mutates the lists already stored in its map; the second pass reads those
            // same list objects, so the fills must finish before it starts.
            __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(_collectionTabNames);
            __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(_collectionTabsWeeks);
            __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(_collectionTabsTables);
            __fetchRelationshipseasonsAscomZallarioFapiVoModelSeason(_collectionTabSeasons);
            // Second pass builds exactly one TabUI per cursor row, in cursor order.
            final List<TabUI> _result = new ArrayList<TabUI>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TabUI _item;
              final Tab _tmpTab;
              final boolean _tmp;
              // The tab is left null only when every one of the six columns is null; if any column
              // has a value, a Tab is built and null columns read as 0.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLeagueId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfHasTable) && _cursor.isNull(_cursorIndexOfMatchesType) && _cursor.isNull(_cursorIndexOfTablesType))) {
                _tmpTab = new Tab();
                _tmpTab.id = _cursor.getInt(_cursorIndexOfId);
                _tmpTab.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
                _tmpTab.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmp = _cursor.getInt(_cursorIndexOfHasTable) != 0;
                _tmpTab.hasTable = _tmp;
                _tmpTab.matchesType = _cursor.getInt(_cursorIndexOfMatchesType);
                _tmpTab.tablesType = _cursor.getInt(_cursorIndexOfTablesType);
              }  else  {
                _tmpTab = null;
              }
              // A tab with a null id or no matched names gets a fresh empty list, so tabNames is
              // never null.
              ArrayList<TabName> _tmpTabNames_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpTabNames_1 = _collectionTabNames.get(_tmpKey_4);
              }
              if (_tmpTabNames_1 == null) {
                _tmpTabNames_1 = new ArrayList<TabName>();
              }
              // Same lookup with an empty fallback for weeks, keyed by the tab id.
              ArrayList<TabsWeek> _tmpTabsWeeks_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _tmpTabsWeeks_1 = _collectionTabsWeeks.get(_tmpKey_5);
              }
              if (_tmpTabsWeeks_1 == null) {
                _tmpTabsWeeks_1 = new ArrayList<TabsWeek>();
              }
              // Same lookup with an empty fallback for tables, keyed by the tab id.
              ArrayList<TabsTable> _tmpTabsTables_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _tmpTabsTables_1 = _collectionTabsTables.get(_tmpKey_6);
              }
              if (_tmpTabsTables_1 == null) {
                _tmpTabsTables_1 = new ArrayList<TabsTable>();
              }
              ArrayList<Season> _tmpTabSeasons_1 = null;
              // Lookup by league_id returns the list object shared by every tab of that league, so
              // changing one TabUI's tabSeasons changes it for all of them.
              if (!_cursor.isNull(_cursorIndexOfLeagueId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfLeagueId);
                _tmpTabSeasons_1 = _collectionTabSeasons.get(_tmpKey_7);
              }
              if (_tmpTabSeasons_1 == null) {
                _tmpTabSeasons_1 = new ArrayList<Season>();
              }
              _item = new TabUI();
              _item.tab = _tmpTab;
              _item.tabNames = _tmpTabNames_1;
              _item.tabsWeeks = _tmpTabsWeeks_1;
              _item.tabsTables = _tmpTabsTables_1;
              _item.tabSeasons = _tmpTabSeasons_1;
              _result.add(_item);
            }
            // Commits only after every row is assembled; an exception before this point ends the
            // transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement outlives single calls because each re-run needs it, so it is released only
      // when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Adds TabName rows to the lists in the map whose tab_id is a key; the map's lists are filled in
  // place and nothing is returned.
  private void __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(
      final LongSparseArray<ArrayList<TabName>> _map) {
    // With no keys, an empty IN list would be invalid SQL, so it returns before building a query.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds at most the limit's number of keys and reuses the outer map's lists, so
      // rows fetched per batch land in the caller's lists.
      LongSparseArray<ArrayList<TabName>> _tmpInnerMap = new LongSparseArray<ArrayList<TabName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch runs at once through the unbatched path; with a limit L and 2L+5 keys this
        // gives batches of L, L and then 5.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TabName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit, this
      // count is 0 and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshiptabNamesAscomZallarioFapiVoModelNamesTabName(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key, for example three keys give "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`tab_id` FROM `tab_names` WHERE `tab_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    // SQLite bind indexes start at 1, so the key at map position i is bound at index i + 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the key column is missing from the result, no rows can be matched, so it returns
      // leaving every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tab_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_id");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key has no entry in this batch are skipped, which also drops rows with a
          // null tab_id.
          ArrayList<TabName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TabName _item_1;
            _item_1 = new TabName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.tab_id = _cursor.getInt(_cursorIndexOfTabId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds TabsWeek rows to the lists of their matching tab ids, using the same empty-check,
  // batching and in-place fill as the tab-name helper.
  private void __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(
      final LongSparseArray<ArrayList<TabsWeek>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TabsWeek>> _tmpInnerMap = new LongSparseArray<ArrayList<TabsWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TabsWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptabsWeeksAscomZallarioFapiVoModelTabsWeek(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on the `tab` column, so the map keys here are tab ids.
    _stringBuilder.append("SELECT `tab`,`season_id`,`week` FROM `tabs_weeks` WHERE `tab` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Returns with lists untouched if the `tab` column is absent from the result.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tab");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A week row is added only to the list registered for its tab id; rows for other tabs
          // are ignored.
          ArrayList<TabsWeek> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TabsWeek _item_1;
            _item_1 = new TabsWeek();
            _item_1.tab = _cursor.getInt(_cursorIndexOfTab);
            _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds TabsTable rows to the lists of their matching tab ids, batched the same way as the other
  // relation helpers.
  private void __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(
      final LongSparseArray<ArrayList<TabsTable>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TabsTable>> _tmpInnerMap = new LongSparseArray<ArrayList<TabsTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TabsTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptabsTablesAscomZallarioFapiVoModelTabsTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects each table row's tab, season and round for the bound tab ids.
    _stringBuilder.append("SELECT `tab`,`season_id`,`round` FROM `tabs_tables` WHERE `tab` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tab");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows with a null tab or an unregistered tab id add nothing.
          ArrayList<TabsTable> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TabsTable _item_1;
            _item_1 = new TabsTable();
            _item_1.tab = _cursor.getInt(_cursorIndexOfTab);
            _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item_1.round = _cursor.getInt(_cursorIndexOfRound);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds Season rows to the lists keyed by league id, so each season of a league reaches every tab
  // sharing that league's list.
  private void __fetchRelationshipseasonsAscomZallarioFapiVoModelSeason(
      final LongSparseArray<ArrayList<Season>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Season>> _tmpInnerMap = new LongSparseArray<ArrayList<Season>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipseasonsAscomZallarioFapiVoModelSeason(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Season>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipseasonsAscomZallarioFapiVoModelSeason(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches seasons by league_id, not by the tab's season_id, so a tab receives every season of
    // its league.
    _stringBuilder.append("SELECT `id`,`league_id`,`name` FROM `seasons` WHERE `league_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A missing league_id column leaves every Season list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "league_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Keys come from the tabs' league ids, so seasons of leagues not referenced by any tab
          // are skipped.
          ArrayList<Season> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Season _item_1;
            _item_1 = new Season();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            _item_1.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
