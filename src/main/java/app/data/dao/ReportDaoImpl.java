/*
 * Stores, deletes and lists report ids in the tb_report table through Room, exposing each
 * operation as a coroutine suspend call. The constructor prepares an insert adapter and a reusable
 * delete statement for the given database. insertReport and deleteReport run as write
 * transactions, while getReportIds runs a read-only query that can be cancelled. Each method
 * passes its Callable and the caller's Continuation to CoroutinesRoom.execute, which is why the
 * methods return Object instead of a typed value.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altalix.whom.data.entity.ReportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDaoImpl implements ReportDao {
  public final RoomDatabase roomDatabase;

  public final EntityInsertionAdapter<ReportEntity> insertAdapter;

  public final SharedSQLiteStatement deleteReportStatement;

  public ReportDaoImpl(final RoomDatabase __db) {
    this.roomDatabase = __db;
    this.insertAdapter = new EntityInsertionAdapter<ReportEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE settles a constraint conflict, such as a duplicate key, by replacing the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `tb_report` (`reportId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
        // A null id is bound as SQL NULL to the single placeholder instead of being passed to
        // bindString.
        if (value.getReportId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportId());
        }
      }
    };
    this.deleteReportStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_report WHERE reportId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertReport(final ReportEntity report,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction in the finally block. If insert
        // throws, that call is skipped and the insert is rolled back.
        roomDatabase.beginTransaction();
        try {
          insertAdapter.insert(report);
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteReport(final String id, Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire borrows the shared compiled statement. The release in the finally block returns
        // it for later deletes even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteReportStatement.acquire();
        int _argIndex = 1;
        // In SQL, reportId = NULL is never true, so a null id deletes no rows.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        roomDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
          deleteReportStatement.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object getReportIds(Continuation<? super List<String>> p0) {
    final String _sql = "SELECT reportId FROM tb_report";
    // The query has zero bind arguments. It is acquired on each call and released in the finally
    // block only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks the call as read-only. The cancellation signal lets the running query stop when
    // the coroutine is cancelled.
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          // The list is sized to the row count. NULL ids become null entries, and an empty table
          // yields an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
