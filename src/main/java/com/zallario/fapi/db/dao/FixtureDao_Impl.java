/*
 * Reads and writes rows of the fixtures table through Room and turns them into plain Fixture
 * objects, match rows with their related data, week lists and navigation targets. Writes go
 * through three entity adapters and one shared statement, all built in the constructor and reused
 * on every call, and each write runs in its own transaction that commits only if the step finishes
 * without throwing. The match-row and week queries return LiveData that reruns the query whenever
 * a listed table changes. Each run first collects the keys found in the main rows, then loads the
 * related rows with batched IN queries through the private fetch helpers, and only then builds the
 * results, so those three steps must stay in that order.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.converters.DateTypeConverter;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.WeekName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Database access for fixtures backed by a single RoomDatabase. Every method works through the
 * __db field. The adapters and the shared statement are created once per instance, so their SQL is
 * not rebuilt on each call.
 */
@SuppressWarnings("unchecked")
public final class FixtureDao_Impl extends FixtureDao {
  /**
   * Database that every statement, query and transaction in this class runs against. The adapters
   * created in the constructor are bound to the same instance, so their writes join any
   * transaction opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Full-row insert with replace-on-conflict, shared by insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFixture;

  /**
   * Delete-by-id statement, shared by delete and deleteAll.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFixture;

  /**
   * Full-row update matched on id, shared by update and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFixture;

  /**
   * One-parameter update behind simpleUpdate. acquire and release hand out a reusable compiled
   * statement, so calls must always pair them.
   */
  private final SharedSQLiteStatement __preparedStmtOfSimpleUpdate;

