/*
 * Reads and writes the `push_groups` table through Room, and assembles each group together with
 * its rows from related tables. Single-row and list writes go through Room statement adapters,
 * each inside its own transaction. Plain reads map cursor columns straight onto `PushGroup`. The
 * relation reads (`getPushGroupsUI`, `getMatchPushGroupsUI`) follow a fixed sequence: collect
 * parent ids in a first cursor pass, fill per-id lists with the private `__fetchRelationship…`
 * helpers, rewind, then build result objects in a second pass. The UI variant is wrapped in a
 * `LiveData` that re-runs whenever any table it reads changes.
 */
package com.zallario.fapi.db.dao.push;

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
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;
import com.zallario.fapi.vo.model.ui.MatchPushGroupUI;
import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete `PushGroupDao` whose queries are fixed strings bound to `__db`. Apart from
 * `checkLists`, it adds no logic beyond column mapping and transaction handling.
 */
public final class PushGroupDao_Impl extends PushGroupDao {
  /**
   * Database every statement and cursor runs against; also the source of the invalidation tracker
   * behind the `LiveData` query.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert statement used by `insert` and `insertAll`. It is created once in
   * the constructor and reused for every call.
   */
  private final EntityInsertionAdapter<PushGroup> __insertionAdapterOfPushGroup;

  /**
   * Delete adapter shared by `delete` and `deleteAll`; it binds only the primary key.
   */
  private final EntityDeletionOrUpdateAdapter<PushGroup> __deletionAdapterOfPushGroup;

