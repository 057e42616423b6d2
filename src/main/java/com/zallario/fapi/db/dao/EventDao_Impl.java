/*
 * Stores Event rows in the events table and reads them back for one match or for one season week.
 * The constructor builds three statement adapters that bind an Event's ten fields for insert,
 * delete and update. Each write method runs its adapter inside its own transaction. The two list
 * queries map a cursor into Events and close it before returning, while getEventsByMatch returns
 * LiveData whose query reruns whenever the events table changes.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EventDao_Impl extends EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an Event whose id already exists replaces that row.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `events`(`id`,`match_id`,`team`,`event_type`,`local_score`,`visitor_score`,`name`,`minute`,`priority`,`additional_minute`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list above, and the type field goes to the
      // event_type column. A null type or name is bound as SQL NULL rather than as a string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.match_id);
        stmt.bindLong(3, value.team);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.minute);
        stmt.bindLong(9, value.priority);
        stmt.bindLong(10, value.additional_minute);
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is deleted.
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint failure; the WHERE id comes from the
        // eleventh parameter.
        return "UPDATE OR ABORT `events` SET `id` = ?,`match_id` = ?,`team` = ?,`event_type` = ?,`local_score` = ?,`visitor_score` = ?,`name` = ?,`minute` = ?,`priority` = ?,`additional_minute` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.match_id);
        stmt.bindLong(3, value.team);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.minute);
        stmt.bindLong(9, value.priority);
        stmt.bindLong(10, value.additional_minute);
        // The id is bound a second time for the WHERE clause, so the row is located by the Event's
        // id and SET id = ? writes the same value back. An Event with no stored row changes
        // nothing.
        stmt.bindLong(11, value.id);
      }
    };
  }

  /**
   * Refuses to run inside a suspending transaction, then wraps the adapter in begin and a finally
   * end. An exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
   */
  @Override
  public void insert(final Event data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction: if any row fails, none of the list is kept.
   */
  @Override
  public void insertAll(final List<Event> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every Event in the list is deleted by id within one transaction.
   */
  @Override
  public void deleteAll(final List<Event> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Event data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every Event in the list in one transaction; a failure on any of them rolls back the
   * others.
   */
  @Override
  public void updateAll(final List<Event> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass checkLists inside one transaction, so its inserts, kept rows and deletes
   * commit or fail together. This method skips assertNotSuspendingTransaction.
   */
  @Override
  public void checkLists(final List<Event> toInsert, final List<Event> toStay,
      final List<Event> toDelete) {
    __db.beginTransaction();
    try {
      super.checkLists(toInsert, toStay, toDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name, this filters by match_id. It returns every event of one match in no set
   * order, or an empty list when the match has none.
   */
  @Override
  public List<Event> getDataWithSeason(final int match_id) {
    final String _sql = "SELECT * FROM events WHERE match_id = ?";
    // The second argument is the number of ? placeholders to bind. The query object comes from
    // Room's pool and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow throws if
      // the result lacks one of these columns.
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
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.team = _cursor.getInt(_cursorIndexOfTeam);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the events of every fixture in the given season and week, in no set order. For
   * example, season 3 and week 5 returns the events of all matches in that week.
   */
  @Override
  public List<Event> getEvents(final int season_id, final int week) {
    final String _sql = "SELECT * FROM events WHERE match_id IN (SELECT id FROM fixtures WHERE season_id = ? AND week = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding order follows the placeholders: season_id fills the first ? and week fills the
    // second.
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, week);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.team = _cursor.getInt(_cursorIndexOfTeam);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that reruns the query whenever the events table is invalidated while
   * observed. Rows are sorted by minute, then additional_minute, then priority, then event_type
   * descending. For example, two events at minute 45 with additional_minute 2 and 1 come back with
   * the 1 first. Ties on all three numbers put the greater event_type string first.
   */
  @Override
  public LiveData<List<Event>> getEventsByMatch(final int match_id) {
    final String _sql = "SELECT * FROM events WHERE match_id = ? ORDER BY minute ASC, additional_minute ASC, priority ASC, event_type DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The statement is bound once here and reused by every rerun of call(), so it cannot be
    // released after a single query.
    _statement.bindLong(_argIndex, match_id);
    // false marks the query as not running inside a transaction; the table name array lists the
    // tables the tracker watches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item.team = _cursor.getInt(_cursorIndexOfTeam);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
            _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.minute = _cursor.getInt(_cursorIndexOfMinute);
            _item.priority = _cursor.getInt(_cursorIndexOfPriority);
            _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later reruns.
          _cursor.close();
        }
      }

      // The pooled statement is released when the garbage collector finalizes the callable, since
      // no single run owns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
