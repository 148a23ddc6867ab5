/*
 * Stores discover posts in the SQLite table tb_discover through Room and reads them back, either
 * as paged lists or as a live stream for one row. Each write method is a Kotlin suspend function,
 * seen from Java as taking a Continuation and returning Object. It hands a Callable to
 * CoroutinesRoom.execute, which runs it in a transaction. The insert adapter and every row reader
 * share one column layout: a post is flattened into 29 columns, with the poster's user info and
 * the topic stored inline and the image URL lists kept as text through one shared converter. The
 * update and delete statements are created once in the constructor, borrowed per call with acquire
 * and handed back with release.
 */
package app.data.dao;

import android.database.Cursor;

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

import com.altalix.whom.data.entity.converter.DiscoverImgUrlsConverters;
import com.altalix.whom.data.model.discover.DiscoverModel;
import com.altalix.whom.data.model.discover.DiscoverUserinfo;
import com.altalix.whom.data.model.discover.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the database handle, the insert adapter, the converter and nine reusable statements. All
 * are final and set when the instance is built, so every method works on the same shared objects.
 */
public final class DiscoverDaoImpl implements DiscoverDao {
  /**
   * Database that every statement, transaction and query here runs against. Each write method uses
   * it directly to begin and end its own transaction.
   */
  public final RoomDatabase __db;

  /**
   * Binds one DiscoverModel into the 29-placeholder INSERT OR REPLACE statement; only insertAll
   * uses it.
   */
  public final EntityInsertionAdapter<DiscoverModel> __insertionAdapterOfDiscoverModel;

  /**
   * One converter instance shared by the insert binding and by every row reader, turning an image
   * URL list into a single text column and back.
   */
  public final DiscoverImgUrlsConverters __discoverImgUrlsConverters = new DiscoverImgUrlsConverters();

  /**
   * Deletes every row whose uid differs from the bound value; used by deleteOthersByUid.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteNotUid;

  /**
   * Deletes the rows of one uid; deleteByUid and deleteByUserId both borrow this same statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  /**
   * Empties tb_discover; used by deleteAllDiscovers.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Overwrites the like count of one post with an absolute value; used by setLikes.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLikes;

  /**
   * Adds one to the comment count of one post; used by incrementComments.
   */
  public final SharedSQLiteStatement __preparedStmtOfIncrementComments;

  /**
   * Adds one like and sets islike to 1 in a single UPDATE; used by incrementLikes.
   */
  public final SharedSQLiteStatement __preparedStmtOfLike;

  /**
   * Subtracts one like and sets islike to 0 in a single UPDATE; used by decrementLikes.
   */
  public final SharedSQLiteStatement __preparedStmtOfUnlike;

