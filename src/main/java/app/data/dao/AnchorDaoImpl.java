/*
 * Stores and reads anchor profiles in the SQLite table tb_anchor_info through Room. The
 * constructor builds one insertion adapter and a set of reusable update and delete statements on
 * the shared RoomDatabase, so every other method depends on it having run first. Each write method
 * follows the same pattern: acquire a statement, bind its arguments, execute it inside a
 * transaction, then release it in a finally block. Most writes are suspend functions that go
 * through CoroutinesRoom.execute, while updateState blocks the thread that calls it. The read side
 * is one single-row suspend lookup and three PagingSources that read tb_anchor_info, leave out
 * user ids listed in tb_report, and reload when either table changes.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altalix.whom.data.entity.converter.StringListConverter;
import com.altalix.whom.data.model.anchor.AnchorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AnchorInfoDao over one RoomDatabase. All fields are final and set either at
 * declaration or in the constructor, so the statement objects are built once and shared by every
 * call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnchorDaoImpl implements AnchorInfoDao {
  // Database that every statement, transaction and query in this class runs against. Both
  // begin/endTransaction and the paging sources' change tracking go through this instance.
  public final RoomDatabase __db;

  // Writes whole AnchorInfo rows with INSERT OR REPLACE. A row that conflicts with an existing one
  // on a uniqueness constraint of the table is removed and replaced, so no column of the old row
  // survives.
  public final EntityInsertionAdapter<AnchorInfo> __insertionAdapterOfAnchorInfo;

  // Converts the albums list to and from the single text column "albums". The insertion adapter
  // uses objectToString and every row mapper uses stringToObject, so a change to the storage
  // format must keep the two directions matching.
  public final StringListConverter __stringListConverter = new StringListConverter();

  // Deletes every row whose searchCode equals the bound value; used only by deleteBySearchCode.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySearchCode;

  // Deletes every row in tb_anchor_info with no condition; used only by clearAll.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets state for the row(s) matching a userId; bound by updateState with state at index 1 and
  // userId at index 2.
  public final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  // Takes no arguments and resets followed from 1 to 0 across the table; used by unfollowAll.
  public final SharedSQLiteStatement __preparedStmtOfUpdate_2;

  // Clears both followed and level for one userId; used by unfollow, which reports how many rows
  // changed.
  public final SharedSQLiteStatement __preparedStmtOfUpdate_3;

  // Sets followed to 1 for one userId while leaving level as it is; used by follow.
  public final SharedSQLiteStatement __preparedStmtOfUpdate_4;

  // Holds the per-user videoChatPrice update used by updateVideoChatPrice.
  public final SharedSQLiteStatement __preparedStmtOfUpdateVideoChatPrice;

  // Holds the per-user followLevel update used by updateFollowLevel, which binds a long.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFollowLevel;

  // Holds the per-user liveState update used by updateLiveState.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLiveState;

  // Supplies the SQL for each reusable statement. A SharedSQLiteStatement compiles its SQL when it
  // is first acquired, not here, so a typo in any query string shows up only when that write
  // method runs.
  public AnchorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnchorInfo = new EntityInsertionAdapter<AnchorInfo>(__db) {
      @Override
      public String createQuery() {
        // The 29 column names and the 29 placeholders must stay in the same order as the bind
        // indexes below. For example, cover binds at 1, albums at 2, userId at 20 and unionCode at
        // 29. Adding a column means extending the list, adding a placeholder and shifting or
        // appending a bind index together.
        return "INSERT OR REPLACE INTO `tb_anchor_info` (`cover`,`albums`,`videoChatPrice`,`introductionVideo`,`onCamVideo`,`onMatchVideo`,`statusVideo`,`statusCover`,`languages`,`followed`,`introduceVoiceUrl`,`timeZone`,`tags`,`liveState`,`level`,`searchCode`,`followLevel`,`role`,`state`,`userId`,`userName`,`password`,`avatar`,`about`,`gender`,`birthday`,`country`,`originalCountryCode`,`unionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnchorInfo value) {
        if (value.getCover() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCover());
        }
        // The albums list is stored as text. Whatever the converter returns for the list,
        // including null, decides whether the column gets a string or NULL.
        final String _tmp = __stringListConverter.objectToString(value.getAlbums());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // videoChatPrice is a primitive int, so it is widened to long for bindLong and can never
        // be stored as NULL from here.
        stmt.bindLong(3, value.getVideoChatPrice());
        if (value.getIntroductionVideo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntroductionVideo());
        }
        if (value.getOnCamVideo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOnCamVideo());
        }
        if (value.getOnMatchVideo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOnMatchVideo());
        }
        if (value.getStatusVideo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatusVideo());
        }
        if (value.getStatusCover() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusCover());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguages());
        }
        // followed is written as a plain number; the queries in this class treat 1 as followed and
        // 0 as not followed.
        stmt.bindLong(10, value.getFollowed());
        if (value.getIntroduceVoiceUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntroduceVoiceUrl());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeZone());
        }
        if (value.getTags() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTags());
        }
        // liveState is the only numeric field that can be null. The null check must come before
        // bindLong, because unboxing a null Integer would throw.
        if (value.getLiveState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLiveState());
        }
        // level is one of the sort keys of both search and followed listings, so its value decides
        // where this row appears in those pages.
        stmt.bindLong(15, value.getLevel());
        if (value.getSearchCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSearchCode());
        }
        // followLevel is bound as a long and read back with getLong, so values above the int range
        // survive a round trip.
        stmt.bindLong(17, value.getFollowLevel());
        stmt.bindLong(18, value.getRole());
        stmt.bindLong(19, value.getState());
        // userId is the key that every update statement in this class matches on. A row stored
        // with a NULL userId can never be reached by those updates, because "= NULL" is never true
        // in SQL.
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPassword());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAvatar());
        }
        if (value.getAbout() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAbout());
        }
        stmt.bindLong(25, value.getGender());
        if (value.getBirthday() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBirthday());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCountry());
        }
        if (value.getOriginalCountryCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOriginalCountryCode());
        }
        if (value.getUnionCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnionCode());
        }
      }
    };
    // With a NULL bound value, "searchCode=?" matches no row, because comparing with NULL is never
    // true in SQL; a null searchCode therefore deletes nothing.
    this.__preparedStmtOfDeleteBySearchCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_anchor_info WHERE searchCode=?";
        return _query;
      }
    };
    // Empties the whole table, including followed rows, in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_anchor_info";
        return _query;
      }
    };
    // Created but never kept or used
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_anchor_info SET state = ?, searchCode = ? WHERE userId == ?";
        return _query;
      }
    };
    // In SQLite "==" means the same as "=", so this matches rows whose userId equals the bound
    // value.
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_anchor_info SET state = ? WHERE userId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose followed is exactly 1 are changed. A row holding any other value, for
        // example 2, keeps it.
        final String _query = "UPDATE tb_anchor_info SET followed = 0 WHERE followed == 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes both columns in one statement, so a row never ends up unfollowed with its old
        // level still set.
        final String _query = "UPDATE tb_anchor_info SET followed = 0 , level = 0 WHERE userId = ?";
        return _query;
      }
    };
    // Created but never kept or used
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_anchor_info SET followed = 0 , state = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_4 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only followed. level and followLevel keep their current values, which the followed
        // listings then sort by.
        final String _query = "UPDATE tb_anchor_info SET followed = 1 WHERE userId = ?";
        return _query;
      }
    };
    // Created but never kept or used
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_anchor_info SET followed = 1 , state = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoChatPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the price column of matching rows; all other columns keep their stored
        // values.
        final String _query = "UPDATE tb_anchor_info SET videoChatPrice = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollowLevel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // followLevel is the only sort key of getFollowedAnchors, so this update reorders that
        // listing.
        final String _query = "UPDATE tb_anchor_info SET followLevel = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLiveState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes liveState for matching rows; "==" behaves like "=" in SQLite.
        final String _query = "UPDATE tb_anchor_info SET liveState = ? WHERE userId == ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row fails, endTransaction runs without
  // setTransactionSuccessful and none of the rows are kept. An empty list runs no inserts and
  // commits an empty transaction. The second argument to CoroutinesRoom.execute asks Room to run
  // the block as a transaction, and the explicit transaction inside nests in it.
  @Override
  public Object insertAll(final List<AnchorInfo> anchors, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, work, mark successful, then end in finally. If an exception skips
        // setTransactionSuccessful, endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnchorInfo.insert(anchors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same flow as insertAll for a single AnchorInfo. An existing row that conflicts on a uniqueness
  // constraint is replaced through the INSERT OR REPLACE in the adapter.
  @Override
  public Object insert(final AnchorInfo anchorInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnchorInfo.insert(anchorInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the searchCode delete as a suspend call. The statement is bound before the transaction
  // starts and returned to its owner in finally, after the transaction ends, so a failure still
  // frees it for the next call.
  @Override
  public Object deleteBySearchCode(final String searchCode, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every acquire is paired with a release in the finally block. Without that pairing the
        // cached statement stays marked as in use, and later calls would have to compile a new one
        // each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySearchCode.acquire();
        int _argIndex = 1;
        if (searchCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, searchCode);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySearchCode.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes all anchor rows inside a transaction. Any open paging source built on this table is
  // invalidated by the change and reloads, which yields empty pages.
  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Unlike the other writes, this method is not a suspend function and runs synchronously on the
  // calling thread. assertNotSuspendingTransaction is a Room check meant to catch blocking calls
  // made from inside a suspending Room transaction, which is why it runs first. The number of rows
  // changed is discarded.
  @Override
  public void updateState(final String userId, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    // The bind order follows the placeholders in the SQL: state fills index 1 and userId fills
    // index 2. Swapping them would compare userId against the state value.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  // Resets followed for every followed row in one statement. Afterwards both followed listings
  // hold no rows until follow is called again.
  @Override
  public Object unfollowAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_2.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate_2.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the number of rows the update changed. For example, it returns 1 when one row has that
  // userId and 0 when none does, so the caller can tell whether the anchor was stored locally.
  @Override
  public Object unfollow(final String userId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_3.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns an int count, which is boxed into the Integer that the
          // continuation receives.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate_3.release(_stmt);
        }
      }
    }, continuation);
  }

  // Mirrors unfollow but sets followed to 1 and leaves level alone. The returned count is 0 when
  // no row matches the userId, so following an unknown user adds no row.
  @Override
  public Object follow(final String userId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_4.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate_4.release(_stmt);
        }
      }
    }, continuation);
  }

  // Updates one user's price in a transaction; no count is returned, so an unknown userId passes
  // silently.
  @Override
  public Object updateVideoChatPrice(final String userId, final int price,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoChatPrice.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, price);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateVideoChatPrice.release(_stmt);
        }
      }
    }, continuation);
  }

  // level is already a long here and is bound as is, matching the long followLevel read by the
  // mappers.
  @Override
  public Object updateFollowLevel(final String userId, final long level,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowLevel.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, level);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFollowLevel.release(_stmt);
        }
      }
    }, continuation);
  }

  // The liveState column may hold NULL, but this path always writes the given int, so it cannot
  // reset the column to NULL.
  @Override
  public Object updateLiveState(final String userId, final int state,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLiveState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLiveState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds a paged listing of one searchCode. Rows whose userId appears in tb_report.reportId are
  // left out. The CASE ranks state 1 as 3, 2 as 2 and 0 as 1, and sorts by that rank in descending
  // order. Other state values give NULL, which SQLite sorts lowest, so they come last. Example:
  // rows (state 0, level 9), (state 1, level 2), (state 2, level 5) come out as state 1, state 2,
  // state 0. Within one state, higher level comes first.
  @Override
  public PagingSource<Integer, AnchorInfo> getAnchorsBySearchCode(final String searchCode) {
    // NOT IN with a subquery yields NULL, not true, for every row if any reportId in tb_report is
    // NULL, and then the listing holds no rows.
    final String _sql = "\n        SELECT * FROM tb_anchor_info WHERE searchCode=? AND userId NOT IN (SELECT reportId FROM tb_report) \n            ORDER BY CASE state\n            WHEN 1 THEN 3 \n            WHEN 2 THEN 2 \n            WHEN 0 THEN 1 \n            END DESC,\n            level DESC \n    ";
    // The 1 is the number of bind arguments in the SQL; it must match the single "?" in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchCode);
    }
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and watches both
    // named tables. A write to tb_anchor_info or tb_report therefore invalidates the source, and
    // the pager reloads from it.
    return new LimitOffsetPagingSource<AnchorInfo>(_statement, __db, "tb_anchor_info", "tb_report") {
      @Override
      public List<AnchorInfo> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page. getColumnIndexOrThrow throws if a
        // column is absent, so the table must keep all 29 columns for SELECT * to map.
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(cursor, "albums");
        final int _cursorIndexOfVideoChatPrice = CursorUtil.getColumnIndexOrThrow(cursor, "videoChatPrice");
        final int _cursorIndexOfIntroductionVideo = CursorUtil.getColumnIndexOrThrow(cursor, "introductionVideo");
        final int _cursorIndexOfOnCamVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onCamVideo");
        final int _cursorIndexOfOnMatchVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onMatchVideo");
        final int _cursorIndexOfStatusVideo = CursorUtil.getColumnIndexOrThrow(cursor, "statusVideo");
        final int _cursorIndexOfStatusCover = CursorUtil.getColumnIndexOrThrow(cursor, "statusCover");
        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
        final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(cursor, "followed");
        final int _cursorIndexOfIntroduceVoiceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "introduceVoiceUrl");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfLiveState = CursorUtil.getColumnIndexOrThrow(cursor, "liveState");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSearchCode = CursorUtil.getColumnIndexOrThrow(cursor, "searchCode");
        final int _cursorIndexOfFollowLevel = CursorUtil.getColumnIndexOrThrow(cursor, "followLevel");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int _cursorIndexOfOriginalCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "originalCountryCode");
        final int _cursorIndexOfUnionCode = CursorUtil.getColumnIndexOrThrow(cursor, "unionCode");
        // The list is sized from the page cursor's row count, so a page produces exactly one
        // AnchorInfo per row.
        final List<AnchorInfo> _result = new ArrayList<AnchorInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnchorInfo _item;
          _item = new AnchorInfo();
          final String _tmpCover;
          if (cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = cursor.getString(_cursorIndexOfCover);
          }
          _item.setCover(_tmpCover);
          final List<String> _tmpAlbums;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAlbums)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAlbums);
          }
          // A NULL albums column reaches the converter as null, and whatever it returns for null
          // is what setAlbums receives.
          _tmpAlbums = __stringListConverter.stringToObject(_tmp);
          _item.setAlbums(_tmpAlbums);
          final int _tmpVideoChatPrice;
          // Primitive columns are read without a NULL check; on an Android cursor a NULL read with
          // getInt gives 0.
          _tmpVideoChatPrice = cursor.getInt(_cursorIndexOfVideoChatPrice);
          _item.setVideoChatPrice(_tmpVideoChatPrice);
          final String _tmpIntroductionVideo;
          if (cursor.isNull(_cursorIndexOfIntroductionVideo)) {
            _tmpIntroductionVideo = null;
          } else {
            _tmpIntroductionVideo = cursor.getString(_cursorIndexOfIntroductionVideo);
          }
          _item.setIntroductionVideo(_tmpIntroductionVideo);
          final String _tmpOnCamVideo;
          if (cursor.isNull(_cursorIndexOfOnCamVideo)) {
            _tmpOnCamVideo = null;
          } else {
            _tmpOnCamVideo = cursor.getString(_cursorIndexOfOnCamVideo);
          }
          _item.setOnCamVideo(_tmpOnCamVideo);
          final String _tmpOnMatchVideo;
          if (cursor.isNull(_cursorIndexOfOnMatchVideo)) {
            _tmpOnMatchVideo = null;
          } else {
            _tmpOnMatchVideo = cursor.getString(_cursorIndexOfOnMatchVideo);
          }
          _item.setOnMatchVideo(_tmpOnMatchVideo);
          final String _tmpStatusVideo;
          if (cursor.isNull(_cursorIndexOfStatusVideo)) {
            _tmpStatusVideo = null;
          } else {
            _tmpStatusVideo = cursor.getString(_cursorIndexOfStatusVideo);
          }
          _item.setStatusVideo(_tmpStatusVideo);
          final String _tmpStatusCover;
          if (cursor.isNull(_cursorIndexOfStatusCover)) {
            _tmpStatusCover = null;
          } else {
            _tmpStatusCover = cursor.getString(_cursorIndexOfStatusCover);
          }
          _item.setStatusCover(_tmpStatusCover);
          final String _tmpLanguages;
          if (cursor.isNull(_cursorIndexOfLanguages)) {
            _tmpLanguages = null;
          } else {
            _tmpLanguages = cursor.getString(_cursorIndexOfLanguages);
          }
          _item.setLanguages(_tmpLanguages);
          final int _tmpFollowed;
          _tmpFollowed = cursor.getInt(_cursorIndexOfFollowed);
          _item.setFollowed(_tmpFollowed);
          final String _tmpIntroduceVoiceUrl;
          if (cursor.isNull(_cursorIndexOfIntroduceVoiceUrl)) {
            _tmpIntroduceVoiceUrl = null;
          } else {
            _tmpIntroduceVoiceUrl = cursor.getString(_cursorIndexOfIntroduceVoiceUrl);
          }
          _item.setIntroduceVoiceUrl(_tmpIntroduceVoiceUrl);
          final String _tmpTimeZone;
          if (cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = cursor.getString(_cursorIndexOfTimeZone);
          }
          _item.setTimeZone(_tmpTimeZone);
          final String _tmpTags;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = cursor.getString(_cursorIndexOfTags);
          }
          _item.setTags(_tmpTags);
          // liveState is read into an Integer so that a NULL column stays null instead of becoming
          // 0.
          final Integer _tmpLiveState;
          if (cursor.isNull(_cursorIndexOfLiveState)) {
            _tmpLiveState = null;
          } else {
            _tmpLiveState = cursor.getInt(_cursorIndexOfLiveState);
          }
          _item.setLiveState(_tmpLiveState);
          final int _tmpLevel;
          _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
          _item.setLevel(_tmpLevel);
          final String _tmpSearchCode;
          if (cursor.isNull(_cursorIndexOfSearchCode)) {
            _tmpSearchCode = null;
          } else {
            _tmpSearchCode = cursor.getString(_cursorIndexOfSearchCode);
          }
          _item.setSearchCode(_tmpSearchCode);
          final long _tmpFollowLevel;
          // followLevel is read with getLong to match the long that updateFollowLevel binds.
          _tmpFollowLevel = cursor.getLong(_cursorIndexOfFollowLevel);
          _item.setFollowLevel(_tmpFollowLevel);
          final int _tmpRole;
          _tmpRole = cursor.getInt(_cursorIndexOfRole);
          _item.setRole(_tmpRole);
          final int _tmpState;
          _tmpState = cursor.getInt(_cursorIndexOfState);
          _item.setState(_tmpState);
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpUserName;
          if (cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(_cursorIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpPassword;
          if (cursor.isNull(_cursorIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = cursor.getString(_cursorIndexOfPassword);
          }
          _item.setPassword(_tmpPassword);
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          _item.setAvatar(_tmpAvatar);
          final String _tmpAbout;
          if (cursor.isNull(_cursorIndexOfAbout)) {
            _tmpAbout = null;
          } else {
            _tmpAbout = cursor.getString(_cursorIndexOfAbout);
          }
          _item.setAbout(_tmpAbout);
          final int _tmpGender;
          _tmpGender = cursor.getInt(_cursorIndexOfGender);
          _item.setGender(_tmpGender);
          final String _tmpBirthday;
          if (cursor.isNull(_cursorIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
          }
          _item.setBirthday(_tmpBirthday);
          final String _tmpCountry;
          if (cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
          }
          _item.setCountry(_tmpCountry);
          final String _tmpOriginalCountryCode;
          if (cursor.isNull(_cursorIndexOfOriginalCountryCode)) {
            _tmpOriginalCountryCode = null;
          } else {
            _tmpOriginalCountryCode = cursor.getString(_cursorIndexOfOriginalCountryCode);
          }
          _item.setOriginalCountryCode(_tmpOriginalCountryCode);
          final String _tmpUnionCode;
          if (cursor.isNull(_cursorIndexOfUnionCode)) {
            _tmpUnionCode = null;
          } else {
            _tmpUnionCode = cursor.getString(_cursorIndexOfUnionCode);
          }
          _item.setUnionCode(_tmpUnionCode);
          // Rows are added in cursor order, so the SQL ORDER BY alone decides the order within the
          // page.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Looks up one anchor by userId as a suspend call. It returns null when no row matches, and if
  // several rows match, only the first one the cursor returns is mapped. Passing false as the
  // transaction flag runs it as a plain read.
  @Override
  public Object getAnchor(final String userId, final Continuation<? super AnchorInfo> continuation) {
    final String _sql = "SELECT * FROM tb_anchor_info WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cancellation signal lets cancelling the coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnchorInfo>() {
      @Override
      public AnchorInfo call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first, so rows are
        // read straight from the open query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
          final int _cursorIndexOfVideoChatPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChatPrice");
          final int _cursorIndexOfIntroductionVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideo");
          final int _cursorIndexOfOnCamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "onCamVideo");
          final int _cursorIndexOfOnMatchVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "onMatchVideo");
          final int _cursorIndexOfStatusVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVideo");
          final int _cursorIndexOfStatusCover = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCover");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfIntroduceVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceVoiceUrl");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "liveState");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSearchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCode");
          final int _cursorIndexOfFollowLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "followLevel");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOriginalCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCountryCode");
          final int _cursorIndexOfUnionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unionCode");
          final AnchorInfo _result;
          // Only the first row is mapped. An empty cursor skips to the else branch and yields
          // null.
          if(_cursor.moveToFirst()) {
            _result = new AnchorInfo();
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final List<String> _tmpAlbums;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAlbums)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAlbums);
            }
            _tmpAlbums = __stringListConverter.stringToObject(_tmp);
            _result.setAlbums(_tmpAlbums);
            final int _tmpVideoChatPrice;
            _tmpVideoChatPrice = _cursor.getInt(_cursorIndexOfVideoChatPrice);
            _result.setVideoChatPrice(_tmpVideoChatPrice);
            final String _tmpIntroductionVideo;
            if (_cursor.isNull(_cursorIndexOfIntroductionVideo)) {
              _tmpIntroductionVideo = null;
            } else {
              _tmpIntroductionVideo = _cursor.getString(_cursorIndexOfIntroductionVideo);
            }
            _result.setIntroductionVideo(_tmpIntroductionVideo);
            final String _tmpOnCamVideo;
            if (_cursor.isNull(_cursorIndexOfOnCamVideo)) {
              _tmpOnCamVideo = null;
            } else {
              _tmpOnCamVideo = _cursor.getString(_cursorIndexOfOnCamVideo);
            }
            _result.setOnCamVideo(_tmpOnCamVideo);
            final String _tmpOnMatchVideo;
            if (_cursor.isNull(_cursorIndexOfOnMatchVideo)) {
              _tmpOnMatchVideo = null;
            } else {
              _tmpOnMatchVideo = _cursor.getString(_cursorIndexOfOnMatchVideo);
            }
            _result.setOnMatchVideo(_tmpOnMatchVideo);
            final String _tmpStatusVideo;
            if (_cursor.isNull(_cursorIndexOfStatusVideo)) {
              _tmpStatusVideo = null;
            } else {
              _tmpStatusVideo = _cursor.getString(_cursorIndexOfStatusVideo);
            }
            _result.setStatusVideo(_tmpStatusVideo);
            final String _tmpStatusCover;
            if (_cursor.isNull(_cursorIndexOfStatusCover)) {
              _tmpStatusCover = null;
            } else {
              _tmpStatusCover = _cursor.getString(_cursorIndexOfStatusCover);
            }
            _result.setStatusCover(_tmpStatusCover);
            final String _tmpLanguages;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmpLanguages = null;
            } else {
              _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
            }
            _result.setLanguages(_tmpLanguages);
            final int _tmpFollowed;
            _tmpFollowed = _cursor.getInt(_cursorIndexOfFollowed);
            _result.setFollowed(_tmpFollowed);
            final String _tmpIntroduceVoiceUrl;
            if (_cursor.isNull(_cursorIndexOfIntroduceVoiceUrl)) {
              _tmpIntroduceVoiceUrl = null;
            } else {
              _tmpIntroduceVoiceUrl = _cursor.getString(_cursorIndexOfIntroduceVoiceUrl);
            }
            _result.setIntroduceVoiceUrl(_tmpIntroduceVoiceUrl);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _result.setTimeZone(_tmpTimeZone);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final Integer _tmpLiveState;
            if (_cursor.isNull(_cursorIndexOfLiveState)) {
              _tmpLiveState = null;
            } else {
              _tmpLiveState = _cursor.getInt(_cursorIndexOfLiveState);
            }
            _result.setLiveState(_tmpLiveState);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _result.setLevel(_tmpLevel);
            final String _tmpSearchCode;
            if (_cursor.isNull(_cursorIndexOfSearchCode)) {
              _tmpSearchCode = null;
            } else {
              _tmpSearchCode = _cursor.getString(_cursorIndexOfSearchCode);
            }
            _result.setSearchCode(_tmpSearchCode);
            final long _tmpFollowLevel;
            _tmpFollowLevel = _cursor.getLong(_cursorIndexOfFollowLevel);
            _result.setFollowLevel(_tmpFollowLevel);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            _result.setRole(_tmpRole);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            _result.setAbout(_tmpAbout);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _result.setBirthday(_tmpBirthday);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result.setCountry(_tmpCountry);
            final String _tmpOriginalCountryCode;
            if (_cursor.isNull(_cursorIndexOfOriginalCountryCode)) {
              _tmpOriginalCountryCode = null;
            } else {
              _tmpOriginalCountryCode = _cursor.getString(_cursorIndexOfOriginalCountryCode);
            }
            _result.setOriginalCountryCode(_tmpOriginalCountryCode);
            final String _tmpUnionCode;
            if (_cursor.isNull(_cursorIndexOfUnionCode)) {
              _tmpUnionCode = null;
            } else {
              _tmpUnionCode = _cursor.getString(_cursorIndexOfUnionCode);
            }
            _result.setUnionCode(_tmpUnionCode);
          } else {
            // A null result is the "not stored locally" case; callers must handle it before
            // reading fields.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the RoomSQLiteQuery is released in finally, even when mapping
          // throws. After release the query object goes back to Room's pool and must not be used
          // again, so each call to getAnchor acquires its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Pages all followed anchors (followed = 1) that are not in tb_report, ordered only by
  // followLevel from highest to lowest. Rows with equal followLevel have no defined order relative
  // to each other.
  @Override
  public PagingSource<Integer, AnchorInfo> getFollowedAnchors() {
    final String _sql = "SELECT * FROM tb_anchor_info WHERE followed = 1 AND userId NOT IN (SELECT reportId FROM tb_report) ORDER BY followLevel DESC";
    // No bind arguments are needed because the SQL has no placeholders, hence the 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching tb_anchor_info and tb_report means follow, unfollow, updateFollowLevel or a new
    // report row each invalidate this listing.
    return new LimitOffsetPagingSource<AnchorInfo>(_statement, __db, "tb_anchor_info", "tb_report") {
      @Override
      public List<AnchorInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(cursor, "albums");
        final int _cursorIndexOfVideoChatPrice = CursorUtil.getColumnIndexOrThrow(cursor, "videoChatPrice");
        final int _cursorIndexOfIntroductionVideo = CursorUtil.getColumnIndexOrThrow(cursor, "introductionVideo");
        final int _cursorIndexOfOnCamVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onCamVideo");
        final int _cursorIndexOfOnMatchVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onMatchVideo");
        final int _cursorIndexOfStatusVideo = CursorUtil.getColumnIndexOrThrow(cursor, "statusVideo");
        final int _cursorIndexOfStatusCover = CursorUtil.getColumnIndexOrThrow(cursor, "statusCover");
        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
        final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(cursor, "followed");
        final int _cursorIndexOfIntroduceVoiceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "introduceVoiceUrl");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfLiveState = CursorUtil.getColumnIndexOrThrow(cursor, "liveState");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSearchCode = CursorUtil.getColumnIndexOrThrow(cursor, "searchCode");
        final int _cursorIndexOfFollowLevel = CursorUtil.getColumnIndexOrThrow(cursor, "followLevel");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int _cursorIndexOfOriginalCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "originalCountryCode");
        final int _cursorIndexOfUnionCode = CursorUtil.getColumnIndexOrThrow(cursor, "unionCode");
        final List<AnchorInfo> _result = new ArrayList<AnchorInfo>(cursor.getCount());
        // Same row mapping as the search listing: strings and liveState keep NULL as null, and
        // other numbers read NULL as 0.
        while(cursor.moveToNext()) {
          final AnchorInfo _item;
          _item = new AnchorInfo();
          final String _tmpCover;
          if (cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = cursor.getString(_cursorIndexOfCover);
          }
          _item.setCover(_tmpCover);
          final List<String> _tmpAlbums;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAlbums)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAlbums);
          }
          _tmpAlbums = __stringListConverter.stringToObject(_tmp);
          _item.setAlbums(_tmpAlbums);
          final int _tmpVideoChatPrice;
          _tmpVideoChatPrice = cursor.getInt(_cursorIndexOfVideoChatPrice);
          _item.setVideoChatPrice(_tmpVideoChatPrice);
          final String _tmpIntroductionVideo;
          if (cursor.isNull(_cursorIndexOfIntroductionVideo)) {
            _tmpIntroductionVideo = null;
          } else {
            _tmpIntroductionVideo = cursor.getString(_cursorIndexOfIntroductionVideo);
          }
          _item.setIntroductionVideo(_tmpIntroductionVideo);
          final String _tmpOnCamVideo;
          if (cursor.isNull(_cursorIndexOfOnCamVideo)) {
            _tmpOnCamVideo = null;
          } else {
            _tmpOnCamVideo = cursor.getString(_cursorIndexOfOnCamVideo);
          }
          _item.setOnCamVideo(_tmpOnCamVideo);
          final String _tmpOnMatchVideo;
          if (cursor.isNull(_cursorIndexOfOnMatchVideo)) {
            _tmpOnMatchVideo = null;
          } else {
            _tmpOnMatchVideo = cursor.getString(_cursorIndexOfOnMatchVideo);
          }
          _item.setOnMatchVideo(_tmpOnMatchVideo);
          final String _tmpStatusVideo;
          if (cursor.isNull(_cursorIndexOfStatusVideo)) {
            _tmpStatusVideo = null;
          } else {
            _tmpStatusVideo = cursor.getString(_cursorIndexOfStatusVideo);
          }
          _item.setStatusVideo(_tmpStatusVideo);
          final String _tmpStatusCover;
          if (cursor.isNull(_cursorIndexOfStatusCover)) {
            _tmpStatusCover = null;
          } else {
            _tmpStatusCover = cursor.getString(_cursorIndexOfStatusCover);
          }
          _item.setStatusCover(_tmpStatusCover);
          final String _tmpLanguages;
          if (cursor.isNull(_cursorIndexOfLanguages)) {
            _tmpLanguages = null;
          } else {
            _tmpLanguages = cursor.getString(_cursorIndexOfLanguages);
          }
          _item.setLanguages(_tmpLanguages);
          final int _tmpFollowed;
          _tmpFollowed = cursor.getInt(_cursorIndexOfFollowed);
          _item.setFollowed(_tmpFollowed);
          final String _tmpIntroduceVoiceUrl;
          if (cursor.isNull(_cursorIndexOfIntroduceVoiceUrl)) {
            _tmpIntroduceVoiceUrl = null;
          } else {
            _tmpIntroduceVoiceUrl = cursor.getString(_cursorIndexOfIntroduceVoiceUrl);
          }
          _item.setIntroduceVoiceUrl(_tmpIntroduceVoiceUrl);
          final String _tmpTimeZone;
          if (cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = cursor.getString(_cursorIndexOfTimeZone);
          }
          _item.setTimeZone(_tmpTimeZone);
          final String _tmpTags;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = cursor.getString(_cursorIndexOfTags);
          }
          _item.setTags(_tmpTags);
          final Integer _tmpLiveState;
          if (cursor.isNull(_cursorIndexOfLiveState)) {
            _tmpLiveState = null;
          } else {
            _tmpLiveState = cursor.getInt(_cursorIndexOfLiveState);
          }
          _item.setLiveState(_tmpLiveState);
          final int _tmpLevel;
          _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
          _item.setLevel(_tmpLevel);
          final String _tmpSearchCode;
          if (cursor.isNull(_cursorIndexOfSearchCode)) {
            _tmpSearchCode = null;
          } else {
            _tmpSearchCode = cursor.getString(_cursorIndexOfSearchCode);
          }
          _item.setSearchCode(_tmpSearchCode);
          final long _tmpFollowLevel;
          // This value is the only sort key of this listing, so rows with the highest followLevel
          // come first on the first page.
          _tmpFollowLevel = cursor.getLong(_cursorIndexOfFollowLevel);
          _item.setFollowLevel(_tmpFollowLevel);
          final int _tmpRole;
          _tmpRole = cursor.getInt(_cursorIndexOfRole);
          _item.setRole(_tmpRole);
          final int _tmpState;
          _tmpState = cursor.getInt(_cursorIndexOfState);
          _item.setState(_tmpState);
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpUserName;
          if (cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(_cursorIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpPassword;
          if (cursor.isNull(_cursorIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = cursor.getString(_cursorIndexOfPassword);
          }
          _item.setPassword(_tmpPassword);
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          _item.setAvatar(_tmpAvatar);
          final String _tmpAbout;
          if (cursor.isNull(_cursorIndexOfAbout)) {
            _tmpAbout = null;
          } else {
            _tmpAbout = cursor.getString(_cursorIndexOfAbout);
          }
          _item.setAbout(_tmpAbout);
          final int _tmpGender;
          _tmpGender = cursor.getInt(_cursorIndexOfGender);
          _item.setGender(_tmpGender);
          final String _tmpBirthday;
          if (cursor.isNull(_cursorIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
          }
          _item.setBirthday(_tmpBirthday);
          final String _tmpCountry;
          if (cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
          }
          _item.setCountry(_tmpCountry);
          final String _tmpOriginalCountryCode;
          if (cursor.isNull(_cursorIndexOfOriginalCountryCode)) {
            _tmpOriginalCountryCode = null;
          } else {
            _tmpOriginalCountryCode = cursor.getString(_cursorIndexOfOriginalCountryCode);
          }
          _item.setOriginalCountryCode(_tmpOriginalCountryCode);
          final String _tmpUnionCode;
          if (cursor.isNull(_cursorIndexOfUnionCode)) {
            _tmpUnionCode = null;
          } else {
            _tmpUnionCode = cursor.getString(_cursorIndexOfUnionCode);
          }
          _item.setUnionCode(_tmpUnionCode);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages followed, unreported anchors with the sort keys in the reverse priority of
  // getAnchorsBySearchCode: level first, then the state rank (1 above 2 above 0, other values
  // last). Example: (level 5, state 0) comes before (level 3, state 1), because level is compared
  // first.
  @Override
  public PagingSource<Integer, AnchorInfo> getFollowedAnchorsSorted() {
    final String _sql = "\n            SELECT * FROM tb_anchor_info WHERE followed = 1 AND userId NOT IN (SELECT reportId FROM tb_report)\n            ORDER BY  level DESC,\n            CASE state \n            WHEN 1 THEN 3 \n            WHEN 2 THEN 2 \n            WHEN 0 THEN 1 \n            END DESC\n      ";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidates on changes to either table, so unfollow, clearAll or a new report row refreshes
    // this listing.
    return new LimitOffsetPagingSource<AnchorInfo>(_statement, __db, "tb_anchor_info", "tb_report") {
      @Override
      public List<AnchorInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(cursor, "albums");
        final int _cursorIndexOfVideoChatPrice = CursorUtil.getColumnIndexOrThrow(cursor, "videoChatPrice");
        final int _cursorIndexOfIntroductionVideo = CursorUtil.getColumnIndexOrThrow(cursor, "introductionVideo");
        final int _cursorIndexOfOnCamVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onCamVideo");
        final int _cursorIndexOfOnMatchVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onMatchVideo");
        final int _cursorIndexOfStatusVideo = CursorUtil.getColumnIndexOrThrow(cursor, "statusVideo");
        final int _cursorIndexOfStatusCover = CursorUtil.getColumnIndexOrThrow(cursor, "statusCover");
        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
        final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(cursor, "followed");
        final int _cursorIndexOfIntroduceVoiceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "introduceVoiceUrl");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfLiveState = CursorUtil.getColumnIndexOrThrow(cursor, "liveState");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSearchCode = CursorUtil.getColumnIndexOrThrow(cursor, "searchCode");
        final int _cursorIndexOfFollowLevel = CursorUtil.getColumnIndexOrThrow(cursor, "followLevel");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int _cursorIndexOfOriginalCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "originalCountryCode");
        final int _cursorIndexOfUnionCode = CursorUtil.getColumnIndexOrThrow(cursor, "unionCode");
        // Builds one AnchorInfo per cursor row, field by field, the same way as the other two
        // listings.
        final List<AnchorInfo> _result = new ArrayList<AnchorInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnchorInfo _item;
          _item = new AnchorInfo();
          final String _tmpCover;
          if (cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = cursor.getString(_cursorIndexOfCover);
          }
          _item.setCover(_tmpCover);
          final List<String> _tmpAlbums;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAlbums)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAlbums);
          }
          _tmpAlbums = __stringListConverter.stringToObject(_tmp);
          _item.setAlbums(_tmpAlbums);
          final int _tmpVideoChatPrice;
          _tmpVideoChatPrice = cursor.getInt(_cursorIndexOfVideoChatPrice);
          _item.setVideoChatPrice(_tmpVideoChatPrice);
          final String _tmpIntroductionVideo;
          if (cursor.isNull(_cursorIndexOfIntroductionVideo)) {
            _tmpIntroductionVideo = null;
          } else {
            _tmpIntroductionVideo = cursor.getString(_cursorIndexOfIntroductionVideo);
          }
          _item.setIntroductionVideo(_tmpIntroductionVideo);
          final String _tmpOnCamVideo;
          if (cursor.isNull(_cursorIndexOfOnCamVideo)) {
            _tmpOnCamVideo = null;
          } else {
            _tmpOnCamVideo = cursor.getString(_cursorIndexOfOnCamVideo);
          }
          _item.setOnCamVideo(_tmpOnCamVideo);
          final String _tmpOnMatchVideo;
          if (cursor.isNull(_cursorIndexOfOnMatchVideo)) {
            _tmpOnMatchVideo = null;
          } else {
            _tmpOnMatchVideo = cursor.getString(_cursorIndexOfOnMatchVideo);
          }
          _item.setOnMatchVideo(_tmpOnMatchVideo);
          final String _tmpStatusVideo;
          if (cursor.isNull(_cursorIndexOfStatusVideo)) {
            _tmpStatusVideo = null;
          } else {
            _tmpStatusVideo = cursor.getString(_cursorIndexOfStatusVideo);
          }
          _item.setStatusVideo(_tmpStatusVideo);
          final String _tmpStatusCover;
          if (cursor.isNull(_cursorIndexOfStatusCover)) {
            _tmpStatusCover = null;
          } else {
            _tmpStatusCover = cursor.getString(_cursorIndexOfStatusCover);
          }
          _item.setStatusCover(_tmpStatusCover);
          final String _tmpLanguages;
          if (cursor.isNull(_cursorIndexOfLanguages)) {
            _tmpLanguages = null;
          } else {
            _tmpLanguages = cursor.getString(_cursorIndexOfLanguages);
          }
          _item.setLanguages(_tmpLanguages);
          final int _tmpFollowed;
          _tmpFollowed = cursor.getInt(_cursorIndexOfFollowed);
          _item.setFollowed(_tmpFollowed);
          final String _tmpIntroduceVoiceUrl;
          if (cursor.isNull(_cursorIndexOfIntroduceVoiceUrl)) {
            _tmpIntroduceVoiceUrl = null;
          } else {
            _tmpIntroduceVoiceUrl = cursor.getString(_cursorIndexOfIntroduceVoiceUrl);
          }
          _item.setIntroduceVoiceUrl(_tmpIntroduceVoiceUrl);
          final String _tmpTimeZone;
          if (cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = cursor.getString(_cursorIndexOfTimeZone);
          }
          _item.setTimeZone(_tmpTimeZone);
          final String _tmpTags;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = cursor.getString(_cursorIndexOfTags);
          }
          _item.setTags(_tmpTags);
          // A NULL liveState stays null here as well, so callers can tell "no value" apart from 0.
          final Integer _tmpLiveState;
          if (cursor.isNull(_cursorIndexOfLiveState)) {
            _tmpLiveState = null;
          } else {
            _tmpLiveState = cursor.getInt(_cursorIndexOfLiveState);
          }
          _item.setLiveState(_tmpLiveState);
          final int _tmpLevel;
          _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
          _item.setLevel(_tmpLevel);
          final String _tmpSearchCode;
          if (cursor.isNull(_cursorIndexOfSearchCode)) {
            _tmpSearchCode = null;
          } else {
            _tmpSearchCode = cursor.getString(_cursorIndexOfSearchCode);
          }
          _item.setSearchCode(_tmpSearchCode);
          final long _tmpFollowLevel;
          _tmpFollowLevel = cursor.getLong(_cursorIndexOfFollowLevel);
          _item.setFollowLevel(_tmpFollowLevel);
          final int _tmpRole;
          _tmpRole = cursor.getInt(_cursorIndexOfRole);
          _item.setRole(_tmpRole);
          final int _tmpState;
          _tmpState = cursor.getInt(_cursorIndexOfState);
          _item.setState(_tmpState);
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpUserName;
          if (cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(_cursorIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpPassword;
          if (cursor.isNull(_cursorIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = cursor.getString(_cursorIndexOfPassword);
          }
          _item.setPassword(_tmpPassword);
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          _item.setAvatar(_tmpAvatar);
          final String _tmpAbout;
          if (cursor.isNull(_cursorIndexOfAbout)) {
            _tmpAbout = null;
          } else {
            _tmpAbout = cursor.getString(_cursorIndexOfAbout);
          }
          _item.setAbout(_tmpAbout);
          final int _tmpGender;
          _tmpGender = cursor.getInt(_cursorIndexOfGender);
          _item.setGender(_tmpGender);
          final String _tmpBirthday;
          if (cursor.isNull(_cursorIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
          }
          _item.setBirthday(_tmpBirthday);
          final String _tmpCountry;
          if (cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
          }
          _item.setCountry(_tmpCountry);
          final String _tmpOriginalCountryCode;
          if (cursor.isNull(_cursorIndexOfOriginalCountryCode)) {
            _tmpOriginalCountryCode = null;
          } else {
            _tmpOriginalCountryCode = cursor.getString(_cursorIndexOfOriginalCountryCode);
          }
          _item.setOriginalCountryCode(_tmpOriginalCountryCode);
          final String _tmpUnionCode;
          if (cursor.isNull(_cursorIndexOfUnionCode)) {
            _tmpUnionCode = null;
          } else {
            _tmpUnionCode = cursor.getString(_cursorIndexOfUnionCode);
          }
          // unionCode is the last of the 29 mapped columns, matching the last placeholder of the
          // insert.
          _item.setUnionCode(_tmpUnionCode);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list, so Room has no converter instances to supply; the one
  // StringListConverter this class uses is created by its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
