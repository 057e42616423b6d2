/*
 * Reads and writes TopScorer rows in the top_scorers table through Room, and builds season views
 * that attach each scorer's command and that command's names. Insert, delete and update each go
 * through one of three statement adapters built once in the constructor, and each call runs in its
 * own transaction on the shared RoomDatabase. getTopScorers returns LiveData whose query runs
 * again whenever top_scorers, commands or command_names change. Each run reads the scorer rows,
 * collects their command_id values and calls the commands fetcher, which collects command ids in
 * the same way and calls the command-names fetcher. Both fetchers fill the caller's lists in place
 * and split large key sets into chunks of at most RoomDatabase.MAX_BIND_PARAMETER_CNT keys.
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
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopScorerDao_Impl extends TopScorerDao {
  // Every query and transaction in this class runs against this database, and the three adapters
  // compile their statements from it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new row that clashes with an existing one on a unique key
  // replaces it instead of failing.
  private final EntityInsertionAdapter<TopScorer> __insertionAdapterOfTopScorer;

  // Matches rows on the season_id and people_id pair only; the other fields of the object passed
  // in play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<TopScorer> __deletionAdapterOfTopScorer;

  // Rewrites every column of the row matched by season_id and people_id; OR ABORT makes a
  // constraint violation fail the statement.
  private final EntityDeletionOrUpdateAdapter<TopScorer> __updateAdapterOfTopScorer;

  public TopScorerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopScorer = new EntityInsertionAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `top_scorers`(`season_id`,`people_id`,`command_id`,`position`,`goals`,`priority`,`nationality`,`name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        // Parameter indices follow the column order in the INSERT text; the six int fields always
        // bind as longs.
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
        stmt.bindLong(3, value.command_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.goals);
        stmt.bindLong(6, value.priority);
        // bindString does not accept null, so null strings are bound explicitly as SQL NULL; the
        // same holds for name below.
        if (value.nationality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nationality);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
      }
    };
    this.__deletionAdapterOfTopScorer = new EntityDeletionOrUpdateAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `top_scorers` WHERE `season_id` = ? AND `people_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        // Only the two key fields are bound, matching the two placeholders in the WHERE clause.
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
      }
    };
    this.__updateAdapterOfTopScorer = new EntityDeletionOrUpdateAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `top_scorers` SET `season_id` = ?,`people_id` = ?,`command_id` = ?,`position` = ?,`goals` = ?,`priority` = ?,`nationality` = ?,`name` = ? WHERE `season_id` = ? AND `people_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
        stmt.bindLong(3, value.command_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.goals);
        stmt.bindLong(6, value.priority);
        if (value.nationality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nationality);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        // Indices 9 and 10 fill the WHERE clause with the current key. Indices 1 and 2 carry the
        // same fields, so this update never moves a row to a different key.
        stmt.bindLong(9, value.season_id);
        stmt.bindLong(10, value.people_id);
      }
    };
  }

  @Override
  public void insert(final TopScorer topScorer) {
    // Fails fast if called from inside a suspending transaction. The insert then runs in its own
    // transaction, which commits only if setTransactionSuccessful is reached, so an exception
    // makes endTransaction roll it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopScorer.insert(topScorer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TopScorer> topScorerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so either every row is written or, on an
      // exception, none is.
      __insertionAdapterOfTopScorer.insert(topScorerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TopScorer topScorer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here; an object with no
      // matching row deletes nothing and raises no error.
      __deletionAdapterOfTopScorer.handle(topScorer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TopScorer> topScorerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every delete in the list commits together or rolls back together.
      __deletionAdapterOfTopScorer.handleMultiple(topScorerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TopScorer topScorer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose key matches no row updates zero rows without error.
      __updateAdapterOfTopScorer.handle(topScorer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TopScorer> topScorerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every update in the list commits together or rolls back together.
      __updateAdapterOfTopScorer.handleMultiple(topScorerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TopScorer> list, final List<TopScorer> delete,
      final List<TopScorer> insert) {
    // Runs the base-class checkLists inside one transaction, so any writes it makes commit
    // together or roll back together on an exception.
    __db.beginTransaction();
    try {
      super.checkLists(list, delete, insert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TopScorer> getDataWithSeason(final int id) {
    // Runs synchronously on the calling thread and returns an empty list when the season has no
    // rows.
    final String _sql = "SELECT * FROM top_scorers WHERE season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are looked up by name once, before the loop, and the lookup throws if a
      // column is absent from the result.
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "people_id");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized to the cursor's row count, so it never has to grow.
      final List<TopScorer> _result = new ArrayList<TopScorer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopScorer _item;
        _item = new TopScorer();
        // Cursor.getInt on a NULL column returns 0, so NULL numbers become 0, while the string
        // fields stay null.
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.people_id = _cursor.getInt(_cursorIndexOfPeopleId);
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.goals = _cursor.getInt(_cursorIndexOfGoals);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.nationality = _cursor.getString(_cursorIndexOfNationality);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TopScorerRowUI>> getTopScorers(final int seasonId) {
    // Rows are sorted by position, then goals, then priority, all ascending; two rows both at
    // position 1 with 8 and 5 goals come back in the order 5, 8.
    final String _sql = "SELECT * FROM top_scorers WHERE season_id = ? ORDER BY position ASC, goals ASC, priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    // The Callable runs again whenever any of the three listed tables changes, because the result
    // reads all of them; true marks the query as running in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"command_names","commands","top_scorers"}, true, new Callable<List<TopScorerRowUI>>() {
      @Override
      public List<TopScorerRowUI> call() throws Exception {
        // All three queries, the scorers plus the two nested fetches, run in one transaction, so
        // they see the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "people_id");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // The first pass over the cursor only collects keys: each distinct command_id gets one
            // empty list, and repeated ids reuse it.
            final LongSparseArray<ArrayList<CommandSelect>> _collectionCommandSelectList = new LongSparseArray<ArrayList<CommandSelect>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCommandId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
                ArrayList<CommandSelect> _tmpCommandSelectListRelation = _collectionCommandSelectList.get(_tmpKey);
                if (_tmpCommandSelectListRelation == null) {
                  _tmpCommandSelectListRelation = new ArrayList<CommandSelect>();
                  _collectionCommandSelectList.put(_tmpKey, _tmpCommandSelectListRelation);
                }
              }
            }
            // Rewinds the cursor so the second pass starts again at the first row; the fetch must
            // fill the lists before any row object is built.
            _cursor.moveToPosition(-1);
            __fetchCommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionCommandSelectList);
            final List<TopScorerRowUI> _result = new ArrayList<TopScorerRowUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TopScorerRowUI _item;
              final TopScorer _tmpRow;
              // The row is left null only when every column is NULL; otherwise NULL numeric
              // columns read as 0.
              if (! (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfPeopleId) && _cursor.isNull(_cursorIndexOfCommandId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfGoals) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpRow = new TopScorer();
                _tmpRow.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpRow.people_id = _cursor.getInt(_cursorIndexOfPeopleId);
                _tmpRow.command_id = _cursor.getInt(_cursorIndexOfCommandId);
                _tmpRow.position = _cursor.getInt(_cursorIndexOfPosition);
                _tmpRow.goals = _cursor.getInt(_cursorIndexOfGoals);
                _tmpRow.priority = _cursor.getInt(_cursorIndexOfPriority);
                _tmpRow.nationality = _cursor.getString(_cursorIndexOfNationality);
                _tmpRow.name = _cursor.getString(_cursorIndexOfName);
              } else {
                _tmpRow = null;
              }
              ArrayList<CommandSelect> _tmpCommandSelectListRelation_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCommandId)) {
                // Rows with the same command_id receive the same list instance, so items in the
                // result can share one list.
                _tmpCommandSelectListRelation_1 = _collectionCommandSelectList.get(_cursor.getLong(_cursorIndexOfCommandId));
              }
              // A NULL command_id, or an id with no list, gets a fresh empty list, so
              // commandSelectList is never null.
              if (_tmpCommandSelectListRelation_1 == null) {
                _tmpCommandSelectListRelation_1 = new ArrayList<CommandSelect>();
              }
              _item = new TopScorerRowUI();
              _item.row = _tmpRow;
              _item.commandSelectList = _tmpCommandSelectListRelation_1;
              _result.add(_item);
            }
            // Commits the read transaction before the finally block ends it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is reused on every run of the query and is released only when this
      // Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Appends to each list in _map the command_names rows whose command_id equals that list's key;
  // keys with no matching rows keep their lists unchanged.
  private void __fetchCommandNamesAscomZallarioFapiVoModelNamesCommandName(
      final LongSparseArray<ArrayList<CommandName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CommandName>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // If the limit were 999, then 2,500 keys would go out as recursive calls of 999, 999 and 502
      // keys.
      while(_mapIndex < _limit) {
        // Chunk maps hold the same list objects as _map, so rows added by a recursive call land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchCommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; it is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchCommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key, so three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 when the key column is missing, and then nothing is added to any
      // list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "command_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are matched to lists through the map; a row whose key has no list in this chunk
          // is skipped.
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

  // Builds one CommandSelect per commands row whose id is a key in _map and appends it to that
  // key's list. It first loads each command's names through the command-names fetcher and uses the
  // same chunking as that fetcher.
  private void __fetchCommandsAscomZallarioFapiVoModelUiCommandSelect(
      final LongSparseArray<ArrayList<CommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CommandSelect>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchCommandsAscomZallarioFapiVoModelUiCommandSelect(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchCommandsAscomZallarioFapiVoModelUiCommandSelect(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Fetches id, international and logo for all requested ids in one IN query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // Collects each distinct command id with an empty names list; the names are filled in before
      // the second pass reads them.
      final LongSparseArray<ArrayList<CommandName>> _collectionNames = new LongSparseArray<ArrayList<CommandName>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CommandName> _tmpNamesRelation = _collectionNames.get(_tmpKey);
          if (_tmpNamesRelation == null) {
            _tmpNamesRelation = new ArrayList<CommandName>();
            _collectionNames.put(_tmpKey, _tmpNamesRelation);
          }
        }
      }
      // Rewinds the cursor and loads every command's names, so the loop that follows can attach
      // complete lists.
      _cursor.moveToPosition(-1);
      __fetchCommandNamesAscomZallarioFapiVoModelNamesCommandName(_collectionNames);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
              final Command _item_1;
              // The Command is left null only when all three columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfInternational) && _cursor.isNull(_cursorIndexOfLogo))) {
                _item_1 = new Command();
                _item_1.id = _cursor.getInt(_cursorIndexOfId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInternational);
                // international is stored as an integer: 1 reads as true, and 0 or NULL reads as
                // false, since getInt returns 0 for NULL.
                _item_1.international = _tmp != 0;
                _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
              } else {
                _item_1 = null;
              }
              ArrayList<CommandName> _tmpNamesRelation_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Looks up the names list by the same id; commands sharing an id would share one
                // list instance.
                _tmpNamesRelation_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfId));
              }
              // A command with a NULL id gets an empty names list, so names is never null.
              if (_tmpNamesRelation_1 == null) {
                _tmpNamesRelation_1 = new ArrayList<CommandName>();
              }
              final CommandSelect _item_2;
              _item_2 = new CommandSelect();
              _item_2.command = _item_1;
              _item_2.names = _tmpNamesRelation_1;
              // Appends to the very list the caller placed in its map, which in getTopScorers is
              // the list attached to TopScorerRowUI items.
              _tmpRelation.add(_item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