  /**
   * Deletes the post with one discoverID; used by deleteByDiscoverId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Deletes every post of one type; used by deleteByType.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  /**
   * Builds the insert adapter and each reusable statement against the given database. No SQL runs
   * here; a statement only executes when a method acquires it.
   */
  public DiscoverDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL, and bind fills its placeholders in the same
    // column order for each entity passed to insert.
    this.__insertionAdapterOfDiscoverModel = new EntityInsertionAdapter<DiscoverModel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with a stored one on a primary or unique key
        // replaces it instead of failing. Inserting a fresh batch of known posts therefore updates
        // them in place. The 29 column names must stay in the same order as the placeholder
        // indexes used in bind below.
        return "INSERT OR REPLACE INTO `tb_discover` (`discoverID`,`type`,`content`,`islike`,`likes`,`comments`,`width`,`height`,`editTime`,`imgUrls`,`imgUrlsSmall`,`videoUrl`,`videoUrlCover`,`score`,`status`,`uid`,`username`,`avatar`,`birthday`,`user_type`,`isVip`,`gender`,`topic_ID`,`description`,`topic_name`,`thumbnail`,`cover`,`users`,`moments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoverModel value) {
        // Each nullable text value takes the bindNull branch when it is null and bindString
        // otherwise. The index is the 1-based position of its column in the INSERT list.
        if (value.getDiscoverId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDiscoverId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // SQLite has no boolean type, so islike is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp = value.getIslike() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The counts, the size and the edit time are primitives, so they are bound directly with
        // no null check.
        stmt.bindLong(5, value.getLikes());
        stmt.bindLong(6, value.getComments());
        stmt.bindLong(7, value.getWidth());
        stmt.bindLong(8, value.getHeight());
        stmt.bindLong(9, value.getEditTime());
        // The shared converter flattens the image URL list into one text value. A null result is
        // stored as SQL NULL, and the readers pass the stored text back through stringToImgUrls.
        final String _tmp_1 = __discoverImgUrlsConverters.imgUrlsToString(value.getImgUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // The small-image list goes through the same converter into its own column at index 11.
        final String _tmp_2 = __discoverImgUrlsConverters.imgUrlsToString(value.getImgUrlsSmall());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVideoUrl());
        }
        if (value.getVideoUrlCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideoUrlCover());
        }
        stmt.bindLong(14, value.getScore());
        stmt.bindLong(15, value.getStatus());
        // The poster's user info is stored inline in columns 16 to 22, not in a separate table. A
        // null user info object writes NULL into all seven of those columns in the else branch.
        final DiscoverUserinfo _tmpDiscoverUserinfo = value.getDiscoverUserinfo();
        if (_tmpDiscoverUserinfo != null) {
          if (_tmpDiscoverUserinfo.getUid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDiscoverUserinfo.getUid());
          }
          if (_tmpDiscoverUserinfo.getUsername() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDiscoverUserinfo.getUsername());
          }
          if (_tmpDiscoverUserinfo.getAvatar() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDiscoverUserinfo.getAvatar());
          }
          if (_tmpDiscoverUserinfo.getBirthday() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDiscoverUserinfo.getBirthday());
          }
          if (_tmpDiscoverUserinfo.getType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDiscoverUserinfo.getType());
          }
          // isVip uses the same 1/0 encoding as islike.
          final int _tmp_3 = _tmpDiscoverUserinfo.isVip() ? 1 : 0;
          stmt.bindLong(21, _tmp_3);
          // gender is a nullable Integer, so it is null-checked and bound as a long only when
          // present.
          if (_tmpDiscoverUserinfo.getGender() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpDiscoverUserinfo.getGender());
          }
        } else {
          // With no user info, all seven columns are NULL, including isVip. On read, this all-NULL
          // pattern turns back into a null DiscoverUserinfo.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The topic fills columns 23 to 29 the same way, with users and moments bound as plain
        // ints.
        final Topic _tmpTopicInfo = value.getTopicInfo();
        if (_tmpTopicInfo != null) {
          if (_tmpTopicInfo.getId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpTopicInfo.getId());
          }
          if (_tmpTopicInfo.getDescription() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTopicInfo.getDescription());
          }
          if (_tmpTopicInfo.getName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpTopicInfo.getName());
          }
          if (_tmpTopicInfo.getThumbnail() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpTopicInfo.getThumbnail());
          }
          if (_tmpTopicInfo.getCover() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpTopicInfo.getCover());
          }
          stmt.bindLong(28, _tmpTopicInfo.getUsers());
          stmt.bindLong(29, _tmpTopicInfo.getMoments());
        } else {
          // No topic means NULL in all seven topic columns, which the readers map back to a null
          // Topic.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Each SharedSQLiteStatement below carries one fixed SQL string. Its acquire hands out a
    // prepared statement that the caller must give back with release so it can be reused.
    this.__preparedStmtOfDeleteNotUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uid <> ? keeps the rows of the bound uid. Rows whose uid is NULL also stay, because a
        // comparison with NULL is never true. For the same reason, binding a null uid deletes
        // nothing.
        final String _query = "DELETE FROM tb_discover WHERE uid <> ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality, so a null argument matches no row and nothing is deleted.
        final String _query = "DELETE FROM tb_discover WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder and no WHERE clause: each execution removes every row of tb_discover.
        final String _query = "DELETE FROM tb_discover";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLikes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // setLikes binds both values: the count at index 1 and the post id at index 2.
        final String _query = "UPDATE tb_discover SET likes = ? WHERE discoverID = ?";
        return _query;
      }
    };
    // Created but never stored or used.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_discover SET comments = ? WHERE discoverID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite does the increment itself, so the current count never has to be read first; a
        // count of 3 becomes 4.
        final String _query = "UPDATE tb_discover SET comments = comments + 1 WHERE discoverID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The count and the flag change in one statement, so they are written together. Example:
        // likes 5 with islike 0 becomes likes 6 with islike 1.
        final String _query = "UPDATE tb_discover SET likes = likes + 1, islike = 1 WHERE discoverID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnlike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The reverse of the like statement: likes 6 with islike 1 becomes likes 5 with islike 0.
        final String _query = "UPDATE tb_discover SET likes = likes - 1, islike = 0 WHERE discoverID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on discoverID alone, so every row holding that id is removed.
        final String _query = "DELETE FROM tb_discover WHERE discoverID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the post's own type column, not user_type, which holds the poster's type.
        final String _query = "DELETE FROM tb_discover  WHERE type = ?";
        return _query;
      }
    };
  }

  /**
   * Writes a batch of posts in one transaction. Either every row is inserted or replaced, or, if
   * any insert throws, endTransaction rolls all of them back. The true argument asks
   * CoroutinesRoom.execute to run the Callable as a transaction, and the caller resumes with Unit
   * once it has finished. An empty list commits an empty transaction.
   */
  @Override
  public Object insertAll(final List<DiscoverModel> discovers,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per list element, in list order. A
          // later duplicate key therefore replaces an earlier one from the same batch.
          __insertionAdapterOfDiscoverModel.insert(discovers);
          // Marking success before returning is what lets endTransaction commit. If an exception
          // skips this line, endTransaction rolls back instead.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally, so the transaction is closed on both the normal path
          // and the exception path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Marks a post as liked and raises its like count by one, using the shared like statement. A
   * null discoverId is bound as NULL, and since discoverID = NULL matches nothing, no row changes.
   */
  @Override
  public Object incrementLikes(final String discoverId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire borrows the shared statement. The matching release in finally hands it back even
        // when the update throws, so later calls can use it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfLike.acquire();
        int _argIndex = 1;
        if (discoverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, discoverId);
        }
        // The id is bound before the transaction starts; only the update itself runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, which is ignored here. An id
          // with no row therefore completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it is returned only once the
          // transaction that used it is over.
          __preparedStmtOfLike.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the liked flag and lowers the like count by one, using the unlike statement in its own
   * transaction. The bind, begin, execute, commit and release steps follow incrementLikes step for
   * step.
   */
  @Override
  public Object decrementLikes(final String discoverId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnlike.acquire();
        int _argIndex = 1;
        if (discoverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, discoverId);
        }
        __db.beginTransaction();
        try {
          // An id that matches no row changes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUnlike.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Adds one to the stored comment count of a post with comments + 1 in SQL. Two calls in a row
   * raise 3 to 5 with no read in between.
   */
  @Override
  public Object incrementComments(final String discoverId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed and returned with the same acquire and release pairing as the other writes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementComments.acquire();
        int _argIndex = 1;
        if (discoverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, discoverId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfIncrementComments.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every row whose discoverID equals id, in one transaction. After the commit, Room's
   * invalidation makes the paging sources and the getDiscoverById Flow that watch tb_discover
   * re-query. A Flow for the deleted id then emits null.
   */
  @Override
  public Object deleteByDiscoverId(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Keeps only the posts of one uid by deleting all others, in one transaction. Example: with rows
   * for uids a, a and b, passing a leaves the two a rows. Passing null deletes nothing, because
   * uid <> NULL is never true.
   */
  @Override
  public Object deleteOthersByUid(final String uid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement's single placeholder is the uid to keep, bound just below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotUid.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotUid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every post whose uid equals the argument. It borrows the same statement and follows
   * the same steps as deleteByUserId, so the two calls have the same effect.
   */
  @Override
  public Object deleteByUid(final String uid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a new paging source over all posts, newest editTime first. Any post whose uid appears
   * as a reportId in tb_report is left out. Pages are read only when the pager asks for them.
   */
  @Override
  public PagingSource<Integer, DiscoverModel> getAllDiscovers() {
    final String _sql = "SELECT * FROM tb_discover WHERE uid NOT IN (SELECT reportId FROM tb_report) ORDER BY editTime DESC";
    // The query takes no arguments, hence the count of 0. The paging source adds its own LIMIT and
    // OFFSET when it loads each page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tb_discover and tb_report are named as observed tables, so a change to either one
    // invalidates this source. After a report is added, the reported user's posts drop out once
    // the pager reloads.
    return new LimitOffsetPagingSource<DiscoverModel>(_statement, __db, "tb_discover", "tb_report") {
      @Override
      public List<DiscoverModel> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page. getColumnIndexOrThrow throws if a
        // column is missing instead of reading the wrong one.
        final int _cursorIndexOfDiscoverId = CursorUtil.getColumnIndexOrThrow(cursor, "discoverID");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfIslike = CursorUtil.getColumnIndexOrThrow(cursor, "islike");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(cursor, "editTime");
        final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrls");
        final int _cursorIndexOfImgUrlsSmall = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrlsSmall");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
        final int _cursorIndexOfVideoUrlCover = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrlCover");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        // The poster's type lives in user_type, apart from the post's own type column. Swapping
        // the two indexes would swap the values.
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
        final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(cursor, "isVip");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        // The topic id and name are read from topic_ID and topic_name, the prefixed names under
        // which bind stores them.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "topic_ID");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "topic_name");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfMoments = CursorUtil.getColumnIndexOrThrow(cursor, "moments");
        // The list is sized to the page's row count up front. An empty page yields an empty list,
        // not null.
        final List<DiscoverModel> _result = new ArrayList<DiscoverModel>(cursor.getCount());
        while(cursor.moveToNext()) {
          final String _tmpDiscoverId;
          if (cursor.isNull(_cursorIndexOfDiscoverId)) {
            _tmpDiscoverId = null;
          } else {
            _tmpDiscoverId = cursor.getString(_cursorIndexOfDiscoverId);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final boolean _tmpIslike;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIslike);
          // Any non-zero value reads as liked, matching the 1/0 written by the insert adapter.
          _tmpIslike = _tmp != 0;
          final int _tmpLikes;
          _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
          final int _tmpComments;
          _tmpComments = cursor.getInt(_cursorIndexOfComments);
          final int _tmpWidth;
          _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
          final long _tmpEditTime;
          // editTime is the only column read as a long; the other numeric columns are read as
          // ints.
          _tmpEditTime = cursor.getLong(_cursorIndexOfEditTime);
          final List<String> _tmpImgUrls;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfImgUrls)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfImgUrls);
          }
          // The stored text, or null for a NULL column, goes back through the converter to rebuild
          // the URL list. What a null input turns into is up to the converter.
          _tmpImgUrls = __discoverImgUrlsConverters.stringToImgUrls(_tmp_1);
          final List<String> _tmpImgUrlsSmall;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfImgUrlsSmall)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfImgUrlsSmall);
          }
          _tmpImgUrlsSmall = __discoverImgUrlsConverters.stringToImgUrls(_tmp_2);
          final String _tmpVideoUrl;
          if (cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
          }
          final String _tmpVideoUrlCover;
          if (cursor.isNull(_cursorIndexOfVideoUrlCover)) {
            _tmpVideoUrlCover = null;
          } else {
            _tmpVideoUrlCover = cursor.getString(_cursorIndexOfVideoUrlCover);
          }
          final int _tmpScore;
          _tmpScore = cursor.getInt(_cursorIndexOfScore);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          final DiscoverUserinfo _tmpDiscoverUserinfo;
          // The user info object is built only if at least one of its seven columns is non-NULL. A
          // row where all seven are NULL, as written for a model with no user info, gets a null
          // DiscoverUserinfo. Example: uid NULL with username set still builds an object, with a
          // null uid.
          if (!(cursor.isNull(_cursorIndexOfUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfAvatar) && cursor.isNull(_cursorIndexOfBirthday) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfIsVip) && cursor.isNull(_cursorIndexOfGender))) {
            final String _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUsername;
            if (cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAvatar;
            if (cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBirthday;
            if (cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpType_1;
            if (cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = cursor.getString(_cursorIndexOfType_1);
            }
            final boolean _tmpIsVip;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsVip);
            // isVip reads as true for any non-zero value, as islike does.
            _tmpIsVip = _tmp_3 != 0;
            final Integer _tmpGender;
            // gender stays null when the column is NULL instead of becoming 0, so the absent value
            // survives the round trip.
            if (cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = cursor.getInt(_cursorIndexOfGender);
            }
            _tmpDiscoverUserinfo = new DiscoverUserinfo(_tmpUid,_tmpUsername,_tmpAvatar,_tmpBirthday,_tmpType_1,_tmpIsVip,_tmpGender);
          } else {
            _tmpDiscoverUserinfo = null;
          }
          final Topic _tmpTopicInfo;
          // The topic follows the same rule. All seven topic columns NULL gives a null Topic,
          // while a single non-NULL column is enough to build one.
          if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfThumbnail) && cursor.isNull(_cursorIndexOfCover) && cursor.isNull(_cursorIndexOfUsers) && cursor.isNull(_cursorIndexOfMoments))) {
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpThumbnail;
            if (cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpCover;
            if (cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = cursor.getString(_cursorIndexOfCover);
            }
            final int _tmpUsers;
            _tmpUsers = cursor.getInt(_cursorIndexOfUsers);
            final int _tmpMoments;
            _tmpMoments = cursor.getInt(_cursorIndexOfMoments);
            _tmpTopicInfo = new Topic(_tmpId,_tmpDescription,_tmpName,_tmpThumbnail,_tmpCover,_tmpUsers,_tmpMoments);
          } else {
            _tmpTopicInfo = null;
          }
          // The constructor's argument order differs from the column order: user info and topic
          // come before score and status. Any change to the DiscoverModel constructor has to be
          // matched here and in the three other readers.
          _result.add(new DiscoverModel(_tmpDiscoverId,_tmpType,_tmpContent,_tmpIslike,_tmpLikes,_tmpComments,_tmpWidth,_tmpHeight,_tmpEditTime,_tmpImgUrls,_tmpImgUrlsSmall,_tmpVideoUrl,_tmpVideoUrlCover,_tmpDiscoverUserinfo,_tmpTopicInfo,_tmpScore,_tmpStatus));
        }
        return _result;
      }
    };
  }

  /**
   * Pages the posts of one topic and leaves out reported uids, as getAllDiscovers does. It sorts
   * by discoverID descending rather than by editTime, and it watches both tb_discover and
   * tb_report for invalidation.
   */
  @Override
  public PagingSource<Integer, DiscoverModel> getDiscoversByTopic(final String topicID) {
    final String _sql = "SELECT * FROM tb_discover WHERE topic_ID  = ? AND uid NOT IN (SELECT reportId FROM tb_report) ORDER BY discoverID DESC";
    // One argument is declared, and the topic id is bound here once, before the source is built
    // around this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null topicID is bound as NULL. topic_ID = NULL matches no row, so every page comes back
    // empty.
    if (topicID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicID);
    }
    return new LimitOffsetPagingSource<DiscoverModel>(_statement, __db, "tb_discover", "tb_report") {
      @Override
      public List<DiscoverModel> convertRows(Cursor cursor) {
        final int _cursorIndexOfDiscoverId = CursorUtil.getColumnIndexOrThrow(cursor, "discoverID");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfIslike = CursorUtil.getColumnIndexOrThrow(cursor, "islike");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(cursor, "editTime");
        final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrls");
        final int _cursorIndexOfImgUrlsSmall = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrlsSmall");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
        final int _cursorIndexOfVideoUrlCover = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrlCover");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
        final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(cursor, "isVip");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "topic_ID");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "topic_name");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfMoments = CursorUtil.getColumnIndexOrThrow(cursor, "moments");
        final List<DiscoverModel> _result = new ArrayList<DiscoverModel>(cursor.getCount());
        // Each pass reads one row. moveToNext returns false after the last row of the page, which
        // ends the loop.
        while(cursor.moveToNext()) {
          final String _tmpDiscoverId;
          if (cursor.isNull(_cursorIndexOfDiscoverId)) {
            _tmpDiscoverId = null;
          } else {
            _tmpDiscoverId = cursor.getString(_cursorIndexOfDiscoverId);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final boolean _tmpIslike;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIslike);
          _tmpIslike = _tmp != 0;
          final int _tmpLikes;
          _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
          final int _tmpComments;
          _tmpComments = cursor.getInt(_cursorIndexOfComments);
          final int _tmpWidth;
          _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
          final long _tmpEditTime;
          _tmpEditTime = cursor.getLong(_cursorIndexOfEditTime);
          final List<String> _tmpImgUrls;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfImgUrls)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfImgUrls);
          }
          // As in the other readers, a NULL imgUrls column reaches the converter as null.
          _tmpImgUrls = __discoverImgUrlsConverters.stringToImgUrls(_tmp_1);
          final List<String> _tmpImgUrlsSmall;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfImgUrlsSmall)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfImgUrlsSmall);
          }
          _tmpImgUrlsSmall = __discoverImgUrlsConverters.stringToImgUrls(_tmp_2);
          final String _tmpVideoUrl;
          if (cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
          }
          final String _tmpVideoUrlCover;
          if (cursor.isNull(_cursorIndexOfVideoUrlCover)) {
            _tmpVideoUrlCover = null;
          } else {
            _tmpVideoUrlCover = cursor.getString(_cursorIndexOfVideoUrlCover);
          }
          final int _tmpScore;
          _tmpScore = cursor.getInt(_cursorIndexOfScore);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          final DiscoverUserinfo _tmpDiscoverUserinfo;
          // All seven user columns NULL again means no DiscoverUserinfo for this row.
          if (!(cursor.isNull(_cursorIndexOfUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfAvatar) && cursor.isNull(_cursorIndexOfBirthday) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfIsVip) && cursor.isNull(_cursorIndexOfGender))) {
            final String _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUsername;
            if (cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAvatar;
            if (cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBirthday;
            if (cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpType_1;
            if (cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = cursor.getString(_cursorIndexOfType_1);
            }
            final boolean _tmpIsVip;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsVip);
            _tmpIsVip = _tmp_3 != 0;
            final Integer _tmpGender;
            if (cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = cursor.getInt(_cursorIndexOfGender);
            }
            _tmpDiscoverUserinfo = new DiscoverUserinfo(_tmpUid,_tmpUsername,_tmpAvatar,_tmpBirthday,_tmpType_1,_tmpIsVip,_tmpGender);
          } else {
            _tmpDiscoverUserinfo = null;
          }
          final Topic _tmpTopicInfo;
          // All seven topic columns NULL again means no Topic for this row.
          if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfThumbnail) && cursor.isNull(_cursorIndexOfCover) && cursor.isNull(_cursorIndexOfUsers) && cursor.isNull(_cursorIndexOfMoments))) {
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpThumbnail;
            if (cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpCover;
            if (cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = cursor.getString(_cursorIndexOfCover);
            }
            final int _tmpUsers;
            _tmpUsers = cursor.getInt(_cursorIndexOfUsers);
            final int _tmpMoments;
            _tmpMoments = cursor.getInt(_cursorIndexOfMoments);
            _tmpTopicInfo = new Topic(_tmpId,_tmpDescription,_tmpName,_tmpThumbnail,_tmpCover,_tmpUsers,_tmpMoments);
          } else {
            _tmpTopicInfo = null;
          }
          // Rows are appended in the query's discoverID-descending order, which the pager keeps.
          _result.add(new DiscoverModel(_tmpDiscoverId,_tmpType,_tmpContent,_tmpIslike,_tmpLikes,_tmpComments,_tmpWidth,_tmpHeight,_tmpEditTime,_tmpImgUrls,_tmpImgUrlsSmall,_tmpVideoUrl,_tmpVideoUrlCover,_tmpDiscoverUserinfo,_tmpTopicInfo,_tmpScore,_tmpStatus));
        }
        return _result;
      }
    };
  }

  /**
   * Pages one user's own posts, newest editTime first. Unlike the two other paging queries, it
   * does not filter on tb_report. It therefore names only tb_discover as the table whose changes
   * invalidate the source.
   */
  @Override
  public PagingSource<Integer, DiscoverModel> getDiscoversByUid(final String uid) {
    final String _sql = "SELECT * FROM tb_discover WHERE uid = ? ORDER BY editTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL, which matches no row and yields empty pages.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return new LimitOffsetPagingSource<DiscoverModel>(_statement, __db, "tb_discover") {
      @Override
      public List<DiscoverModel> convertRows(Cursor cursor) {
        final int _cursorIndexOfDiscoverId = CursorUtil.getColumnIndexOrThrow(cursor, "discoverID");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfIslike = CursorUtil.getColumnIndexOrThrow(cursor, "islike");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(cursor, "editTime");
        final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrls");
        final int _cursorIndexOfImgUrlsSmall = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrlsSmall");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
        final int _cursorIndexOfVideoUrlCover = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrlCover");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
        final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(cursor, "isVip");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "topic_ID");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "topic_name");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfMoments = CursorUtil.getColumnIndexOrThrow(cursor, "moments");
        final List<DiscoverModel> _result = new ArrayList<DiscoverModel>(cursor.getCount());
        while(cursor.moveToNext()) {
          final String _tmpDiscoverId;
          if (cursor.isNull(_cursorIndexOfDiscoverId)) {
            _tmpDiscoverId = null;
          } else {
            _tmpDiscoverId = cursor.getString(_cursorIndexOfDiscoverId);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final boolean _tmpIslike;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIslike);
          _tmpIslike = _tmp != 0;
          final int _tmpLikes;
          _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
          final int _tmpComments;
          _tmpComments = cursor.getInt(_cursorIndexOfComments);
          final int _tmpWidth;
          _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
          final long _tmpEditTime;
          _tmpEditTime = cursor.getLong(_cursorIndexOfEditTime);
          final List<String> _tmpImgUrls;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfImgUrls)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfImgUrls);
          }
          _tmpImgUrls = __discoverImgUrlsConverters.stringToImgUrls(_tmp_1);
          final List<String> _tmpImgUrlsSmall;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfImgUrlsSmall)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfImgUrlsSmall);
          }
          _tmpImgUrlsSmall = __discoverImgUrlsConverters.stringToImgUrls(_tmp_2);
          final String _tmpVideoUrl;
          if (cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
          }
          final String _tmpVideoUrlCover;
          if (cursor.isNull(_cursorIndexOfVideoUrlCover)) {
            _tmpVideoUrlCover = null;
          } else {
            _tmpVideoUrlCover = cursor.getString(_cursorIndexOfVideoUrlCover);
          }
          final int _tmpScore;
          _tmpScore = cursor.getInt(_cursorIndexOfScore);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          final DiscoverUserinfo _tmpDiscoverUserinfo;
          // The same all-NULL check decides whether this row gets a DiscoverUserinfo.
          if (!(cursor.isNull(_cursorIndexOfUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfAvatar) && cursor.isNull(_cursorIndexOfBirthday) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfIsVip) && cursor.isNull(_cursorIndexOfGender))) {
            final String _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUsername;
            if (cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAvatar;
            if (cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBirthday;
            if (cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpType_1;
            if (cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = cursor.getString(_cursorIndexOfType_1);
            }
            final boolean _tmpIsVip;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsVip);
            _tmpIsVip = _tmp_3 != 0;
            final Integer _tmpGender;
            if (cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = cursor.getInt(_cursorIndexOfGender);
            }
            _tmpDiscoverUserinfo = new DiscoverUserinfo(_tmpUid,_tmpUsername,_tmpAvatar,_tmpBirthday,_tmpType_1,_tmpIsVip,_tmpGender);
          } else {
            _tmpDiscoverUserinfo = null;
          }
          final Topic _tmpTopicInfo;
          // The same all-NULL check decides whether this row gets a Topic.
          if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfThumbnail) && cursor.isNull(_cursorIndexOfCover) && cursor.isNull(_cursorIndexOfUsers) && cursor.isNull(_cursorIndexOfMoments))) {
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpThumbnail;
            if (cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpCover;
            if (cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = cursor.getString(_cursorIndexOfCover);
            }
            final int _tmpUsers;
            _tmpUsers = cursor.getInt(_cursorIndexOfUsers);
            final int _tmpMoments;
            _tmpMoments = cursor.getInt(_cursorIndexOfMoments);
            _tmpTopicInfo = new Topic(_tmpId,_tmpDescription,_tmpName,_tmpThumbnail,_tmpCover,_tmpUsers,_tmpMoments);
          } else {
            _tmpTopicInfo = null;
          }
          _result.add(new DiscoverModel(_tmpDiscoverId,_tmpType,_tmpContent,_tmpIslike,_tmpLikes,_tmpComments,_tmpWidth,_tmpHeight,_tmpEditTime,_tmpImgUrls,_tmpImgUrlsSmall,_tmpVideoUrl,_tmpVideoUrlCover,_tmpDiscoverUserinfo,_tmpTopicInfo,_tmpScore,_tmpStatus));
        }
        return _result;
      }
    };
  }

  /**
   * Sets a post's like count to newCount outright, overwriting the stored value; islike is not
   * touched. Example: newCount 42 for id x runs UPDATE tb_discover SET likes = 42 WHERE discoverID
   * = x. A null id changes no row.
   */
  @Override
  public Object setLikes(final String discoverID, final int newCount,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikes.acquire();
        int _argIndex = 1;
        // The count goes to placeholder 1 and the id to placeholder 2, the order in which they
        // appear in the UPDATE.
        _stmt.bindLong(_argIndex, newCount);
        _argIndex = 2;
        if (discoverID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, discoverID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLikes.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties tb_discover in one transaction. There is nothing to bind, so the statement runs
   * straight after acquire.
   */
  @Override
  public Object deleteAllDiscovers(Continuation<? super Unit> continuation) {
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

  /**
   * Returns a Flow that runs the lookup when collected and again after every committed change to
   * tb_discover. It emits the post with the given id, or null when there is none. The false
   * argument means the lookup is not wrapped in a transaction.
   */
  @Override
  public Flow<DiscoverModel> getDiscoverById(final String discoverId) {
    final String _sql = "SELECT * FROM tb_discover WHERE discoverID = ? ";
    // The statement is bound once here and reused by every re-run of the Callable. That is why it
    // is released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (discoverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, discoverId);
    }
    // Only tb_discover is observed, so changes to tb_report never trigger a re-run of this lookup.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tb_discover"}, new Callable<DiscoverModel>() {
      @Override
      public DiscoverModel call() throws Exception {
        // The false argument means the cursor is used as returned rather than copied, and the null
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup by name, as in the paging readers, done once per re-run.
          final int _cursorIndexOfDiscoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "discoverID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIslike = CursorUtil.getColumnIndexOrThrow(_cursor, "islike");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
          final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrls");
          final int _cursorIndexOfImgUrlsSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlsSmall");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfVideoUrlCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlCover");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_ID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "moments");
          final DiscoverModel _result;
          // Only the first row is read. If several rows shared the id, the rest would be ignored;
          // with none, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpDiscoverId;
            if (_cursor.isNull(_cursorIndexOfDiscoverId)) {
              _tmpDiscoverId = null;
            } else {
              _tmpDiscoverId = _cursor.getString(_cursorIndexOfDiscoverId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final boolean _tmpIslike;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIslike);
            _tmpIslike = _tmp != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpEditTime;
            _tmpEditTime = _cursor.getLong(_cursorIndexOfEditTime);
            final List<String> _tmpImgUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImgUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImgUrls);
            }
            _tmpImgUrls = __discoverImgUrlsConverters.stringToImgUrls(_tmp_1);
            final List<String> _tmpImgUrlsSmall;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImgUrlsSmall)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImgUrlsSmall);
            }
            _tmpImgUrlsSmall = __discoverImgUrlsConverters.stringToImgUrls(_tmp_2);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpVideoUrlCover;
            if (_cursor.isNull(_cursorIndexOfVideoUrlCover)) {
              _tmpVideoUrlCover = null;
            } else {
              _tmpVideoUrlCover = _cursor.getString(_cursorIndexOfVideoUrlCover);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final DiscoverUserinfo _tmpDiscoverUserinfo;
            // User info is built only when at least one of its seven columns is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfIsVip) && _cursor.isNull(_cursorIndexOfGender))) {
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpBirthday;
              if (_cursor.isNull(_cursorIndexOfBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              }
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              final boolean _tmpIsVip;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVip);
              _tmpIsVip = _tmp_3 != 0;
              final Integer _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              }
              _tmpDiscoverUserinfo = new DiscoverUserinfo(_tmpUid,_tmpUsername,_tmpAvatar,_tmpBirthday,_tmpType_1,_tmpIsVip,_tmpGender);
            } else {
              _tmpDiscoverUserinfo = null;
            }
            final Topic _tmpTopicInfo;
            // The topic is built only when at least one of its seven columns is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfUsers) && _cursor.isNull(_cursorIndexOfMoments))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpCover;
              if (_cursor.isNull(_cursorIndexOfCover)) {
                _tmpCover = null;
              } else {
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
              }
              final int _tmpUsers;
              _tmpUsers = _cursor.getInt(_cursorIndexOfUsers);
              final int _tmpMoments;
              _tmpMoments = _cursor.getInt(_cursorIndexOfMoments);
              _tmpTopicInfo = new Topic(_tmpId,_tmpDescription,_tmpName,_tmpThumbnail,_tmpCover,_tmpUsers,_tmpMoments);
            } else {
              _tmpTopicInfo = null;
            }
            // Built from the same column values, in the same argument order, as in the paging
            // readers.
            _result = new DiscoverModel(_tmpDiscoverId,_tmpType,_tmpContent,_tmpIslike,_tmpLikes,_tmpComments,_tmpWidth,_tmpHeight,_tmpEditTime,_tmpImgUrls,_tmpImgUrlsSmall,_tmpVideoUrl,_tmpVideoUrlCover,_tmpDiscoverUserinfo,_tmpTopicInfo,_tmpScore,_tmpStatus);
          } else {
            // No matching row makes the Flow emit null, so collectors must expect a null value.
            // This happens, for example, right after deleteByDiscoverId removes the post.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every run, while the statement it came from stays
          // bound for the next run.
          _cursor.close();
        }
      }

      // Releases the bound query only when the garbage collector finalizes this Callable. The Flow
      // can re-run the query for as long as it is being collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every post whose type column equals the argument, in one transaction. A null type
   * deletes nothing, since type = NULL is never true.
   */
  @Override
  public Object deleteByType(final String type, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByType.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Borrows the same uid-delete statement as deleteByUid and runs the same steps. Every post of
   * that uid is deleted in one transaction, and a null uid deletes nothing.
   */
  @Override
  public Object deleteByUserId(final String uid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: no type converters have to be supplied from outside, because the image
   * URL converter is created inside this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