  /**
   * Only SQL text and binding code are set up here. No statement is run until one of the methods
   * below uses an adapter.
   */
  public FixtureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFixture = new EntityInsertionAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing one on a key or unique constraint
        // replaces that row instead of failing, so insert also serves as an upsert. The eleven
        // column names must stay in the same order as the indexes bound in bind below.
        return "INSERT OR REPLACE INTO `fixtures`(`id`,`season_id`,`local_command`,`visitor_command`,`local_score`,`visitor_score`,`week`,`status`,`statusCode`,`statusText`,`start_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery: 1 is id, 2 is
        // season_id and so on up to 11 for start_date. Each int field goes through bindLong and is
        // stored as a SQLite integer.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.local_command);
        stmt.bindLong(4, value.visitor_command);
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        stmt.bindLong(7, value.week);
        stmt.bindLong(8, value.status);
        stmt.bindLong(9, value.statusCode);
        // statusText is the only text column. A null reference has to go through bindNull, because
        // the framework's bindString rejects null.
        if (value.statusText == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.statusText);
        }

        // start_date is stored as the nullable Long that DateTypeConverter returns. When the
        // converter gives null the column gets SQL NULL; otherwise it gets that long value.
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete, so every other field of the Fixture passed in is
        // ignored.
        return "DELETE FROM `fixtures` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        // Binds the single WHERE placeholder. A Fixture whose id has no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation backs out this statement and throws. That
        // exception leaves update or updateAll before setTransactionSuccessful, so their
        // transaction rolls back. Placeholders 1 to 11 set the columns and placeholder 12 selects
        // the row.
        return "UPDATE OR ABORT `fixtures` SET `id` = ?,`season_id` = ?,`local_command` = ?,`visitor_command` = ?,`local_score` = ?,`visitor_score` = ?,`week` = ?,`status` = ?,`statusCode` = ?,`statusText` = ?,`start_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        // Same 1 to 11 order as the insert adapter. id is also written at position 1 with the same
        // value used for matching at position 12, so the row keeps its id.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.local_command);
        stmt.bindLong(4, value.visitor_command);
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        stmt.bindLong(7, value.week);
        stmt.bindLong(8, value.status);
        stmt.bindLong(9, value.statusCode);
        if (value.statusText == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.statusText);
        }

        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // The WHERE value repeats value.id. If no row has that id the update matches nothing and
        // reports zero rows, with no exception.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfSimpleUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Assigns local_command its own value, so no stored value changes. SQLite still counts the
        // matched row as updated, and the statement is a write to fixtures that Room's
        // invalidation tracker sees like any other change to that table.
        String _query = "UPDATE fixtures SET local_command=local_command WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Stores one fixture. The assert is Room's guard against calling this blocking method from
   * inside a suspending transaction. The insert then runs in its own transaction, which
   * endTransaction in the finally block rolls back if the insert throws before
   * setTransactionSuccessful.
   */
  @Override
  public void insert(final Fixture fixture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Exactly one row is written. An existing row with a clashing key is replaced under the OR
      // REPLACE rule, with no error.
      __insertionAdapterOfFixture.insert(fixture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores every fixture of the list in a single transaction. Either all of them are written or,
   * if any insert throws, none are kept. An empty list opens and commits a transaction that
   * changes nothing.
   */
  @Override
  public void insertAll(final List<Fixture> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and reuses one compiled statement, rebinding it for each
      // element. Duplicate ids in the list simply replace each other, so the last one wins.
      __insertionAdapterOfFixture.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals fixture.id, in its own transaction.
   */
  @Override
  public void delete(final Fixture fixture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method discards it, so callers cannot
      // tell a deleted row from a missing one.
      __deletionAdapterOfFixture.handle(fixture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each fixture of the list by id, all within one transaction. A repeated id deletes
   * nothing the second time, and a failure undoes the deletions already made in this call.
   */
  @Override
  public void deleteAll(final List<Fixture> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and sums the counts. This method drops
      // that total.
      __deletionAdapterOfFixture.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose id matches fixture.id, in its own transaction.
   */
  @Override
  public void update(final Fixture fixture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A fixture with no stored row leaves the table unchanged. Nothing is inserted for it,
      // unlike insert.
      __updateAdapterOfFixture.handle(fixture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each fixture of the list in one transaction. An OR ABORT failure on any element
   * throws, so the updates already run in this call are rolled back together.
   */
  @Override
  public void updateAll(final List<Fixture> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is matched by its own id; the count of changed rows is discarded.
      __updateAdapterOfFixture.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's checkLists inside one transaction, so whatever that method writes for
   * the delete, insert and update lists commits as a single unit, or is rolled back entirely if it
   * throws.
   */
  @Override
  public void checkLists(final List<Fixture> listDelete, final List<Fixture> listInsert,
      final List<Fixture> listUpdate) {
    // Opened before delegating. If the base method writes through insert, update or delete here,
    // their own begin and end pairs nest inside this transaction and commit only when this outer
    // one does.
    __db.beginTransaction();
    try {
      // The three lists are passed through unchanged. What the base method does with empty or null
      // lists is decided there.
      super.checkLists(listDelete, listInsert, listUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the no-op update above for one fixture id. Its only lasting effect is that it counts as a
   * write to fixtures.
   */
  @Override
  public void simpleUpdate(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The matching release in the finally block
    // returns it even if the update throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSimpleUpdate.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens. Only the execution needs to run inside it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of affected rows is ignored. An id with no row is silently a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement stays held until the transaction has fully
      // finished.
      __preparedStmtOfSimpleUpdate.release(_stmt);
    }
  }

  /**
   * Blocking, one-shot read of every fixture of a season, with no related data attached. The query
   * has no ORDER BY, so the row order is whatever SQLite returns. An unknown season gives an empty
   * list, never null.
   */
  @Override
  public List<Fixture> getFixtures(final int season_id) {
    final String _sql = "SELECT * FROM fixtures WHERE season_id = ?";
    // acquire takes a query object from Room's pool sized for one argument. The release in the
    // finally block gives it back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied. It is read only once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
      final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
      final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
      final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      // getCount sizes the list to the number of rows, so it never has to grow while rows are
      // added.
      final List<Fixture> _result = new ArrayList<Fixture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fixture _item;
        _item = new Fixture();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
        _item.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        _item.statusText = _cursor.getString(_cursorIndexOfStatusText);
        // start_date is the only column checked for NULL here, because the converter takes a
        // nullable Long and a missing date has to reach it as null rather than as a number.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.start_date = DateTypeConverter.toDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable single match row for one fixture id. Room runs the query while the LiveData is
   * observed and again after any write to the seven listed tables, so the score, bets, stats,
   * events and team data stay current. The value is null when no fixture has that id.
   */
  @Override
  public LiveData<MatchRowUI> getFixture(final int fixture_id) {
    // The statement is acquired and bound once, at call time. Every later rerun of the LiveData
    // reuses it with the same fixture_id.
    final String _sql = "SELECT * FROM fixtures WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fixture_id);
    // The table list decides invalidation: a change to any of these tables reruns the whole
    // callable, including every relation fetch. The true flag has Room run the callable on its
    // transaction executor, to match the transaction opened inside it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","bets","stats","events","command_names","commands","fixtures"}, true, new Callable<MatchRowUI>() {
      @Override
      public MatchRowUI call() throws Exception {
        // The main query and every relation query run inside one transaction, so they read one
        // consistent state of the tables. The transaction is only marked successful after the
        // result has been built.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the rows into memory when they do not fit in a single cursor
          // window. The cursor is walked twice, once to collect keys and once to build the result,
          // so both passes must see the same rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            // One map per relation, each keyed by the value that relation joins on. Match info,
            // bets, stats and events use the fixture id; the two team lists use the team ids in
            // local_command and visitor_command. The lists start empty and are filled in place by
            // the fetch helpers.
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfo = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<Bet>> _collectionBets = new LongSparseArray<ArrayList<Bet>>();
            final LongSparseArray<ArrayList<Stat>> _collectionStats = new LongSparseArray<ArrayList<Stat>>();
            final LongSparseArray<ArrayList<Event>> _collectionEvents = new LongSparseArray<ArrayList<Event>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            // First pass: each distinct key gets one empty list. A key already present keeps its
            // list, so repeated keys share one list and are queried only once.
            while (_cursor.moveToNext()) {
              // A row with a NULL id adds no key. Later it falls back to fresh empty lists for
              // every id-keyed relation.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfo.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfo.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Bet> _tmpBetsCollection = _collectionBets.get(_tmpKey_1);
                if (_tmpBetsCollection == null) {
                  _tmpBetsCollection = new ArrayList<Bet>();
                  _collectionBets.put(_tmpKey_1, _tmpBetsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Stat> _tmpStatsCollection = _collectionStats.get(_tmpKey_2);
                if (_tmpStatsCollection == null) {
                  _tmpStatsCollection = new ArrayList<Stat>();
                  _collectionStats.put(_tmpKey_2, _tmpStatsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Event> _tmpEventsCollection = _collectionEvents.get(_tmpKey_3);
                if (_tmpEventsCollection == null) {
                  _tmpEventsCollection = new ArrayList<Event>();
                  _collectionEvents.put(_tmpKey_3, _tmpEventsCollection);
                }
              }
              // Local and visiting teams use separate maps. A team id that appears on both sides
              // is fetched twice, into two separate list objects.
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLc_commandCollection = _collectionLc_command.get(_tmpKey_4);
                if (_tmpLc_commandCollection == null) {
                  _tmpLc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionLc_command.put(_tmpKey_4, _tmpLc_commandCollection);
                }
              }
              // Same collection for the visiting team, keyed by visitor_command.
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVc_commandCollection = _collectionVc_command.get(_tmpKey_5);
                if (_tmpVc_commandCollection == null) {
                  _tmpVc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionVc_command.put(_tmpKey_5, _tmpVc_commandCollection);
                }
              }
            }
            // Rewinds the cursor before the fetches. The fetch helpers run their own queries and
            // do not touch this cursor.
            _cursor.moveToPosition(-1);
            // Each fetch fills, in place, the lists already stored in its map. The six maps are
            // independent of one another, but all of them must be filled before the result is
            // built below, or the result would carry empty lists.
            __fetchRelationshipMatchInfo(_collectionMatchInfo);
            __fetchRelationshipBet(_collectionBets);
            __fetchRelationshipStat(_collectionStats);
            __fetchRelationshipEvent(_collectionEvents);
            __fetchRelationshipCommandSelect(_collectionLc_command);
            __fetchRelationshipCommandSelect(_collectionVc_command);
            final MatchRowUI _result;
            // Only the first row becomes the result. With no row the LiveData value is null.
            if(_cursor.moveToFirst()) {
              final Fixture _tmpMatch;
              // The Fixture is null only when all eleven of its columns are NULL. If any column
              // has a value, a full Fixture is built.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
              } else {
                _tmpMatch = null;
              }
              // Each relation is looked up by the same key it was collected under. A NULL key or a
              // missing entry falls back to a new empty list, so the lists on the result are never
              // null.
              ArrayList<MatchInfo> _tmpMatchInfoCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoCollection_1 = _collectionMatchInfo.get(_tmpKey_6);
              }
              if (_tmpMatchInfoCollection_1 == null) {
                _tmpMatchInfoCollection_1 = new ArrayList<MatchInfo>();
              }
              ArrayList<Bet> _tmpBetsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                _tmpBetsCollection_1 = _collectionBets.get(_tmpKey_7);
              }
              if (_tmpBetsCollection_1 == null) {
                _tmpBetsCollection_1 = new ArrayList<Bet>();
              }
              ArrayList<Stat> _tmpStatsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                _tmpStatsCollection_1 = _collectionStats.get(_tmpKey_8);
              }
              if (_tmpStatsCollection_1 == null) {
                _tmpStatsCollection_1 = new ArrayList<Stat>();
              }
              ArrayList<Event> _tmpEventsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_9);
              }
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<Event>();
              }
              // Team lists are keyed by the team id columns. For a fixture with local_command 3
              // and visitor_command 5, lc_command receives the commands row with id 3 and
              // vc_command the row with id 5, each wrapped with that team's names.
              ArrayList<CommandSelect> _tmpLc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_commandCollection_1 = _collectionLc_command.get(_tmpKey_10);
              }
              if (_tmpLc_commandCollection_1 == null) {
                _tmpLc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_commandCollection_1 = _collectionVc_command.get(_tmpKey_11);
              }
              if (_tmpVc_commandCollection_1 == null) {
                _tmpVc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              // The relation lists are assigned directly, not copied, so they are the same objects
              // the fetch helpers filled.
              _result = new MatchRowUI();
              _result.match = _tmpMatch;
              _result.matchInfo = _tmpMatchInfoCollection_1;
              _result.bets = _tmpBetsCollection_1;
              _result.stats = _tmpStatsCollection_1;
              _result.events = _tmpEventsCollection_1;
              _result.lc_command = _tmpLc_commandCollection_1;
              _result.vc_command = _tmpVc_commandCollection_1;
            } else {
              _result = null;
            }
            // Success is marked only after the result has been fully built. Any exception before
            // this point leaves the transaction unmarked, so endTransaction rolls it back and the
            // exception propagates out of call.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object must live as long as this callable, because every invalidation reruns the
      // callable with it. It goes back to the pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of match rows for one season, limited to the given week numbers and ordered by
   * start_date. It attaches the same six relations and follows the same collect, fetch and build
   * passes as getFixture, but builds one row per fixture instead of only the first.
   */
  @Override
  public LiveData<List<MatchRowUI>> getMatches(final int season_id, final List<Integer> weeks) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at call time, because the number of IN placeholders depends on
    // weeks.size(). For weeks [3, 4] it reads "... AND week IN (?,?) ORDER BY start_date".
    _stringBuilder.append("SELECT * FROM fixtures WHERE `season_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND week IN (");
    // weeks must not be null, since size() is called on it. An empty list produces "IN ()", which
    // SQLite accepts and which matches no row, so the LiveData yields an empty list.
    final int _inputSize = weeks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY start_date");
    final String _sql = _stringBuilder.toString();
    // One placeholder for season_id plus one for each week. For three weeks that is 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    // Week arguments start at index 2, right after season_id, in the list's iteration order. A
    // null element is bound as NULL; week IN (NULL) is never true, so that element matches
    // nothing.
    _argIndex = 2;
    for (Integer _item : weeks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The arguments are bound before the LiveData exists. A later change to the caller's weeks
    // list does not affect this LiveData; only a table change reruns it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","bets","stats","events","command_names","commands","fixtures"}, true, new Callable<List<MatchRowUI>>() {
      @Override
      public List<MatchRowUI> call() throws Exception {
        // Same single-transaction read as getFixture, so the fixtures and all their relations come
        // from one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfo = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<Bet>> _collectionBets = new LongSparseArray<ArrayList<Bet>>();
            final LongSparseArray<ArrayList<Stat>> _collectionStats = new LongSparseArray<ArrayList<Stat>>();
            final LongSparseArray<ArrayList<Event>> _collectionEvents = new LongSparseArray<ArrayList<Event>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            // One sweep over all fixture rows collects keys for all six relations. For two
            // fixtures with ids 10 and 11, every id-keyed map ends up holding keys 10 and 11.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfo.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfo.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Bet> _tmpBetsCollection = _collectionBets.get(_tmpKey_1);
                if (_tmpBetsCollection == null) {
                  _tmpBetsCollection = new ArrayList<Bet>();
                  _collectionBets.put(_tmpKey_1, _tmpBetsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Stat> _tmpStatsCollection = _collectionStats.get(_tmpKey_2);
                if (_tmpStatsCollection == null) {
                  _tmpStatsCollection = new ArrayList<Stat>();
                  _collectionStats.put(_tmpKey_2, _tmpStatsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Event> _tmpEventsCollection = _collectionEvents.get(_tmpKey_3);
                if (_tmpEventsCollection == null) {
                  _tmpEventsCollection = new ArrayList<Event>();
                  _collectionEvents.put(_tmpKey_3, _tmpEventsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLc_commandCollection = _collectionLc_command.get(_tmpKey_4);
                if (_tmpLc_commandCollection == null) {
                  _tmpLc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionLc_command.put(_tmpKey_4, _tmpLc_commandCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVc_commandCollection = _collectionVc_command.get(_tmpKey_5);
                if (_tmpVc_commandCollection == null) {
                  _tmpVc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionVc_command.put(_tmpKey_5, _tmpVc_commandCollection);
                }
              }
            }
            // Required here: the second loop below uses moveToNext, which would return false at
            // once if the cursor were still past the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipMatchInfo(_collectionMatchInfo);
            __fetchRelationshipBet(_collectionBets);
            __fetchRelationshipStat(_collectionStats);
            __fetchRelationshipEvent(_collectionEvents);
            __fetchRelationshipCommandSelect(_collectionLc_command);
            __fetchRelationshipCommandSelect(_collectionVc_command);
            // Rows are added in cursor order, so the ORDER BY start_date carries over into the
            // returned list.
            final List<MatchRowUI> _result = new ArrayList<MatchRowUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Fixture _tmpMatch;
              // Same all-NULL rule as in getFixture: a null match only when every fixture column
              // is NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
              } else {
                _tmpMatch = null;
              }
              ArrayList<MatchInfo> _tmpMatchInfoCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoCollection_1 = _collectionMatchInfo.get(_tmpKey_6);
              }
              if (_tmpMatchInfoCollection_1 == null) {
                _tmpMatchInfoCollection_1 = new ArrayList<MatchInfo>();
              }
              ArrayList<Bet> _tmpBetsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                _tmpBetsCollection_1 = _collectionBets.get(_tmpKey_7);
              }
              if (_tmpBetsCollection_1 == null) {
                _tmpBetsCollection_1 = new ArrayList<Bet>();
              }
              ArrayList<Stat> _tmpStatsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                _tmpStatsCollection_1 = _collectionStats.get(_tmpKey_8);
              }
              if (_tmpStatsCollection_1 == null) {
                _tmpStatsCollection_1 = new ArrayList<Stat>();
              }
              ArrayList<Event> _tmpEventsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_9);
              }
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<Event>();
              }
              ArrayList<CommandSelect> _tmpLc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_commandCollection_1 = _collectionLc_command.get(_tmpKey_10);
              }
              if (_tmpLc_commandCollection_1 == null) {
                _tmpLc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_commandCollection_1 = _collectionVc_command.get(_tmpKey_11);
              }
              if (_tmpVc_commandCollection_1 == null) {
                _tmpVc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              // One MatchRowUI per fixture row. Two rows with the same key receive the very same
              // list object; for example, two fixtures with local team 3 share one lc_command
              // list, so changing it through one row also changes the other.
              final MatchRowUI _item_1;
              _item_1 = new MatchRowUI();
              _item_1.match = _tmpMatch;
              _item_1.matchInfo = _tmpMatchInfoCollection_1;
              _item_1.bets = _tmpBetsCollection_1;
              _item_1.stats = _tmpStatsCollection_1;
              _item_1.events = _tmpEventsCollection_1;
              _item_1.lc_command = _tmpLc_commandCollection_1;
              _item_1.vc_command = _tmpVc_commandCollection_1;
              _result.add(_item_1);
            }
            // Marked successful only after every row has been built; any failure rolls back and
            // propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query once the callable is collected. Until then, every rerun binds
      // nothing new and reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getMatches without the week filter: every fixture of the season, ordered by
   * start_date, with all six relations attached.
   */
  @Override
  public LiveData<List<MatchRowUI>> getAllMatches(final int season_id) {
    // Fixed SQL with one placeholder, so no builder is needed. Rows are ordered by the stored
    // start_date value.
    final String _sql = "SELECT * FROM fixtures WHERE `season_id` = ? ORDER BY start_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    // Invalidated by the same seven tables as the other match-row queries, so a change to bets or
    // events alone reruns the whole season list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","bets","stats","events","command_names","commands","fixtures"}, true, new Callable<List<MatchRowUI>>() {
      @Override
      public List<MatchRowUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfo = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<Bet>> _collectionBets = new LongSparseArray<ArrayList<Bet>>();
            final LongSparseArray<ArrayList<Stat>> _collectionStats = new LongSparseArray<ArrayList<Stat>>();
            final LongSparseArray<ArrayList<Event>> _collectionEvents = new LongSparseArray<ArrayList<Event>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfo.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfo.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Bet> _tmpBetsCollection = _collectionBets.get(_tmpKey_1);
                if (_tmpBetsCollection == null) {
                  _tmpBetsCollection = new ArrayList<Bet>();
                  _collectionBets.put(_tmpKey_1, _tmpBetsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Stat> _tmpStatsCollection = _collectionStats.get(_tmpKey_2);
                if (_tmpStatsCollection == null) {
                  _tmpStatsCollection = new ArrayList<Stat>();
                  _collectionStats.put(_tmpKey_2, _tmpStatsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Event> _tmpEventsCollection = _collectionEvents.get(_tmpKey_3);
                if (_tmpEventsCollection == null) {
                  _tmpEventsCollection = new ArrayList<Event>();
                  _collectionEvents.put(_tmpKey_3, _tmpEventsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLc_commandCollection = _collectionLc_command.get(_tmpKey_4);
                if (_tmpLc_commandCollection == null) {
                  _tmpLc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionLc_command.put(_tmpKey_4, _tmpLc_commandCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVc_commandCollection = _collectionVc_command.get(_tmpKey_5);
                if (_tmpVc_commandCollection == null) {
                  _tmpVc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionVc_command.put(_tmpKey_5, _tmpVc_commandCollection);
                }
              }
            }
            // Rewinds so the build loop below starts again from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipMatchInfo(_collectionMatchInfo);
            __fetchRelationshipBet(_collectionBets);
            __fetchRelationshipStat(_collectionStats);
            __fetchRelationshipEvent(_collectionEvents);
            __fetchRelationshipCommandSelect(_collectionLc_command);
            __fetchRelationshipCommandSelect(_collectionVc_command);
            // An empty season leaves the maps empty, the fetch helpers return at once, and the
            // result is an empty list.
            final List<MatchRowUI> _result = new ArrayList<MatchRowUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Fixture _tmpMatch;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
              } else {
                _tmpMatch = null;
              }
              ArrayList<MatchInfo> _tmpMatchInfoCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoCollection_1 = _collectionMatchInfo.get(_tmpKey_6);
              }
              if (_tmpMatchInfoCollection_1 == null) {
                _tmpMatchInfoCollection_1 = new ArrayList<MatchInfo>();
              }
              ArrayList<Bet> _tmpBetsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                _tmpBetsCollection_1 = _collectionBets.get(_tmpKey_7);
              }
              if (_tmpBetsCollection_1 == null) {
                _tmpBetsCollection_1 = new ArrayList<Bet>();
              }
              ArrayList<Stat> _tmpStatsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                _tmpStatsCollection_1 = _collectionStats.get(_tmpKey_8);
              }
              if (_tmpStatsCollection_1 == null) {
                _tmpStatsCollection_1 = new ArrayList<Stat>();
              }
              ArrayList<Event> _tmpEventsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_9);
              }
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<Event>();
              }
              ArrayList<CommandSelect> _tmpLc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_commandCollection_1 = _collectionLc_command.get(_tmpKey_10);
              }
              if (_tmpLc_commandCollection_1 == null) {
                _tmpLc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_commandCollection_1 = _collectionVc_command.get(_tmpKey_11);
              }
              if (_tmpVc_commandCollection_1 == null) {
                _tmpVc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              // Built exactly as in getMatches; relation lists may be shared between rows with
              // equal keys.
              final MatchRowUI _item_1;
              _item_1 = new MatchRowUI();
              _item_1.match = _tmpMatch;
              _item_1.matchInfo = _tmpMatchInfoCollection_1;
              _item_1.bets = _tmpBetsCollection_1;
              _item_1.stats = _tmpStatsCollection_1;
              _item_1.events = _tmpEventsCollection_1;
              _item_1.lc_command = _tmpLc_commandCollection_1;
              _item_1.vc_command = _tmpVc_commandCollection_1;
              _result.add(_item_1);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable match rows whose start_date lies strictly between the two bounds, across every
   * season, with the same relations. The bounds are compared as raw longs against the stored
   * column, so they must use the same unit that DateTypeConverter writes.
   */
  @Override
  public LiveData<List<MatchRowUI>> getMatchesByDate(final long dateFrom, final long dateTo) {
    // Both comparisons are strict. With dateFrom 1000 and dateTo 2000, start_date 1500 is kept
    // while 1000 and 2000 are left out. A NULL start_date satisfies neither comparison, and
    // dateFrom not below dateTo gives an empty list. No ORDER BY, so row order is not fixed.
    final String _sql = "SELECT * FROM fixtures WHERE `start_date` > ? AND `start_date` < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateFrom);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateTo);
    // The bounds are captured in the statement at call time. To follow a moving time window, a
    // caller must call the method again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","bets","stats","events","command_names","commands","fixtures"}, true, new Callable<List<MatchRowUI>>() {
      @Override
      public List<MatchRowUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfo = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<Bet>> _collectionBets = new LongSparseArray<ArrayList<Bet>>();
            final LongSparseArray<ArrayList<Stat>> _collectionStats = new LongSparseArray<ArrayList<Stat>>();
            final LongSparseArray<ArrayList<Event>> _collectionEvents = new LongSparseArray<ArrayList<Event>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVc_command = new LongSparseArray<ArrayList<CommandSelect>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfo.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfo.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Bet> _tmpBetsCollection = _collectionBets.get(_tmpKey_1);
                if (_tmpBetsCollection == null) {
                  _tmpBetsCollection = new ArrayList<Bet>();
                  _collectionBets.put(_tmpKey_1, _tmpBetsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Stat> _tmpStatsCollection = _collectionStats.get(_tmpKey_2);
                if (_tmpStatsCollection == null) {
                  _tmpStatsCollection = new ArrayList<Stat>();
                  _collectionStats.put(_tmpKey_2, _tmpStatsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Event> _tmpEventsCollection = _collectionEvents.get(_tmpKey_3);
                if (_tmpEventsCollection == null) {
                  _tmpEventsCollection = new ArrayList<Event>();
                  _collectionEvents.put(_tmpKey_3, _tmpEventsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLc_commandCollection = _collectionLc_command.get(_tmpKey_4);
                if (_tmpLc_commandCollection == null) {
                  _tmpLc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionLc_command.put(_tmpKey_4, _tmpLc_commandCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVc_commandCollection = _collectionVc_command.get(_tmpKey_5);
                if (_tmpVc_commandCollection == null) {
                  _tmpVc_commandCollection = new ArrayList<CommandSelect>();
                  _collectionVc_command.put(_tmpKey_5, _tmpVc_commandCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMatchInfo(_collectionMatchInfo);
            __fetchRelationshipBet(_collectionBets);
            __fetchRelationshipStat(_collectionStats);
            __fetchRelationshipEvent(_collectionEvents);
            __fetchRelationshipCommandSelect(_collectionLc_command);
            __fetchRelationshipCommandSelect(_collectionVc_command);
            // The result keeps cursor order, which this query leaves to SQLite.
            final List<MatchRowUI> _result = new ArrayList<MatchRowUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Fixture _tmpMatch;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
              } else {
                _tmpMatch = null;
              }
              ArrayList<MatchInfo> _tmpMatchInfoCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoCollection_1 = _collectionMatchInfo.get(_tmpKey_6);
              }
              if (_tmpMatchInfoCollection_1 == null) {
                _tmpMatchInfoCollection_1 = new ArrayList<MatchInfo>();
              }
              ArrayList<Bet> _tmpBetsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                _tmpBetsCollection_1 = _collectionBets.get(_tmpKey_7);
              }
              if (_tmpBetsCollection_1 == null) {
                _tmpBetsCollection_1 = new ArrayList<Bet>();
              }
              ArrayList<Stat> _tmpStatsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                _tmpStatsCollection_1 = _collectionStats.get(_tmpKey_8);
              }
              if (_tmpStatsCollection_1 == null) {
                _tmpStatsCollection_1 = new ArrayList<Stat>();
              }
              ArrayList<Event> _tmpEventsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_9);
              }
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<Event>();
              }
              ArrayList<CommandSelect> _tmpLc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_commandCollection_1 = _collectionLc_command.get(_tmpKey_10);
              }
              if (_tmpLc_commandCollection_1 == null) {
                _tmpLc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_commandCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_commandCollection_1 = _collectionVc_command.get(_tmpKey_11);
              }
              if (_tmpVc_commandCollection_1 == null) {
                _tmpVc_commandCollection_1 = new ArrayList<CommandSelect>();
              }
              final MatchRowUI _item_1;
              _item_1 = new MatchRowUI();
              _item_1.match = _tmpMatch;
              _item_1.matchInfo = _tmpMatchInfoCollection_1;
              _item_1.bets = _tmpBetsCollection_1;
              _item_1.stats = _tmpStatsCollection_1;
              _item_1.events = _tmpEventsCollection_1;
              _item_1.lc_command = _tmpLc_commandCollection_1;
              _item_1.vc_command = _tmpVc_commandCollection_1;
              _result.add(_item_1);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list with one entry per week of the season among the given weeks. Every entry
   * carries the same current_week, meaning the week whose fixture starts nearest to date, plus the
   * week names found for that week number. Names come from week_names through a batched fetch
   * keyed by week number.
   */
  @Override
  public LiveData<List<WeekUI>> getWeeks(final int season_id, final List<Integer> weeks,
      final long date) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The derived table CW holds at most one row: the week of the season's fixture, within the
    // given weeks, whose start_date is nearest to date. It is cross-joined with the outer fixtures
    // rows, so every output row carries that value as current_week. If no fixture matches, CW is
    // empty and so is the result.
    _stringBuilder.append("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND week IN (");
    final int _inputSize = weeks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The inner query reads week and start_date from the alias M, since only fixtures as M is in
    // scope inside the subquery.
    _stringBuilder.append(") ORDER BY abs(");
    _stringBuilder.append("?");
    // abs(? - start_date) ranks fixtures by distance to date, and week DESC breaks ties in favour
    // of the later week. With weeks 1, 2 and 3 starting at 100, 200 and 300 and date 150, the
    // distances are 50, 50 and 150, so current_week is 2.
    _stringBuilder.append(" - start_date), week DESC LIMIT 1) as CW  WHERE season_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND week IN (");
    final int _inputSize_1 = weeks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // GROUP BY week collapses the many fixtures of a week into one row. season_id is the same
    // within each group because of the filter, and current_week is the same across every row.
    _stringBuilder.append(") GROUP BY week");
    final String _sql = _stringBuilder.toString();
    // Placeholders in SQL order: season_id, the weeks, date, season_id again, then the weeks
    // again. For weeks [1, 2, 3] that is 1 + 3 + 1 + 1 + 3 = 9 arguments.
    final int _argCount = 1 + _inputSize + 1 + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    // The first week list fills indexes 2 through 1 + weeks.size(); nulls bind as NULL and match
    // nothing.
    for (Integer _item : weeks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions are computed from the list size rather than carried over from the loop. With three
    // weeks, date goes to 5, the second season_id to 6 and the second week list to 7 through 9.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    // The same weeks list is bound a second time, in the same order, for the outer filter.
    for (Integer _item_1 : weeks) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Only writes to week_names and fixtures rerun this LiveData. Since date is fixed at call
    // time, the passage of time alone never changes current_week.
    return __db.getInvalidationTracker().createLiveData(new String[] {"week_names","fixtures"}, true, new Callable<List<WeekUI>>() {
      @Override
      public List<WeekUI> call() throws Exception {
        // The main query and the week-name fetch share one transaction, so names and weeks come
        // from one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfCurrentWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "current_week");
            final LongSparseArray<ArrayList<WeekName>> _collectionSeason_week_names = new LongSparseArray<ArrayList<WeekName>>();
            // Keys are the week numbers read from the grouped rows. Each distinct week gets one
            // empty list for the name fetch.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWeek);
              ArrayList<WeekName> _tmpSeason_week_namesCollection = _collectionSeason_week_names.get(_tmpKey);
              if (_tmpSeason_week_namesCollection == null) {
                _tmpSeason_week_namesCollection = new ArrayList<WeekName>();
                _collectionSeason_week_names.put(_tmpKey, _tmpSeason_week_namesCollection);
              }
            }
            // Rewinds so the build loop below can start over with moveToNext.
            _cursor.moveToPosition(-1);
            // Fills each week's list with the week_names rows for that week number before any
            // WeekUI is built.
            __fetchRelationshipWeekName(_collectionSeason_week_names);
            final List<WeekUI> _result = new ArrayList<WeekUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              ArrayList<WeekName> _tmpSeason_week_namesCollection_1 = null;
              // A week with no names falls back to a new empty list, so season_week_names is never
              // null.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfWeek);
              _tmpSeason_week_namesCollection_1 = _collectionSeason_week_names.get(_tmpKey_1);
              if (_tmpSeason_week_namesCollection_1 == null) {
                _tmpSeason_week_namesCollection_1 = new ArrayList<WeekName>();
              }
              final WeekUI _item_2;
              _item_2 = new WeekUI();
              _item_2.week = _cursor.getInt(_cursorIndexOfWeek);
              _item_2.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
              // Every row holds the same current_week, taken from the single CW row.
              _item_2.current_week = _cursor.getInt(_cursorIndexOfCurrentWeek);
              _item_2.season_week_names = _tmpSeason_week_namesCollection_1;
              _result.add(_item_2);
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

      // The query object stays bound for the life of the callable and returns to the pool when it
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getWeeks without the week filter: every week that has fixtures in the season, each
   * paired with the season-wide week whose fixture starts nearest to date.
   */
  @Override
  public LiveData<List<WeekUI>> getAllWeeks(final int season_id, final long date) {
    // Three placeholders: 1 is the inner season_id, 2 is date and 3 is the outer season_id. Both
    // season_id positions receive the same value.
    final String _sql = "SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = ? ORDER BY abs(? - start_date), week DESC LIMIT 1) as CW  WHERE season_id = ? GROUP BY week";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, season_id);
    // Same invalidation tables as getWeeks: only fixtures and week_names.
    return __db.getInvalidationTracker().createLiveData(new String[] {"week_names","fixtures"}, true, new Callable<List<WeekUI>>() {
      @Override
      public List<WeekUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfCurrentWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "current_week");
            final LongSparseArray<ArrayList<WeekName>> _collectionSeason_week_names = new LongSparseArray<ArrayList<WeekName>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWeek);
              ArrayList<WeekName> _tmpSeason_week_namesCollection = _collectionSeason_week_names.get(_tmpKey);
              if (_tmpSeason_week_namesCollection == null) {
                _tmpSeason_week_namesCollection = new ArrayList<WeekName>();
                _collectionSeason_week_names.put(_tmpKey, _tmpSeason_week_namesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipWeekName(_collectionSeason_week_names);
            // For a season with no fixtures CW is empty, the cross join yields no rows, and the
            // list is empty.
            final List<WeekUI> _result = new ArrayList<WeekUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              ArrayList<WeekName> _tmpSeason_week_namesCollection_1 = null;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfWeek);
              _tmpSeason_week_namesCollection_1 = _collectionSeason_week_names.get(_tmpKey_1);
              if (_tmpSeason_week_namesCollection_1 == null) {
                _tmpSeason_week_namesCollection_1 = new ArrayList<WeekName>();
              }
              final WeekUI _item_1;
              _item_1 = new WeekUI();
              _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
              _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
              _item_1.current_week = _cursor.getInt(_cursorIndexOfCurrentWeek);
              _item_1.season_week_names = _tmpSeason_week_namesCollection_1;
              _result.add(_item_1);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of where a match sits for navigation: its week, the tab that tabs_weeks
   * assigns to that week and season, its season and the season's league. Returns null when the
   * fixture does not exist, or when tabs_weeks or seasons has no matching row.
   */
  @Override
  public Navigation getNavigation(final int my_match_id) {
    // The comma joins are inner joins, so a missing tabs_weeks entry for the fixture's week and
    // season drops the row entirely. fixtures.id is aliased as match, which is the column name
    // read back below.
    final String _sql = "SELECT `fixtures`.`id` as `match`, `fixtures`.`week`, `tabs_weeks`.`tab`, `fixtures`.`season_id`, `seasons`.league_id FROM `tabs_weeks`, `fixtures`, `seasons` WHERE `fixtures`.`id`= ? AND `fixtures`.`week` = `tabs_weeks`.`week` AND `fixtures`.`season_id` = `tabs_weeks`.`season_id` AND `seasons`.id = `fixtures`.season_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, my_match_id);
    // Runs outside any transaction: one statement, read once, then released in the finally block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "match");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
      final Navigation _result;
      // LIMIT 1 caps the result at one row. With no row, the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpMatch_id;
        _tmpMatch_id = _cursor.getInt(_cursorIndexOfMatch);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        final int _tmpTab;
        _tmpTab = _cursor.getInt(_cursorIndexOfTab);
        final int _tmpSeason_id;
        _tmpSeason_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmpLeague_id;
        _tmpLeague_id = _cursor.getInt(_cursorIndexOfLeagueId);
        // Navigation's constructor takes week, tab, match, season and league in that order, not in
        // the SELECT's order. Keep the two in step if either one changes.
        _result = new Navigation(_tmpWeek,_tmpTab,_tmpMatch_id,_tmpSeason_id,_tmpLeague_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getNavigation, but the tab is a tab of the season's league taken from the tabs table
   * rather than one matched by week. The week still comes from the fixture. Returns null when the
   * fixture, its season or any tab for the league is missing.
   */
  @Override
  public Navigation getNavigation2(final int my_match_id) {
    // With no ORDER BY, if the league has several tabs, the query does not fix which one LIMIT 1
    // returns.
    final String _sql = "SELECT F.`id` as `match`, F.`week`, T.`id` as `tab`, F.`season_id`, T.`league_id` FROM `tabs` as T, `fixtures` as F, `seasons` as S WHERE `F`.`id`= ? AND `F`.`season_id` = `S`.`id` AND `S`.`league_id` = `T`.`league_id` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, my_match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "match");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
      final Navigation _result;
      if(_cursor.moveToFirst()) {
        final int _tmpMatch_id;
        _tmpMatch_id = _cursor.getInt(_cursorIndexOfMatch);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        final int _tmpTab;
        _tmpTab = _cursor.getInt(_cursorIndexOfTab);
        final int _tmpSeason_id;
        _tmpSeason_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmpLeague_id;
        _tmpLeague_id = _cursor.getInt(_cursorIndexOfLeagueId);
        // Same positional argument order as in getNavigation.
        _result = new Navigation(_tmpWeek,_tmpTab,_tmpMatch_id,_tmpSeason_id,_tmpLeague_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills, in place, the lists in _map with the matches_info rows whose match_id is a key of the
   * map. Callers create one empty list per key beforehand. Rows whose match_id has no list are
   * skipped, and keys with no rows keep their empty list.
   */
  private void __fetchRelationshipMatchInfo(final LongSparseArray<ArrayList<MatchInfo>> _map) {
    // An empty map means there are no fixture ids, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps how many arguments one statement can bind, so a larger map is split into chunks
    // of at most MAX_BIND_PARAMETER_CNT keys. Each chunk goes to a recursive call holding the same
    // list objects, so the rows land in the caller's lists. With a cap of 999, 2,100 keys run as
    // chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MatchInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<MatchInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and a fresh map is started. The sent map can be dropped,
        // because _map still holds the same lists.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMatchInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MatchInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; without it, the last keys would never receive their rows.
      if (_tmpIndex > 0) {
        __fetchRelationshipMatchInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `season_id`,`match_id`,`link`,`venue` FROM `matches_info` WHERE `match_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others, so the count always matches the placeholders appended
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the map in ascending key order, and the arguments are bound in that same order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here. When called from the LiveData callables, this query shares
    // their open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result has no match_id column, no row can be matched to a list, so the method
      // returns with the lists still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Finds the list for this row's key. Keys come only from the bound arguments, so a null
          // here would mean a row outside the requested set, and it is skipped.
          final ArrayList<MatchInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MatchInfo _item_1;
            _item_1 = new MatchInfo();
            _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.link = _cursor.getString(_cursorIndexOfLink);
            _item_1.venue = _cursor.getString(_cursorIndexOfVenue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with the bets rows whose match_id is a key. It uses the same chunking,
   * binding and key-matching rules as __fetchRelationshipMatchInfo.
   */
  private void __fetchRelationshipBet(final LongSparseArray<ArrayList<Bet>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same split into chunks of at most MAX_BIND_PARAMETER_CNT keys, each handled recursively.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Bet>> _tmpInnerMap = new LongSparseArray<ArrayList<Bet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBet(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Bet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBet(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `match_id`,`bet_partner`,`bet_type`,`bet_value` FROM `bets` WHERE `match_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfBetPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_partner");
      final int _cursorIndexOfBetType = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_type");
      final int _cursorIndexOfBetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_value");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Bet> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Bet _item_1;
            _item_1 = new Bet();
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.bet_partner = _cursor.getInt(_cursorIndexOfBetPartner);
            _item_1.bet_type = _cursor.getInt(_cursorIndexOfBetType);
            // bet_value is the one column read as a float; the other Bet fields are read as ints.
            _item_1.bet_value = _cursor.getFloat(_cursorIndexOfBetValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with the stats rows whose match_id is a key, using the same chunking
   * and matching as the other fetch helpers.
   */
  private void __fetchRelationshipStat(final LongSparseArray<ArrayList<Stat>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Stat>> _tmpInnerMap = new LongSparseArray<ArrayList<Stat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Stat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipStat(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `match_id`,`t`,`period`,`h_val`,`a_val`,`priority`,`percentage` FROM `stats` WHERE `match_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfHVal = CursorUtil.getColumnIndexOrThrow(_cursor, "h_val");
      final int _cursorIndexOfAVal = CursorUtil.getColumnIndexOrThrow(_cursor, "a_val");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Stat> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Stat _item_1;
            _item_1 = new Stat();
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.t = _cursor.getInt(_cursorIndexOfT);
            _item_1.period = _cursor.getInt(_cursorIndexOfPeriod);
            _item_1.h_val = _cursor.getInt(_cursorIndexOfHVal);
            _item_1.a_val = _cursor.getInt(_cursorIndexOfAVal);
            _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPercentage);
            // percentage is stored as an integer. Any nonzero value reads as true and 0 as false.
            _item_1.percentage = _tmp != 0;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with the events rows whose match_id is a key, one Event per row in
   * whatever order SQLite returns them.
   */
  private void __fetchRelationshipEvent(final LongSparseArray<ArrayList<Event>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Event>> _tmpInnerMap = new LongSparseArray<ArrayList<Event>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEvent(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Event>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEvent(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`match_id`,`team`,`event_type`,`local_score`,`visitor_score`,`name`,`minute`,`priority`,`additional_minute` FROM `events` WHERE `match_id` IN (");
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
      // Returns with empty lists if the result has no match_id column to match rows on.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
      final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAdditionalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_minute");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Event> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Event _item_1;
            _item_1 = new Event();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.team = _cursor.getInt(_cursorIndexOfTeam);
            // The event_type column is read into the field named type; the other columns map to
            // fields of the same name.
            _item_1.type = _cursor.getString(_cursorIndexOfType);
            _item_1.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
            _item_1.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.minute = _cursor.getInt(_cursorIndexOfMinute);
            _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
            _item_1.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with the command_names rows whose command_id is a key. Here, the only
   * caller is __fetchRelationshipCommandSelect, which keys the map by commands id.
   */
  private void __fetchRelationshipCommandName(final LongSparseArray<ArrayList<CommandName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CommandName>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCommandName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCommandName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on command_id, so one team can gain several names, one per stored row.
    _stringBuilder.append("SELECT `iso_code`,`name`,`command_id` FROM `command_names` WHERE `command_id` IN (");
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
      // Without a command_id column nothing can be matched, so the lists stay empty.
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

  /**
   * For each team id key, loads the commands row with that id and the team's names, wraps them in
   * a CommandSelect and adds it to that key's list. It holds a nested relation: it collects the
   * command ids, fetches their names, and only then builds any CommandSelect, so the names are in
   * place.
   */
  private void __fetchRelationshipCommandSelect(
      final LongSparseArray<ArrayList<CommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CommandSelect>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCommandSelect(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCommandSelect(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keys are team ids from local_command or visitor_command, matched against commands.id.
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
    // true allows a copy into memory, because this cursor is walked twice: once for the name keys
    // and once to build the items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // Name lists are keyed by command id and filled by __fetchRelationshipCommandName before the
      // build pass.
      final LongSparseArray<ArrayList<CommandName>> _collectionNames = new LongSparseArray<ArrayList<CommandName>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CommandName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<CommandName>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
      }
      // Required: the build loop below uses moveToNext and would otherwise start past the end.
      _cursor.moveToPosition(-1);
      // Must run before the loop below, which reads these lists as finished.
      __fetchRelationshipCommandName(_collectionNames);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Adds to the list the caller created for this team id. Two fixtures with the same team
          // share that list, so both see the same CommandSelect.
          final ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final Command _tmpCommand;
            // The Command is null only when id, international and logo are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfInternational) && _cursor.isNull(_cursorIndexOfLogo))) {
              _tmpCommand = new Command();
              _tmpCommand.id = _cursor.getInt(_cursorIndexOfId);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfInternational);
              // international is stored as an integer. Any nonzero value means true.
              _tmpCommand.international = _tmp != 0;
              _tmpCommand.logo = _cursor.getString(_cursorIndexOfLogo);
            } else {
              _tmpCommand = null;
            }
            ArrayList<CommandName> _tmpNamesCollection_1 = null;
            // A team with no names gets a new empty list, so names is never null.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
            }
            if (_tmpNamesCollection_1 == null) {
              _tmpNamesCollection_1 = new ArrayList<CommandName>();
            }
            final CommandSelect _item_1;
            // Each commands row yields one CommandSelect, added to the list of the team id it was
            // requested under.
            _item_1 = new CommandSelect();
            _item_1.command = _tmpCommand;
            _item_1.names = _tmpNamesCollection_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map, keyed by week number, with the week_names rows whose week is among
   * the keys. Each WeekName keeps the season_id stored on its own row. It uses the same chunking
   * and binding as the other fetch helpers.
   */
  private void __fetchRelationshipWeekName(final LongSparseArray<ArrayList<WeekName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WeekName>> _tmpInnerMap = new LongSparseArray<ArrayList<WeekName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWeekName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WeekName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipWeekName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are selected by week number only, matching how the caller keyed the map.
    _stringBuilder.append("SELECT `iso_code`,`name`,`season_id`,`week` FROM `week_names` WHERE `week` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "week");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      while(_cursor.moveToNext()) {
        // Each row goes into the list for its week value. A row whose week is not a requested key
        // is skipped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WeekName> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WeekName _item_1;
          _item_1 = new WeekName();
          _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
          _item_1.name = _cursor.getString(_cursorIndexOfName);
          _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
          _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
