/*
 * Keeps per-room watch records (roomId, watchSeconds, watchTimestamp) in tb_watch through Room,
 * with each operation exposed as a coroutine suspend call. The constructor builds an insert
 * adapter and shared update and delete statements for the given database. insert,
 * updateWatchSeconds and deleteByRoomId run as write transactions. getByRoomId reads at most one
 * matching row back into a WatchLiveInfo. Each of these four methods hands a Callable and the
 * caller's Continuation to CoroutinesRoom.execute.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altalix.whom.data.model.live.WatchLiveInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchLiveDaoImpl implements WatchLiveDao {
  public final RoomDatabase roomDatabase;

  public final EntityInsertionAdapter<WatchLiveInfo> insertAdapter;

  public final SharedSQLiteStatement updateWatchStatement;

  public final SharedSQLiteStatement deleteWatchStatement;

  public WatchLiveDaoImpl(final RoomDatabase __db) {
    this.roomDatabase = __db;
    this.insertAdapter = new EntityInsertionAdapter<WatchLiveInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a record whose key conflicts with an existing row overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `tb_watch` (`roomId`,`watchSeconds`,`watchTimestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchLiveInfo value) {
        if (value.getRoomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomId());
        }
        // watchSeconds and watchTimestamp are bound without the null branch that roomId gets.
        stmt.bindLong(2, value.getWatchSeconds());
        stmt.bindLong(3, value.getWatchTimestamp());
      }
    };
    this.updateWatchStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only watchSeconds changes, and watchTimestamp keeps its stored value. A roomId with no
        // row updates nothing and does not insert one.
        final String _query = "UPDATE tb_watch SET watchSeconds = ? WHERE roomId = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_watch SET watchSeconds = ? AND watchTimestamp = ? WHERE roomId = ?";
        return _query;
      }
    };
    this.deleteWatchStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_watch WHERE roomId=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_watch";
        return _query;
      }
    };
  }

  // The insert runs inside a transaction that commits only if setTransactionSuccessful is reached.
  @Override
  public Object insert(final WatchLiveInfo live, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        roomDatabase.beginTransaction();
        try {
          insertAdapter.insert(live);
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateWatchSeconds(final String roomId, final long seconds,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateWatchStatement.acquire();
        int _argIndex = 1;
        // Indices follow the placeholder order in the UPDATE: 1 is the new seconds value and 2 is
        // the roomId in WHERE. For example, updateWatchSeconds("r1", 90) binds 90 then "r1" and
        // sets watchSeconds to 90 on the row for "r1".
        _stmt.bindLong(_argIndex, seconds);
        _argIndex = 2;
        // A null roomId makes the WHERE clause roomId = NULL, which matches no rows.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        roomDatabase.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows. That count is discarded here,
          // so callers cannot tell whether a row was updated.
          _stmt.executeUpdateDelete();
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
          // The statement goes back to the shared pool only after the transaction ends, on success
          // and on failure alike.
          updateWatchStatement.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object deleteByRoomId(final String roomId, Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release sequence as the update, using the delete
        // statement.
        final SupportSQLiteStatement _stmt = deleteWatchStatement.acquire();
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        roomDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
          deleteWatchStatement.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object getByRoomId(final String roomId,
      Continuation<? super WatchLiveInfo> p2) {
    final String _sql = "SELECT * FROM tb_watch WHERE roomId = ?";
    // One bind argument is declared, and it is bound here on the calling thread before the query
    // is handed to CoroutinesRoom.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<WatchLiveInfo>() {
      @Override
      public WatchLiveInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          // With SELECT *, columns are located by name. getColumnIndexOrThrow throws if the table
          // lacks one of them.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfWatchSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "watchSeconds");
          final int _cursorIndexOfWatchTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "watchTimestamp");
          final WatchLiveInfo _result;
          // Only the first row is read. When no row matches, the suspend call returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            final long _tmpWatchSeconds;
            _tmpWatchSeconds = _cursor.getLong(_cursorIndexOfWatchSeconds);
            final long _tmpWatchTimestamp;
            _tmpWatchTimestamp = _cursor.getLong(_cursorIndexOfWatchTimestamp);
            _result = new WatchLiveInfo(_tmpRoomId,_tmpWatchSeconds,_tmpWatchTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, even when reading a column
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Neither entity field needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