  /**
   * Update adapter shared by `update` and `updateAll`; it binds every column plus the key again
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<PushGroup> __updateAdapterOfPushGroup;

  /**
   * Creates the three write adapters up front so that each write method only binds values. No
   * statement is run here.
   */
  public PushGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushGroup = new EntityInsertionAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose `id` already exists is replaced rather than raising a
        // conflict, so `insert` also works as an overwrite.
        return "INSERT OR REPLACE INTO `push_groups`(`id`,`tab`,`season_id`,`hasCommandsSelector`,`isOn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        // Bind positions 1 to 5 must follow the column order in the INSERT text above; moving a
        // column in either place without the other stores values in the wrong column.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.tab);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        _tmp = value.hasCommandsSelector ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfPushGroup = new EntityDeletionOrUpdateAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on `id` alone; the other fields of the passed object play no part in
        // the delete.
        return "DELETE FROM `push_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPushGroup = new EntityDeletionOrUpdateAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement, and the exception propagates
        // out of `update`/`updateAll`, which then end their transaction without marking it
        // successful.
        return "UPDATE OR ABORT `push_groups` SET `id` = ?,`tab` = ?,`season_id` = ?,`hasCommandsSelector` = ?,`isOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.tab);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        _tmp = value.hasCommandsSelector ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The sixth parameter is the WHERE key; the first also writes `id`, setting it to the
        // value it already has. Changing a group's id therefore cannot be done through `update`.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(final PushGroup row) {
    // Fails fast when called while a suspending transaction is active, instead of running a
    // blocking write inside it.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in `finally`: if the adapter throws, `endTransaction` runs
    // without the success mark and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroup.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every row in the list goes through one transaction, so a failure on any row rolls back the
   * whole batch, not just that row.
   */
  @Override
  public void insertAll(final List<PushGroup> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroup.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A row whose `id` is not in the table matches nothing and the call still succeeds.
   */
  @Override
  public void delete(final PushGroup row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushGroup.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushGroup> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-key delete once per list element inside the surrounding transaction; an
      // empty list commits a transaction that changes nothing.
      __deletionAdapterOfPushGroup.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A row with an unknown `id` updates nothing and raises no error; `insert` is the call that
   * creates rows.
   */
  @Override
  public void update(final PushGroup row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroup.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushGroup> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own `id`; all of them commit or none do.
      __updateAdapterOfPushGroup.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the inherited `checkLists` and wraps it in one transaction, so the writes it
   * makes with the three lists commit together or, on an exception, roll back together.
   */
  @Override
  public void checkLists(final List<PushGroup> deprecatedData, final List<PushGroup> insert,
      final List<PushGroup> update) {
    // Unlike the other writes, this path does not call `assertNotSuspendingTransaction` before
    // beginning.
    __db.beginTransaction();
    try {
      super.checkLists(deprecatedData, insert, update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushGroup> getData() {
    // Reads every row with no filter and no ordering, so the list order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM push_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction; each call sees the table as it is at query time.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved by name once per query, then reused for every row; a missing
      // column throws here rather than returning partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      // `getCount` sizes the list up front so it does not grow while rows are added.
      final List<PushGroup> _result = new ArrayList<PushGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroup _item;
        _item = new PushGroup();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        // Any non-zero stored value reads as true, matching the 1/0 encoding used by the write
        // adapters.
        _item.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released even when mapping throws; skipping `release`
      // would keep the pooled query object out of reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a `LiveData` whose callable re-reads all groups with their command selections and
   * names each time an observed table changes.
   */
  @Override
  public LiveData<List<PushGroupUI>> getPushGroupsUI() {
    final String _sql = "SELECT * FROM push_groups";
    // The statement is acquired once and reused by every re-run of the callable; it is released
    // only in `finalize` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // These five tables cover the parent query and every table read by the nested relation
    // helpers. A write to any of them re-runs the callable. The `true` flag runs the callable in a
    // transaction context.
    return __db.getInvalidationTracker().createLiveData(new String[] {"command_names","commands","push_commands","push_group_names","push_groups"}, true, new Callable<List<PushGroupUI>>() {
      @Override
      public List<PushGroupUI> call() throws Exception {
        // The parent query and the relation queries read inside one transaction, so the groups and
        // their related rows come from the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
            final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
            // One list per parent id; the relation helpers append into these same list objects,
            // which are later attached to the results.
            final LongSparseArray<ArrayList<PushCommandSelect>> _collectionCommands = new LongSparseArray<ArrayList<PushCommandSelect>>();
            final LongSparseArray<ArrayList<PushGroupName>> _collectionNames = new LongSparseArray<ArrayList<PushGroupName>>();
            // First pass only registers ids. Duplicate ids reuse the existing list, and rows with
            // a NULL id get no entry.
            while (_cursor.moveToNext()) {
              long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PushCommandSelect> _tmpCommandsCollection = _collectionCommands.get(_tmpKey);
                if (_tmpCommandsCollection == null) {
                  _tmpCommandsCollection = new ArrayList<PushCommandSelect>();
                  _collectionCommands.put(_tmpKey, _tmpCommandsCollection);
                }
              }
              // The same id is registered a second time for the names map; both maps end up with
              // identical key sets.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PushGroupName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
                if (_tmpNamesCollection == null) {
                  _tmpNamesCollection = new ArrayList<PushGroupName>();
                  _collectionNames.put(_tmpKey, _tmpNamesCollection);
                }
              }
            }
            // Rewinds to just before the first row so the second pass sees every row again, after
            // the relation lists have been filled.
            _cursor.moveToPosition(-1);
            // Both helpers must run before the second pass; otherwise every group would receive
            // empty `commands` and `names` lists.
            __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(_collectionCommands);
            __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(_collectionNames);
            // Sized from the cursor's row count, since the second pass adds exactly one item per
            // row.
            final List<PushGroupUI> _result = new ArrayList<PushGroupUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PushGroupUI _item;
              final PushGroup _tmpPushGroup;
              // The embedded `PushGroup` is left null only when all five columns are NULL; if any
              // one has a value, an object is built.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTab) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfHasCommandsSelector) && _cursor.isNull(_cursorIndexOfIsOn))) {
                _tmpPushGroup = new PushGroup();
                _tmpPushGroup.id = _cursor.getInt(_cursorIndexOfId);
                _tmpPushGroup.tab = _cursor.getInt(_cursorIndexOfTab);
                _tmpPushGroup.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
                _tmpPushGroup.hasCommandsSelector = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
                _tmpPushGroup.isOn = _tmp_1 != 0;
              }  else  {
                _tmpPushGroup = null;
              }
              // When the id is NULL, or no list was registered for it, an empty list is attached
              // instead of null, so callers can always iterate `commands` and `names`.
              ArrayList<PushCommandSelect> _tmpCommandsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpCommandsCollection_1 = _collectionCommands.get(_tmpKey_1);
              }
              if (_tmpCommandsCollection_1 == null) {
                _tmpCommandsCollection_1 = new ArrayList<PushCommandSelect>();
              }
              ArrayList<PushGroupName> _tmpNamesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
              }
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<PushGroupName>();
              }
              _item = new PushGroupUI();
              _item.pushGroup = _tmpPushGroup;
              _item.commands = _tmpCommandsCollection_1;
              _item.names = _tmpNamesCollection_1;
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; an exception skips this line and
            // the read transaction ends unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Frees the shared statement when the callable object itself is collected, because a
      // `finally` after each run would release a statement later runs still need.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous counterpart of the relation pattern: each group is paired with its rows from
   * `push_weeks`.
   */
  @Override
  public List<MatchPushGroupUI> getMatchPushGroupsUI() {
    final String _sql = "SELECT * FROM push_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The parent query and the weeks query share one transaction, so the weeks list matches the
    // groups that were read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
        final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
        final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
        final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
        final LongSparseArray<ArrayList<PushWeek>> _collectionWeeks = new LongSparseArray<ArrayList<PushWeek>>();
        // Collects each non-NULL id once, with an empty list ready for the weeks helper to fill.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PushWeek> _tmpWeeksCollection = _collectionWeeks.get(_tmpKey);
            if (_tmpWeeksCollection == null) {
              _tmpWeeksCollection = new ArrayList<PushWeek>();
              _collectionWeeks.put(_tmpKey, _tmpWeeksCollection);
            }
          }
        }
        // Rewind is required because the first pass left the cursor after the last row.
        _cursor.moveToPosition(-1);
        // Fills the registered lists in place; ids with no week rows keep their empty lists.
        __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(_collectionWeeks);
        final List<MatchPushGroupUI> _result = new ArrayList<MatchPushGroupUI>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MatchPushGroupUI _item;
          final PushGroup _tmpPushGroup;
          // As in the UI query, `pushGroup` is null only when every one of its columns is NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTab) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfHasCommandsSelector) && _cursor.isNull(_cursorIndexOfIsOn))) {
            _tmpPushGroup = new PushGroup();
            _tmpPushGroup.id = _cursor.getInt(_cursorIndexOfId);
            _tmpPushGroup.tab = _cursor.getInt(_cursorIndexOfTab);
            _tmpPushGroup.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
            _tmpPushGroup.hasCommandsSelector = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
            _tmpPushGroup.isOn = _tmp_1 != 0;
          }  else  {
            _tmpPushGroup = null;
          }
          ArrayList<PushWeek> _tmpWeeksCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpWeeksCollection_1 = _collectionWeeks.get(_tmpKey_1);
          }
          // Rows whose id was NULL still get an empty `weeks` list rather than null.
          if (_tmpWeeksCollection_1 == null) {
            _tmpWeeksCollection_1 = new ArrayList<PushWeek>();
          }
          _item = new MatchPushGroupUI();
          _item.pushGroup = _tmpPushGroup;
          _item.weeks = _tmpWeeksCollection_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Here the statement belongs to this single call, so it is released right after the
        // cursor, unlike the `LiveData` query.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds one group of the given season that has a `push_weeks` row whose week is in the given
   * list, or returns null if none does.
   */
  @Override
  public PushGroup getPushGroup(final int seasonId, final List<Integer> weekNumbersList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Implicit join between groups and their weeks; a group that matches several listed weeks
    // yields several joined rows, which `LIMIT 1` reduces to one.
    _stringBuilder.append("SELECT P.* FROM push_groups as P, push_weeks AS W WHERE P.id = W.push_group AND P.season_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND W.week IN (");
    final int _inputSize = weekNumbersList.size();
    // One placeholder per list element. For weeks [3, 4] the SQL ends `season_id = ? AND W.week IN
    // (?,?) LIMIT 1`. An empty list yields `IN ()`, which SQLite evaluates as false, so the method
    // returns null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Parameter count is the season placeholder plus one per week. For [3, 4] it is 3: seasonId
    // binds at index 1, 3 at index 2 and 4 at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    _argIndex = 2;
    for (Integer _item : weekNumbersList) {
      // A null element binds SQL NULL, and `W.week IN (NULL)` is never true, so null elements
      // never match a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final PushGroup _result;
      // Only the first row is read; with no match the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new PushGroup();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.tab = _cursor.getInt(_cursorIndexOfTab);
        _result.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _result.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PushGroup getPushGroup(final int seasonId) {
    // There is no ORDER BY, so if a season has several groups, which one is returned is
    // unspecified.
    final String _sql = "SELECT * FROM push_groups WHERE season_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final PushGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new PushGroup();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.tab = _cursor.getInt(_cursorIndexOfTab);
        _result.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _result.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PushGroup> getPushGroupsForDeprecatedConfig(final int seasonId) {
    // Only groups of the season whose selector flag is stored as 1 are returned; any other stored
    // value is excluded by this equality.
    final String _sql = "SELECT * FROM push_groups WHERE season_id = ? AND hasCommandsSelector = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final List<PushGroup> _result = new ArrayList<PushGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroup _item;
        _item = new PushGroup();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _item.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills `_map` in place: each key is a command id, and each matching `command_names` row is
   * appended to that key's list.
   */
  private void __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(
      final LongSparseArray<ArrayList<CommandName>> _map) {
    // An empty map would produce `IN ()`, so no query is run and there is nothing to fill.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so larger maps are split into chunks of
    // `MAX_BIND_PARAMETER_CNT` keys and each chunk goes through this same method. With that limit
    // at 999, 2100 keys become chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CommandName>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps hold the same list objects as `_map`, so rows fetched for a chunk land in the
        // caller's lists with no copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk; when the key count is an exact multiple of the limit,
      // nothing is left and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound; the query has no other parameters.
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
      // Uses the non-throwing lookup: if the key column is absent, the lists simply stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "command_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose key is not in the map is skipped; otherwise it is appended, so one key can
          // collect several name rows.
          ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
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

  /**
   * Same chunk-and-fill scheme as the names helper, keyed on `commands.id`; each list receives the
   * command rows with that id.
   */
  private void __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(
      final LongSparseArray<ArrayList<Command>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Command>> _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_tmpInnerMap);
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // `id` serves both as the grouping key and as the value copied into `Command.id`.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Command> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Command _item_1;
            _item_1 = new Command();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInternational);
            // The `international` flag uses the same non-zero-is-true conversion as the group
            // flags.
            _item_1.international = _tmp != 0;
            _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each push group's list with its `push_commands` rows. Each entry carries its command's
   * names and command rows, fetched by two further helpers before the entries are built.
   */
  private void __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(
      final LongSparseArray<ArrayList<PushCommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PushCommandSelect>> _tmpInnerMap = new LongSparseArray<ArrayList<PushCommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PushCommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `push_group`,`command_id` FROM `push_commands` WHERE `push_group` IN (");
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
    // The `true` argument matches the parent UI query; this cursor is walked twice, and the nested
    // fetches run in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "push_group");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      // Keyed by `command_id`, not by push group: two groups selecting the same command receive
      // the same names and command list objects.
      final LongSparseArray<ArrayList<CommandName>> _collectionNames = new LongSparseArray<ArrayList<CommandName>>();
      final LongSparseArray<ArrayList<Command>> _collectionCommand = new LongSparseArray<ArrayList<Command>>();
      while (_cursor.moveToNext()) {
        long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
          ArrayList<CommandName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<CommandName>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
        // Registers the same command id a second time in the commands map, so both nested fetches
        // cover the same keys.
        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
          ArrayList<Command> _tmpCommandCollection = _collectionCommand.get(_tmpKey);
          if (_tmpCommandCollection == null) {
            _tmpCommandCollection = new ArrayList<Command>();
            _collectionCommand.put(_tmpKey, _tmpCommandCollection);
          }
        }
      }
      // Rewinds after collecting command ids; the nested fetches must complete before the entries
      // are built below.
      _cursor.moveToPosition(-1);
      // These calls may split into chunks themselves when more distinct command ids are present
      // than the bind limit allows.
      __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_collectionNames);
      __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_collectionCommand);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          ArrayList<PushCommandSelect> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final PushCommandSelect _item_1;
            final PushCommand _tmpPushCommand;
            // `pushCommand` is null only when both its columns are NULL in the row.
            if (! (_cursor.isNull(_cursorIndexOfPushGroup) && _cursor.isNull(_cursorIndexOfCommandId))) {
              _tmpPushCommand = new PushCommand();
              _tmpPushCommand.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
              _tmpPushCommand.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            }  else  {
              _tmpPushCommand = null;
            }
            // If `command_id` is NULL there is no key to look up, so the entry receives fresh
            // empty lists rather than null.
            ArrayList<CommandName> _tmpNamesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCommandId);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
            }
            if (_tmpNamesCollection_1 == null) {
              _tmpNamesCollection_1 = new ArrayList<CommandName>();
            }
            ArrayList<Command> _tmpCommandCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCommandId);
              _tmpCommandCollection_1 = _collectionCommand.get(_tmpKey_3);
            }
            if (_tmpCommandCollection_1 == null) {
              _tmpCommandCollection_1 = new ArrayList<Command>();
            }
            // One entry per `push_commands` row, appended to the list of the group it belongs to.
            _item_1 = new PushCommandSelect();
            _item_1.pushCommand = _tmpPushCommand;
            _item_1.names = _tmpNamesCollection_1;
            _item_1.command = _tmpCommandCollection_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunk-and-fill scheme, reading `push_group_names` rows keyed by their `push_group`
   * column.
   */
  private void __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(
      final LongSparseArray<ArrayList<PushGroupName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PushGroupName>> _tmpInnerMap = new LongSparseArray<ArrayList<PushGroupName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PushGroupName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`push_group` FROM `push_group_names` WHERE `push_group` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "push_group");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Name rows are appended in cursor order, so a group with several names receives them
          // all in its one list.
          ArrayList<PushGroupName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PushGroupName _item_1;
            _item_1 = new PushGroupName();
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunk-and-fill scheme for `push_weeks`, keyed by `push_group`. The lists it fills are the
   * ones `getMatchPushGroupsUI` attaches as `weeks`.
   */
  private void __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(
      final LongSparseArray<ArrayList<PushWeek>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PushWeek>> _tmpInnerMap = new LongSparseArray<ArrayList<PushWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PushWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `push_group`,`week` FROM `push_weeks` WHERE `push_group` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "push_group");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      // Each week row is appended to its group's list; rows with a NULL `push_group` are skipped.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<PushWeek> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PushWeek _item_1;
            _item_1 = new PushWeek();
            _item_1.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
            _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
