/*
 * Maps rows of the `tables` SQLite table to and from Table objects through Room, and builds a
 * nested read model of each season's tables. Writes go through three statement adapters built once
 * in the constructor. Each write method wraps its call in its own transaction, so a list is
 * written all or nothing. The two LiveData queries select a season's tables and then fill, in a
 * fixed order, their names, descriptions and rows; each row then gets its commands, and each
 * command its names. Every level is one batched IN query keyed by the ids gathered from the level
 * above, and all of it goes through the one shared RoomDatabase.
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

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableDao_Impl extends TableDao {
  // Database handle used by every method: it opens and ends transactions, runs cursors and owns
  // the invalidation tracker that re-runs the LiveData queries.
  private final RoomDatabase __db;

  // Insert-or-replace statement for Table, built once and reused for both single objects and
  // lists.
  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  // Deletes by id alone, so the season_id and round of the passed Table play no part in which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<Table> __deletionAdapterOfTable;

  // Rewrites season_id and round of the row whose id matches; because both id placeholders are
  // bound from the same field, the id itself never changes through this adapter.
  private final EntityDeletionOrUpdateAdapter<Table> __updateAdapterOfTable;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint is removed and the new values
        // stored, instead of the insert failing.
        return "INSERT OR REPLACE INTO `tables`(`id`,`season_id`,`round`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        // Bind indexes are 1-based and must follow the column order of the INSERT: 1 id, 2
        // season_id, 3 round.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        // Only the single WHERE placeholder is bound.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the caller's transaction
        // without setTransactionSuccessful so endTransaction rolls it back.
        return "UPDATE OR ABORT `tables` SET `id` = ?,`season_id` = ?,`round` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
        // Fourth placeholder is the WHERE id. If no row has that id, the statement changes nothing
        // and does not throw.
        stmt.bindLong(4, value.id);
      }
    };
  }

  // Refuses to run inside a suspending (coroutine) transaction, then inserts inside a transaction;
  // setTransactionSuccessful is reached only if the insert returns, so an exception leaves
  // endTransaction to roll back.
  @Override
  public void insert(final Table table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All tables go in one transaction: if the third of five inserts throws, none of the five are
  // kept. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<Table> tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTable.insert(tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A Table whose id matches no row deletes nothing and does not throw.
  @Override
  public void delete(final Table table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the DELETE once per element, all inside this one transaction, so a failure
  // part way undoes the earlier deletions.
  @Override
  public void deleteAll(final List<Table> tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTable.handleMultiple(tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row update in its own transaction; the row is found by the object's id.
  @Override
  public void update(final Table table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One OR ABORT failure on any element rolls back the updates already made for the earlier
  // elements of the list.
  @Override
  public void updateAll(final List<Table> tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTable.handleMultiple(tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's checkLists with the three lists inside one transaction, so any writes it
  // makes commit together or roll back together. Unlike the other writers it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public void checkLists(final List<Table> table, final List<Table> table1, final List<Table> table2) {
    __db.beginTransaction();
    try {
      TableDao_Impl.super.checkLists(table, table1, table2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One-shot, synchronous read on the calling thread; returns an empty list, never null, when no
  // table has the given season.
  @Override
  public List<Table> getDataWithSeason(final int season) {
    final String _sql = "SELECT * FROM tables WHERE season_id = ?";
    // Statement comes from a shared pool sized for one argument; the finally block hands it back
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      // getCount presizes the list so adding one Table per row never has to grow it.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.round = _cursor.getInt(_cursorIndexOfRound);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the pooled statement is released, and both happen even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable variant of the season query limited to the given rounds; the SQL is built at call
  // time because the number of IN placeholders equals round.size().
  @Override
  public LiveData<List<TableUI>> getTabTable(final int season, final List<Integer> round) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tables WHERE `season_id` = ");
    _stringBuilder.append("?");
    // An empty round list yields IN (), which SQLite accepts and which matches no row, so the
    // LiveData then emits an empty list.
    _stringBuilder.append(" AND round IN (");
    final int _inputSize = round.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // round = 0 evaluates to 0 for any other round and 1 for round 0, so round 0 sorts last:
    // rounds 0, 3 and 1 come out as 1, 3, 0.
    _stringBuilder.append(") ORDER BY round = 0, round ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for season plus one per round: season 7 with rounds [1, 2, 3] gives 4 arguments,
    // season at index 1 and the rounds at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season);
    _argIndex = 2;
    for (Integer _item : round) {
      // A null round is bound as NULL; round IN (NULL) is never true in SQL, so it matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound once here, so a later change to the caller's round list does not alter
    // the query. Any change to one of the six listed tables re-runs call(); the true flag marks
    // the computation as transactional, matching the transaction call() opens.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tables_names","tables_descriptions","command_names","commands","tables_rows","tables"}, true, new Callable<List<TableUI>>() {
      @Override
      public List<TableUI> call() throws Exception {
        // Transaction makes the parent query and all nested relation queries read one consistent
        // state, so a row cannot point at names or rows changed between queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final LongSparseArray<ArrayList<TableName>> _collectionNames = new LongSparseArray<ArrayList<TableName>>();
            final LongSparseArray<ArrayList<TableDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<TableDescription>>();
            final LongSparseArray<ArrayList<TableRowUI>> _collectionRows = new LongSparseArray<ArrayList<TableRowUI>>();
            // First pass gathers each distinct non-null id with an empty list in all three maps; a
            // repeated id reuses the list already stored.
            while(_cursor.moveToNext()) {
              long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
                if (_tmpNamesCollection == null) {
                  _tmpNamesCollection = new ArrayList<TableName>();
                  _collectionNames.put(_tmpKey, _tmpNamesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<TableDescription>();
                  _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableRowUI> _tmpRowsCollection = _collectionRows.get(_tmpKey);
                if (_tmpRowsCollection == null) {
                  _tmpRowsCollection = new ArrayList<TableRowUI>();
                  _collectionRows.put(_tmpKey, _tmpRowsCollection);
                }
              }
            }
            // Rewinds before the first row so the second pass can walk the cursor again after the
            // relation lists are filled.
            _cursor.moveToPosition(-1);
            // Names, descriptions, then rows; the rows fetch itself loads each row's commands and
            // their names, so all four levels are complete before any TableUI is built.
            __fetchRelationshiptablesAsApiExampleReplicateTableName(_collectionNames);
            __fetchRelationshiptablesAsApiExampleReplicateTableDescription(_collectionDescriptions);
            __fetchRelationshiptables_rowsAsApiExampleReplicateTableRowUI(_collectionRows);
            final List<TableUI> _result = new ArrayList<TableUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TableUI _item_1;
              final Table _tmpTable;
              // A Table is built unless id, season_id and round are all NULL; only then does table
              // stay null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfRound))) {
                _tmpTable = new Table();
                _tmpTable.id = _cursor.getInt(_cursorIndexOfId);
                _tmpTable.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpTable.round = _cursor.getInt(_cursorIndexOfRound);
              }  else  {
                _tmpTable = null;
              }
              ArrayList<TableName> _tmpNamesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_1);
              }
              // Rows with a null id get a fresh empty list rather than null, so callers can
              // iterate names without a null check.
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<TableName>();
              }
              ArrayList<TableDescription> _tmpDescriptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_2);
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _tmpDescriptionsCollection_1 = new ArrayList<TableDescription>();
              }
              ArrayList<TableRowUI> _tmpRowsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpRowsCollection_1 = _collectionRows.get(_tmpKey_3);
              }
              if (_tmpRowsCollection_1 == null) {
                _tmpRowsCollection_1 = new ArrayList<TableRowUI>();
              }
              // Two TableUI with the same id receive the same list objects from the maps, not
              // copies.
              _item_1 = new TableUI();
              _item_1.table = _tmpTable;
              _item_1.names = _tmpNamesCollection_1;
              _item_1.descriptions = _tmpDescriptionsCollection_1;
              _item_1.rows = _tmpRowsCollection_1;
              _result.add(_item_1);
            }
            // Marks the read-only transaction successful just before returning; any exception
            // above skips this and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Statement is re-executed on every invalidation, so it cannot be released after one run; it
      // is returned to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same nested result as getTabTable, with every round of the season and only one bound argument.
  @Override
  public LiveData<List<TableUI>> getAllTables(final int season) {
    // Same ordering: nonzero rounds ascending, round 0 last.
    final String _sql = "SELECT * FROM tables WHERE `season_id` = ? ORDER BY round = 0, round ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season);
    // Same six observed tables, since any of them can change the nested result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tables_names","tables_descriptions","command_names","commands","tables_rows","tables"}, true, new Callable<List<TableUI>>() {
      @Override
      public List<TableUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final LongSparseArray<ArrayList<TableName>> _collectionNames = new LongSparseArray<ArrayList<TableName>>();
            final LongSparseArray<ArrayList<TableDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<TableDescription>>();
            final LongSparseArray<ArrayList<TableRowUI>> _collectionRows = new LongSparseArray<ArrayList<TableRowUI>>();
            // First pass: collect distinct non-null ids, each mapped to an empty list per
            // relation.
            while(_cursor.moveToNext()) {
              long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
                if (_tmpNamesCollection == null) {
                  _tmpNamesCollection = new ArrayList<TableName>();
                  _collectionNames.put(_tmpKey, _tmpNamesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<TableDescription>();
                  _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableRowUI> _tmpRowsCollection = _collectionRows.get(_tmpKey);
                if (_tmpRowsCollection == null) {
                  _tmpRowsCollection = new ArrayList<TableRowUI>();
                  _collectionRows.put(_tmpKey, _tmpRowsCollection);
                }
              }
            }
            // Rewind, then fill every relation before building results.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptablesAsApiExampleReplicateTableName(_collectionNames);
            __fetchRelationshiptablesAsApiExampleReplicateTableDescription(_collectionDescriptions);
            __fetchRelationshiptables_rowsAsApiExampleReplicateTableRowUI(_collectionRows);
            final List<TableUI> _result = new ArrayList<TableUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TableUI _item;
              final Table _tmpTable;
              // Table stays null only when all three columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfRound))) {
                _tmpTable = new Table();
                _tmpTable.id = _cursor.getInt(_cursorIndexOfId);
                _tmpTable.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpTable.round = _cursor.getInt(_cursorIndexOfRound);
              }  else  {
                _tmpTable = null;
              }
              ArrayList<TableName> _tmpNamesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_1);
              }
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<TableName>();
              }
              ArrayList<TableDescription> _tmpDescriptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_2);
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _tmpDescriptionsCollection_1 = new ArrayList<TableDescription>();
              }
              ArrayList<TableRowUI> _tmpRowsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpRowsCollection_1 = _collectionRows.get(_tmpKey_3);
              }
              if (_tmpRowsCollection_1 == null) {
                _tmpRowsCollection_1 = new ArrayList<TableRowUI>();
              }
              // Lists come from the maps, so equal ids share list instances.
              _item = new TableUI();
              _item.table = _tmpTable;
              _item.names = _tmpNamesCollection_1;
              _item.descriptions = _tmpDescriptionsCollection_1;
              _item.rows = _tmpRowsCollection_1;
              _result.add(_item);
            }
            // Success is marked only after every row is built; otherwise endTransaction rolls
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each list in the map with the tables_names rows whose table_id equals that list's key,
  // appending to the caller's list objects in place.
  private void __fetchRelationshiptablesAsApiExampleReplicateTableName(
      final LongSparseArray<ArrayList<TableName>> _map) {
    // Nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it and return
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively process the divided map
      final LongSparseArray<ArrayList<TableName>> _tmpInnerMap = new LongSparseArray<ArrayList<TableName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Splits an oversized map into batches of at most MAX_BIND_PARAMETER_CNT keys; if the cap
      // were 999, 2100 keys would go out as 999, 999 and 102 through recursive calls that each
      // take the query path below.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Values are the caller's own lists, so rows added through the inner map land in the
        // original map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptablesAsApiExampleReplicateTableName(_tmpInnerMap);
          // Cleared only after the recursive call has returned; the lists stay reachable from the
          // original map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // process the remainder
      // which is < RoomDatabase.MAX_BIND_PARAMETER_CNT
      if(_tmpIndex > 0) {
        __fetchRelationshiptablesAsApiExampleReplicateTableName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`table_id` FROM `tables_names` WHERE `table_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; LongSparseArray keeps keys sorted, so they are bound in
    // ascending order.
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
      // Non-throwing lookup: if table_id is absent from the result the method returns and the
      // lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose table_id has no list in the map is skipped.
          final ArrayList<TableName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TableName _item_1;
            _item_1 = new TableName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the tables_descriptions rows whose table_id equals its key, using the
  // same batching and two-step key lookup as the names fetch.
  private void __fetchRelationshiptablesAsApiExampleReplicateTableDescription(
      final LongSparseArray<ArrayList<TableDescription>> _map) {
    // Empty map means no query.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it and return
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively process the divided map
      final LongSparseArray<ArrayList<TableDescription>> _tmpInnerMap = new LongSparseArray<ArrayList<TableDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Batches of at most MAX_BIND_PARAMETER_CNT keys, each sent through a recursive call.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptablesAsApiExampleReplicateTableDescription(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // process the remainder
      // which is < RoomDatabase.MAX_BIND_PARAMETER_CNT
      if(_tmpIndex > 0) {
        __fetchRelationshiptablesAsApiExampleReplicateTableDescription(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY, so the order of descriptions in each list is whatever SQLite returns; position
    // is read but not used for sorting here.
    _stringBuilder.append("SELECT `iso_code`,`name`,`table_id`,`position` FROM `tables_descriptions` WHERE `table_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
      // Missing table_id column ends the method with lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Description rows without a matching key are dropped.
          final ArrayList<TableDescription> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TableDescription _item_1;
            _item_1 = new TableDescription();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
            _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the command_names rows whose command_id equals its key; called only from
  // the commands fetch below.
  private void __fetchRelationshipcommand_namesAsApiExampleReplicateCommandName(
      final LongSparseArray<ArrayList<CommandName>> _map) {
    // Empty map means no query.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it and return
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively process the divided map
      final LongSparseArray<ArrayList<CommandName>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Inner map holds the caller's lists, so batch results reach the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommand_namesAsApiExampleReplicateCommandName(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // process the remainder
      // which is < RoomDatabase.MAX_BIND_PARAMETER_CNT
      if(_tmpIndex > 0) {
        __fetchRelationshipcommand_namesAsApiExampleReplicateCommandName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of keys; the batching above keeps it within the bind limit.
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
      // Join column here is command_id; if it is absent the method returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "command_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Names whose command_id has no list are skipped.
          final ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CommandName _item_1;
            _item_1 = new CommandName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the commands whose id equals each key, fetches their names one level down, and appends
  // one CommandSelect per command to that key's list.
  private void __fetchRelationshipcommandsAsApiExampleReplicateCommandSelect(
      final LongSparseArray<ArrayList<CommandSelect>> _map) {
    // Empty map means no query.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it and return
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively process the divided map
      final LongSparseArray<ArrayList<CommandSelect>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Keys copied in ascending order into batches capped at MAX_BIND_PARAMETER_CNT.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandsAsApiExampleReplicateCommandSelect(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // process the remainder
      // which is < RoomDatabase.MAX_BIND_PARAMETER_CNT
      if(_tmpIndex > 0) {
        __fetchRelationshipcommandsAsApiExampleReplicateCommandSelect(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the transaction opened by the LiveData callable that started this chain.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // Parent key here is the id column itself, the same column as _cursorIndexOfId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // Command ids found in this result, each with an empty list for command_names.
      final LongSparseArray<ArrayList<CommandName>> _collectionNames = new LongSparseArray<ArrayList<CommandName>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CommandName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<CommandName>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
      }
      // Rewind so the second pass reads the commands again after their names are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcommand_namesAsApiExampleReplicateCommandName(_collectionNames);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CommandSelect _item_1;
            final Command _tmpCommand;
            // A Command is built unless id, international and logo are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfInternational) && _cursor.isNull(_cursorIndexOfLogo))) {
              _tmpCommand = new Command();
              _tmpCommand.id = _cursor.getInt(_cursorIndexOfId);
              // Stored integer becomes a boolean: 0 gives false, 1 or any other nonzero value
              // gives true.
              _tmpCommand.international = _cursor.getInt(_cursorIndexOfInternational) != 0;
              _tmpCommand.logo = _cursor.getString(_cursorIndexOfLogo);
            }  else  {
              _tmpCommand = null;
            }
            ArrayList<CommandName> _tmpNamesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
            }
            // A command with a null id gets an empty names list rather than null.
            if (_tmpNamesCollection_1 == null) {
              _tmpNamesCollection_1 = new ArrayList<CommandName>();
            }
            _item_1 = new CommandSelect();
            _item_1.command = _tmpCommand;
            _item_1.names = _tmpNamesCollection_1;
            // Appended to the list for this id in the caller's map.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the tables_rows whose table_id equals each key, then the commands for those rows, and
  // appends one TableRowUI per row to its table's list.
  private void __fetchRelationshiptables_rowsAsApiExampleReplicateTableRowUI(
      final LongSparseArray<ArrayList<TableRowUI>> _map) {
    // Empty map means no query.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it and return
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively process the divided map
      final LongSparseArray<ArrayList<TableRowUI>> _tmpInnerMap = new LongSparseArray<ArrayList<TableRowUI>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Same batching as the other fetches, capped at MAX_BIND_PARAMETER_CNT keys per query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptables_rowsAsApiExampleReplicateTableRowUI(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // process the remainder
      // which is < RoomDatabase.MAX_BIND_PARAMETER_CNT
      if(_tmpIndex > 0) {
        __fetchRelationshiptables_rowsAsApiExampleReplicateTableRowUI(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns, each read back by name below, so their order in this list does not matter to
    // the mapping.
    _stringBuilder.append("SELECT `id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`liveStatus` FROM `tables_rows` WHERE `table_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the caller's transaction, so rows and their commands come from one state.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // Rows are grouped under their table by table_id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "matches_played");
      final int _cursorIndexOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "wins");
      final int _cursorIndexOfDraws = CursorUtil.getColumnIndexOrThrow(_cursor, "draws");
      final int _cursorIndexOfLosts = CursorUtil.getColumnIndexOrThrow(_cursor, "losts");
      final int _cursorIndexOfGoalsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_for");
      final int _cursorIndexOfGoalsAgainst = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_against");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfLiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStatus");
      // Keyed by each row's own id, not by its table_id.
      final LongSparseArray<ArrayList<CommandSelect>> _collectionCommandSelectList = new LongSparseArray<ArrayList<CommandSelect>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Row ids gathered here are passed to the commands fetch, which matches them against
        // commands.id.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CommandSelect> _tmpCommandSelectListCollection = _collectionCommandSelectList.get(_tmpKey);
          if (_tmpCommandSelectListCollection == null) {
            _tmpCommandSelectListCollection = new ArrayList<CommandSelect>();
            _collectionCommandSelectList.put(_tmpKey, _tmpCommandSelectListCollection);
          }
        }
      }
      // Rewind so rows can be read again once their commands are attached.
      _cursor.moveToPosition(-1);
      // Also loads command names, so each CommandSelect arrives complete.
      __fetchRelationshipcommandsAsApiExampleReplicateCommandSelect(_collectionCommandSelectList);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Parent list chosen by table_id; rows for tables not in the map are skipped.
          final ArrayList<TableRowUI> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final TableRowUI _item_1;
            final TableRow _tmpRow;
            // A TableRow is built unless all twelve columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMatchesPlayed) && _cursor.isNull(_cursorIndexOfWins) && _cursor.isNull(_cursorIndexOfDraws) && _cursor.isNull(_cursorIndexOfLosts) && _cursor.isNull(_cursorIndexOfGoalsFor) && _cursor.isNull(_cursorIndexOfGoalsAgainst) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfLiveStatus))) {
              _tmpRow = new TableRow();
              _tmpRow.id = _cursor.getInt(_cursorIndexOfId);
              _tmpRow.table_id = _cursor.getInt(_cursorIndexOfTableId);
              _tmpRow.position = _cursor.getInt(_cursorIndexOfPosition);
              _tmpRow.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
              _tmpRow.wins = _cursor.getInt(_cursorIndexOfWins);
              _tmpRow.draws = _cursor.getInt(_cursorIndexOfDraws);
              _tmpRow.losts = _cursor.getInt(_cursorIndexOfLosts);
              _tmpRow.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
              _tmpRow.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
              _tmpRow.points = _cursor.getInt(_cursorIndexOfPoints);
              _tmpRow.color = _cursor.getString(_cursorIndexOfColor);
              // liveStatus is read as an int, color as a string.
              _tmpRow.liveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
            }  else  {
              _tmpRow = null;
            }
            // Commands are looked up by the row's id; a null id gives an empty list.
            ArrayList<CommandSelect> _tmpCommandSelectListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpCommandSelectListCollection_1 = _collectionCommandSelectList.get(_tmpKey_2);
            }
            if (_tmpCommandSelectListCollection_1 == null) {
              _tmpCommandSelectListCollection_1 = new ArrayList<CommandSelect>();
            }
            _item_1 = new TableRowUI();
            _item_1.row = _tmpRow;
            _item_1.commandSelectList = _tmpCommandSelectListCollection_1;
            // Appended to the list of the table whose id equals this row's table_id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
