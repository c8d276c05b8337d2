/*
 * Implements FarmerShowDao on a Room database covering five tables: farmer_show, farmer_show_user,
 * smart_user, farmer_show_comment and farmer_show_operation. The constructor builds insertion,
 * deletion and update adapters for these entities plus one shared delete statement. Each adapter
 * pairs a fixed SQL string with a bind method that copies object fields into numbered
 * placeholders, and the write methods run these adapters inside a database transaction. Reads
 * acquire a pooled RoomSQLiteQuery, run it through DBUtil, copy each cursor row field by field
 * into a new bean, then close the cursor and release the statement in finally blocks. Booleans are
 * stored as 0/1, and nested users, locations and string lists pass through Converters in both
 * directions.
 */
package com.solviza.database.dao;

import android.database.Cursor;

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

import com.solviza.bean.FarmerShow;
import com.solviza.bean.FarmerShowCommentItem;
import com.solviza.bean.SmartUser;
import com.solviza.database.Converters;
import com.solviza.database.entity.FarmerShowOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The constructor creates the adapters and the shared statement once for each instance, and every
 * later call reuses them, so their compiled SQL is kept across calls. Every method works through
 * the single RoomDatabase given to the constructor. insertOrUpdate and queryOrInsert run the logic
 * inherited from FarmerShowDao and only wrap it in a transaction. All other methods perform
 * exactly one statement or query each.
 */
@SuppressWarnings("unchecked")
public final class FarmerShowDao_Impl extends FarmerShowDao {
  /**
   * Shared by all adapters, queries and transactions in this class. Android SQLite transactions
   * belong to the calling thread, so each method here begins and ends its transaction on the same
   * thread within a single call.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert(FarmerShow). The statement is INSERT OR REPLACE, so if a new row collides
   * with an existing row on a unique constraint, SQLite deletes the old row and writes the new one
   * instead of failing.
   */
  private final EntityInsertionAdapter<FarmerShow> __insertionAdapterOfFarmerShow;

  /**
   * Used by both insert(FarmerShow.ShowUser) and insertShowUsers. Its SQL has no nullif around id,
   * so the caller's id value is written exactly as given, including 0.
   */
  private final EntityInsertionAdapter<FarmerShow.ShowUser> __insertionAdapterOfShowUser;

  /**
   * Used only by insert(SmartUser). userId is bound as given with no nullif, so the caller
   * supplies the key value.
   */
  private final EntityInsertionAdapter<SmartUser> __insertionAdapterOfSmartUser;

  /**
   * Used only by insert(FarmerShowCommentItem). Like the show adapter, it wraps _id in nullif so
   * that a comment whose _id is 0 has its key assigned by the database.
   */
  private final EntityInsertionAdapter<FarmerShowCommentItem> __insertionAdapterOfFarmerShowCommentItem;

  /**
   * Used only by insert(FarmerShowOperation). All six columns are numeric, so bind never needs a
   * null branch.
   */
  private final EntityInsertionAdapter<FarmerShowOperation> __insertionAdapterOfFarmerShowOperation;

  /**
   * deleteOp and delete(FarmerShowOperation) both run this adapter. It matches rows on _id alone
   * and ignores every other field of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<FarmerShowOperation> __deletionAdapterOfFarmerShowOperation;

  /**
   * Removes a show row by _id. Related comments and operations are left in place unless the caller
   * deletes them separately.
   */
  private final EntityDeletionOrUpdateAdapter<FarmerShow> __deletionAdapterOfFarmerShow;

  /**
   * Removes one comment row by _id. Operations that reference the comment are cleared through
   * __preparedStmtOfDeleteCommentOps, not through this adapter.
   */
  private final EntityDeletionOrUpdateAdapter<FarmerShowCommentItem> __deletionAdapterOfFarmerShowCommentItem;

  /**
   * Rewrites every column of a show row, locating the row by its _id. Used only by _update.
   */
  private final EntityDeletionOrUpdateAdapter<FarmerShow> __updateAdapterOfFarmerShow;

  /**
   * Rewrites every column of a comment row, locating the row by its _id. Used only by
   * update(FarmerShowCommentItem).
   */
  private final EntityDeletionOrUpdateAdapter<FarmerShowCommentItem> __updateAdapterOfFarmerShowCommentItem;

  /**
   * A compiled DELETE that removes all operation rows for one commentId. It is acquired and
   * released on each call to _deleteCommentOps so the compiled form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentOps;

  /**
   * No SQL runs here. Each adapter compiles its statement from createQuery only when it is first
   * acquired, so a typo in one of these strings shows up on the first call that uses that adapter,
   * not at construction.
   */
  public FarmerShowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmerShow = new EntityInsertionAdapter<FarmerShow>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list sets the placeholder numbers used in bind below: _id is 1,
        // id is 2, and so on up to curriculumId at 39. nullif(?, 0) turns a bound 0 into NULL. A
        // show that was never saved (_id 0) therefore gets a key chosen by the database, while a
        // non-zero _id writes or replaces that exact row.
        return "INSERT OR REPLACE INTO `farmer_show` (`_id`,`id`,`currentStep`,`locationDesc`,`photoUrl`,`thumbsUpNum`,`shareNum`,`top`,`commentNum`,`createTime`,`readNum`,`del`,`direction`,`attentionFlag`,`collection`,`onlineOrder`,`mapperCreate`,`location`,`showUser`,`topic`,`thumbsUp`,`title`,`name`,`lecturerName`,`isAdress`,`length`,`coverImg`,`ossKey`,`type`,`saveLocal`,`srcPath`,`smartUser`,`tagTop`,`publisherType`,`shareUrl`,`category`,`groupId`,`itemId`,`curriculumId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShow value) {
        // _id is bound even when it is 0; the nullif in the SQL turns that case into a generated
        // key.
        stmt.bindLong(1, value._id);
        // Android statement binding does not accept a null string, so each nullable text field
        // branches to bindNull instead of calling bindString.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        stmt.bindLong(3, value.currentStep);
        if (value.locationDesc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.locationDesc);
        }
        if (value.photoUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.photoUrl);
        }
        stmt.bindLong(6, value.thumbsUpNum);
        stmt.bindLong(7, value.shareNum);
        final int _tmp;
        // Booleans are written as 1 for true and 0 for false. The readers below turn any non-zero
        // value back into true.
        _tmp = value.top ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.commentNum);
        stmt.bindLong(10, value.createTime);
        stmt.bindLong(11, value.readNum);
        final int _tmp_1;
        _tmp_1 = value.del ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.direction == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.direction);
        }
        final int _tmp_2;
        _tmp_2 = value.attentionFlag ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.collection ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.onlineOrder ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.mapperCreate ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        // Converters serialises the location object to text. When the converter returns null, the
        // column is stored as SQL NULL.
        final String _tmp_6 = Converters.fromGeoJsonPoint(value.location);
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // The nested user object is stored only as the long that Converters.toShowUserId returns.
        // bindLong always binds a number, so this path never writes NULL to column 19. The readers
        // rebuild the object with fromShowUserId.
        stmt.bindLong(19, Converters.toShowUserId(value.showUser));
        // The topic list is flattened to a single string by Converters. A null result becomes SQL
        // NULL and is passed back to toStringList when the row is read.
        final String _tmp_7 = Converters.fromStringList(value.topic);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.thumbsUp ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        if (value.title == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.title);
        }
        if (value.name == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.name);
        }
        if (value.lecturerName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.lecturerName);
        }
        if (value.isAdress == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isAdress);
        }
        // length is bound as a long and read back with getLong, so its full range survives the
        // round trip.
        stmt.bindLong(26, value.length);
        if (value.coverImg == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.coverImg);
        }
        if (value.ossKey == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.ossKey);
        }
        if (value.type == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.type);
        }
        final int _tmp_9;
        _tmp_9 = value.saveLocal ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        if (value.srcPath == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.srcPath);
        }
        // Stores the nested SmartUser as its id only. The readers rebuild the object through
        // Converters.fromSmartUserId.
        stmt.bindLong(32, Converters.toSmartUserId(value.smartUser));
        // tagTop goes through the same list-to-string converter as topic, at column 33.
        final String _tmp_10 = Converters.fromStringList(value.tagTop);
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_10);
        }
        if (value.publisherType == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.publisherType);
        }
        if (value.shareUrl == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.shareUrl);
        }
        if (value.category == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.category);
        }
        if (value.groupId == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.groupId);
        }
        if (value.itemId == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.itemId);
        }
        // curriculumId is the last placeholder, 39. Adding a column requires matching changes to
        // the SQL, to this bind and to every reader's index lookups.
        if (value.curriculumId == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.curriculumId);
        }
      }
    };
    this.__insertionAdapterOfShowUser = new EntityInsertionAdapter<FarmerShow.ShowUser>(__db) {
      @Override
      public String createQuery() {
        // There are 17 columns and no nullif on id, so a ShowUser with id 0 is written with id 0
        // rather than receiving a generated value.
        return "INSERT OR REPLACE INTO `farmer_show_user` (`id`,`openid`,`name`,`mobile`,`email`,`pwd`,`salt`,`avatar`,`lastLoginTime`,`registTime`,`inviter`,`source`,`status`,`title`,`isAdress`,`site`,`operateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShow.ShowUser value) {
        // Placeholders follow the column list: id is 1, the text fields run from 2 to 8, the three
        // times and the inviter are 9 to 11, and operateDate is last at 17.
        stmt.bindLong(1, value.id);
        if (value.openid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.openid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.mobile == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mobile);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.pwd == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pwd);
        }
        if (value.salt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.salt);
        }
        if (value.avatar == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.avatar);
        }
        // lastLoginTime, registTime and inviter are primitives and are bound without any null
        // branch.
        stmt.bindLong(9, value.lastLoginTime);
        stmt.bindLong(10, value.registTime);
        stmt.bindLong(11, value.inviter);
        if (value.source == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.source);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.status);
        }
        if (value.title == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.title);
        }
        if (value.isAdress == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isAdress);
        }
        if (value.site == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.site);
        }
        // operateDate is bound as a long; getShowUser reads it back with getLong.
        stmt.bindLong(17, value.operateDate);
      }
    };
    this.__insertionAdapterOfSmartUser = new EntityInsertionAdapter<SmartUser>(__db) {
      @Override
      public String createQuery() {
        // Seven columns. userId is the value that getSmartUser later searches on.
        return "INSERT OR REPLACE INTO `smart_user` (`userId`,`userName`,`mobile`,`avatar`,`orgId`,`parentId`,`orgName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartUser value) {
        stmt.bindLong(1, value.userId);
        if (value.userName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userName);
        }
        if (value.mobile == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mobile);
        }
        if (value.avatar == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatar);
        }
        // orgId and parentId are bound as longs. The readers use getInt for them.
        stmt.bindLong(5, value.orgId);
        stmt.bindLong(6, value.parentId);
        if (value.orgName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.orgName);
        }
      }
    };
    this.__insertionAdapterOfFarmerShowCommentItem = new EntityInsertionAdapter<FarmerShowCommentItem>(__db) {
      @Override
      public String createQuery() {
        // Ten columns, with _id wrapped in nullif as for shows. The comment keeps both _showId, a
        // long, and showId, a string. listLocalComment and countLocalComment filter on the long
        // _showId.
        return "INSERT OR REPLACE INTO `farmer_show_comment` (`_id`,`id`,`_showId`,`content`,`createDate`,`thumbsUpNum`,`showId`,`isDel`,`user`,`thumbsUpUsers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShowCommentItem value) {
        stmt.bindLong(1, value._id);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        // _showId is a primitive, so a comment that is not linked to a show is stored with 0 here.
        stmt.bindLong(3, value._showId);
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        stmt.bindLong(5, value.createDate);
        stmt.bindLong(6, value.thumbsUpNum);
        if (value.showId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.showId);
        }
        final int _tmp;
        _tmp = value.isDel ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The comment author is stored as an id through the same converter used for a show's user.
        stmt.bindLong(9, Converters.toShowUserId(value.user));
        // The list of users who gave a thumbs-up is turned into one string by
        // Converters.toUserIds. A null result is stored as NULL and is read back through
        // fromUserIds.
        final String _tmp_1 = Converters.toUserIds(value.thumbsUpUsers);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfFarmerShowOperation = new EntityInsertionAdapter<FarmerShowOperation>(__db) {
      @Override
      public String createQuery() {
        // Six numeric columns. _id uses nullif, so a new operation with _id 0 gets a
        // database-chosen key, and insertAndReturnId returns that key.
        return "INSERT OR REPLACE INTO `farmer_show_operation` (`_id`,`showId`,`commentId`,`time`,`op`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShowOperation value) {
        // None of these fields can be null, so each one is bound directly with bindLong. op is
        // widened from an int.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.showId);
        stmt.bindLong(3, value.commentId);
        stmt.bindLong(4, value.time);
        stmt.bindLong(5, value.op);
        stmt.bindLong(6, value.uid);
      }
    };
    this.__deletionAdapterOfFarmerShowOperation = new EntityDeletionOrUpdateAdapter<FarmerShowOperation>(__db) {
      @Override
      public String createQuery() {
        // The match is on _id only. If the object's _id is still 0, nothing is deleted unless a
        // row with _id 0 exists, and handle then counts 0 rows.
        return "DELETE FROM `farmer_show_operation` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShowOperation value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__deletionAdapterOfFarmerShow = new EntityDeletionOrUpdateAdapter<FarmerShow>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the local _id key, not the text id column, so the object must have
        // been loaded or saved with its _id filled in.
        return "DELETE FROM `farmer_show` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShow value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__deletionAdapterOfFarmerShowCommentItem = new EntityDeletionOrUpdateAdapter<FarmerShowCommentItem>(__db) {
      @Override
      public String createQuery() {
        // The delete is keyed on _id, as for shows. The text id of the comment plays no part in
        // it.
        return "DELETE FROM `farmer_show_comment` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShowCommentItem value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfFarmerShow = new EntityDeletionOrUpdateAdapter<FarmerShow>(__db) {
      @Override
      public String createQuery() {
        // There are 40 placeholders. Numbers 1 to 39 set every column in insert order, and 40 is
        // the WHERE _id. _id itself is also set, to the same value. OR REPLACE means that if the
        // new values clash with another row on a unique constraint, SQLite deletes that other row
        // instead of failing the update.
        return "UPDATE OR REPLACE `farmer_show` SET `_id` = ?,`id` = ?,`currentStep` = ?,`locationDesc` = ?,`photoUrl` = ?,`thumbsUpNum` = ?,`shareNum` = ?,`top` = ?,`commentNum` = ?,`createTime` = ?,`readNum` = ?,`del` = ?,`direction` = ?,`attentionFlag` = ?,`collection` = ?,`onlineOrder` = ?,`mapperCreate` = ?,`location` = ?,`showUser` = ?,`topic` = ?,`thumbsUp` = ?,`title` = ?,`name` = ?,`lecturerName` = ?,`isAdress` = ?,`length` = ?,`coverImg` = ?,`ossKey` = ?,`type` = ?,`saveLocal` = ?,`srcPath` = ?,`smartUser` = ?,`tagTop` = ?,`publisherType` = ?,`shareUrl` = ?,`category` = ?,`groupId` = ?,`itemId` = ?,`curriculumId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShow value) {
        // Positions 1 to 39 mirror the insert adapter's bind exactly, so both adapters must change
        // together.
        stmt.bindLong(1, value._id);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        stmt.bindLong(3, value.currentStep);
        if (value.locationDesc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.locationDesc);
        }
        if (value.photoUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.photoUrl);
        }
        stmt.bindLong(6, value.thumbsUpNum);
        stmt.bindLong(7, value.shareNum);
        final int _tmp;
        _tmp = value.top ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.commentNum);
        stmt.bindLong(10, value.createTime);
        stmt.bindLong(11, value.readNum);
        final int _tmp_1;
        _tmp_1 = value.del ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.direction == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.direction);
        }
        final int _tmp_2;
        _tmp_2 = value.attentionFlag ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.collection ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.onlineOrder ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.mapperCreate ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final String _tmp_6 = Converters.fromGeoJsonPoint(value.location);
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        stmt.bindLong(19, Converters.toShowUserId(value.showUser));
        final String _tmp_7 = Converters.fromStringList(value.topic);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.thumbsUp ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        if (value.title == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.title);
        }
        if (value.name == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.name);
        }
        if (value.lecturerName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.lecturerName);
        }
        if (value.isAdress == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isAdress);
        }
        stmt.bindLong(26, value.length);
        if (value.coverImg == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.coverImg);
        }
        if (value.ossKey == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.ossKey);
        }
        if (value.type == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.type);
        }
        final int _tmp_9;
        _tmp_9 = value.saveLocal ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        if (value.srcPath == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.srcPath);
        }
        stmt.bindLong(32, Converters.toSmartUserId(value.smartUser));
        final String _tmp_10 = Converters.fromStringList(value.tagTop);
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_10);
        }
        if (value.publisherType == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.publisherType);
        }
        if (value.shareUrl == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.shareUrl);
        }
        if (value.category == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.category);
        }
        if (value.groupId == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.groupId);
        }
        if (value.itemId == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.itemId);
        }
        if (value.curriculumId == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.curriculumId);
        }
        // Placeholder 40 repeats _id for the WHERE clause. Without it that parameter would stay
        // unbound and read as NULL, `_id = NULL` would never be true, and the update would
        // silently change nothing.
        stmt.bindLong(40, value._id);
      }
    };
    this.__updateAdapterOfFarmerShowCommentItem = new EntityDeletionOrUpdateAdapter<FarmerShowCommentItem>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values in insert order, then the WHERE _id.
        return "UPDATE OR REPLACE `farmer_show_comment` SET `_id` = ?,`id` = ?,`_showId` = ?,`content` = ?,`createDate` = ?,`thumbsUpNum` = ?,`showId` = ?,`isDel` = ?,`user` = ?,`thumbsUpUsers` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerShowCommentItem value) {
        stmt.bindLong(1, value._id);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        stmt.bindLong(3, value._showId);
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        stmt.bindLong(5, value.createDate);
        stmt.bindLong(6, value.thumbsUpNum);
        if (value.showId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.showId);
        }
        final int _tmp;
        _tmp = value.isDel ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, Converters.toShowUserId(value.user));
        final String _tmp_1 = Converters.toUserIds(value.thumbsUpUsers);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Placeholder 11 repeats _id for the WHERE clause; leaving it unbound would make the
        // update match no row.
        stmt.bindLong(11, value._id);
      }
    };
    this.__preparedStmtOfDeleteCommentOps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every operation row whose commentId equals the bound value, which is placeholder
        // 1 in _deleteCommentOps.
        final String _query = "DELETE FROM farmer_show_operation WHERE commentId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid of the row that was written. For a new show with _id 0, this is the key the
   * database chose. The object's _id field is not updated by this call.
   */
  @Override
  public long insert(final FarmerShow e) {
    // Throws if this thread is inside one of Room's suspending (coroutine) transactions, where
    // blocking DAO calls like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    // The row is committed only if setTransactionSuccessful is reached. An exception from the
    // adapter skips that call, so endTransaction in finally rolls the write back. When the caller
    // already holds a transaction, this one is nested inside it.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFarmerShow.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one user row and returns its rowid. Because of OR REPLACE, an existing row with the
   * same key is replaced.
   */
  @Override
  public long insert(final FarmerShow.ShowUser e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShowUser.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one SmartUser row with OR REPLACE and returns the rowid.
   */
  @Override
  public long insert(final SmartUser e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSmartUser.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new or replaced comment's rowid. As with shows, a comment with _id 0 gets a
   * generated key that is not copied back into the object.
   */
  @Override
  public long insert(final FarmerShowCommentItem e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFarmerShowCommentItem.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the logged operation; for an op with _id 0 this is the key the database
   * generated.
   */
  @Override
  public long insert(final FarmerShowOperation op) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFarmerShowOperation.insertAndReturnId(op);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of comment rows removed: 1 when a row had this _id and 0 when none did. The
   * count starts at 0 and has only the adapter's result added to it.
   */
  @Override
  int _delete(final FarmerShowCommentItem e) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfFarmerShowCommentItem.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 if the show row keyed by _id was removed and 0 otherwise. Its comments and
   * operations are left untouched.
   */
  @Override
  public int delete(final FarmerShow e) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfFarmerShow.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same adapter as delete(FarmerShowOperation) and discards the row count, so the caller
   * cannot tell whether a row matched.
   */
  @Override
  public void deleteOp(final FarmerShowOperation op) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFarmerShowOperation.handle(op);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works the same as deleteOp. Both names remove the operation row keyed by op._id.
   */
  @Override
  public void delete(final FarmerShowOperation op) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFarmerShowOperation.handle(op);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the show row keyed by e._id. If no row has that _id, nothing is
   * written and no error is raised.
   */
  @Override
  void _update(final FarmerShow e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFarmerShow.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all ten columns of the comment keyed by e._id. A missing row results in a silent
   * no-op.
   */
  @Override
  public void update(final FarmerShowCommentItem e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFarmerShowCommentItem.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited insertOrUpdate inside one transaction. Any reads and writes it makes
   * through this DAO on the same thread nest inside that transaction, so they commit together or
   * roll back together.
   */
  @Override
  public void insertOrUpdate(final FarmerShow show) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(show);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited queryOrInsert inside one transaction so that its lookup and possible insert
   * cannot be interleaved with other writers. The result is captured before the commit and
   * returned after it.
   */
  @Override
  public FarmerShow queryOrInsert(final FarmerShow show) {
    __db.beginTransaction();
    try {
      FarmerShow _result = super.queryOrInsert(show);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the comment key before the transaction opens, then runs the delete. release in finally
   * returns the shared statement for reuse even if executeUpdateDelete throws. Skipping release
   * would leave the statement marked as in use.
   */
  @Override
  void _deleteCommentOps(final long commentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentOps.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, commentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommentOps.release(_stmt);
    }
  }

  /**
   * Returns an observable list of one user's shows whose id begins with the two characters ##,
   * excluding rows where del is set, ordered newest createTime first. The query does not run when
   * this method is called; it runs on Room's background executor whenever the LiveData becomes
   * active or farmer_show changes.
   */
  @Override
  public LiveData<List<FarmerShow>> listLocalShow(final int showUser) {
    // substr(id,1,2) compares the first two characters of id. Rows whose id is NULL give NULL
    // there and are excluded. showUser is the stored numeric user id.
    final String _sql = "SELECT * FROM farmer_show WHERE showUser = ? AND substr(id,1,2) = '##' AND del = 0 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showUser);
    // The table list tells the invalidation tracker which writes should re-run the query. false
    // means the callable runs without being wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmer_show"}, false, new Callable<List<FarmerShow>>() {
      @Override
      public List<FarmerShow> call() throws Exception {
        // Every re-run opens a fresh cursor over the same bound statement, so the result always
        // reflects the table at the time of that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run. A missing column throws
          // IllegalArgumentException, so renaming a column without updating these names breaks the
          // read.
          final int _cursorIndexOfJPrivateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentStep = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStep");
          final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDesc");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfThumbsUpNum = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpNum");
          final int _cursorIndexOfShareNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shareNum");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "readNum");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfAttentionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "attentionFlag");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfOnlineOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOrder");
          final int _cursorIndexOfMapperCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "mapperCreate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfShowUser = CursorUtil.getColumnIndexOrThrow(_cursor, "showUser");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfThumbsUp = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUp");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLecturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturerName");
          final int _cursorIndexOfIsAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdress");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfOssKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ossKey");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSaveLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLocal");
          final int _cursorIndexOfSrcPath = CursorUtil.getColumnIndexOrThrow(_cursor, "srcPath");
          final int _cursorIndexOfSmartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "smartUser");
          final int _cursorIndexOfTagTop = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTop");
          final int _cursorIndexOfPublisherType = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherType");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
          // The list is sized to the row count. No matches give an empty list, never null.
          final List<FarmerShow> _result = new ArrayList<FarmerShow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmerShow _item;
            _item = new FarmerShow();
            // On Android cursors a NULL in a column read with getLong or getInt comes back as 0,
            // so primitive fields cannot tell NULL apart from 0.
            _item._id = _cursor.getLong(_cursorIndexOfJPrivateId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.currentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
            if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
              _item.locationDesc = null;
            } else {
              _item.locationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
            }
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _item.photoUrl = null;
            } else {
              _item.photoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            _item.thumbsUpNum = _cursor.getInt(_cursorIndexOfThumbsUpNum);
            _item.shareNum = _cursor.getInt(_cursorIndexOfShareNum);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTop);
            // Any non-zero stored value maps to true, which matches the 0/1 the adapters write.
            _item.top = _tmp != 0;
            _item.commentNum = _cursor.getInt(_cursorIndexOfCommentNum);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.readNum = _cursor.getLong(_cursorIndexOfReadNum);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
            _item.del = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAttentionFlag);
            _item.attentionFlag = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollection);
            _item.collection = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineOrder);
            _item.onlineOrder = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMapperCreate);
            _item.mapperCreate = _tmp_5 != 0;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
            }
            // A NULL location reaches the converter as a null string, and the converter decides
            // what object, if any, to produce.
            _item.location = Converters.toGeoJsonPoint(_tmp_6);
            // The user object is rebuilt from the stored id by Converters. A NULL column is read
            // as 0 before conversion.
            _item.showUser = Converters.fromShowUserId(_cursor.getLong(_cursorIndexOfShowUser));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTopic);
            }
            // A NULL topic column passes null into toStringList, which decides the field's value.
            _item.topic = Converters.toStringList(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfThumbsUp);
            _item.thumbsUp = _tmp_8 != 0;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfLecturerName)) {
              _item.lecturerName = null;
            } else {
              _item.lecturerName = _cursor.getString(_cursorIndexOfLecturerName);
            }
            if (_cursor.isNull(_cursorIndexOfIsAdress)) {
              _item.isAdress = null;
            } else {
              _item.isAdress = _cursor.getString(_cursorIndexOfIsAdress);
            }
            _item.length = _cursor.getLong(_cursorIndexOfLength);
            if (_cursor.isNull(_cursorIndexOfCoverImg)) {
              _item.coverImg = null;
            } else {
              _item.coverImg = _cursor.getString(_cursorIndexOfCoverImg);
            }
            if (_cursor.isNull(_cursorIndexOfOssKey)) {
              _item.ossKey = null;
            } else {
              _item.ossKey = _cursor.getString(_cursorIndexOfOssKey);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSaveLocal);
            _item.saveLocal = _tmp_9 != 0;
            if (_cursor.isNull(_cursorIndexOfSrcPath)) {
              _item.srcPath = null;
            } else {
              _item.srcPath = _cursor.getString(_cursorIndexOfSrcPath);
            }
            // smartUser is rebuilt from its stored id in the same way as showUser.
            _item.smartUser = Converters.fromSmartUserId(_cursor.getLong(_cursorIndexOfSmartUser));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTagTop)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTagTop);
            }
            // tagTop is decoded with the same list converter used for topic.
            _item.tagTop = Converters.toStringList(_tmp_10);
            if (_cursor.isNull(_cursorIndexOfPublisherType)) {
              _item.publisherType = null;
            } else {
              _item.publisherType = _cursor.getString(_cursorIndexOfPublisherType);
            }
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _item.shareUrl = null;
            } else {
              _item.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _item.itemId = null;
            } else {
              _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            }
            if (_cursor.isNull(_cursorIndexOfCurriculumId)) {
              _item.curriculumId = null;
            } else {
              _item.curriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
            }
            _result.add(_item);
          }
          // The cursor is closed in finally whether the mapping loop finishes or throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after the first run because the LiveData calls call()
      // again on every change. It is returned to the pool only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the comments on one show (matched by _showId) whose id begins with ## and whose isDel
   * is 0. count(_id) ignores rows whose _id is NULL.
   */
  @Override
  public int countLocalComment(final long showId) {
    final String _sql = "SELECT count(_id) FROM farmer_show_comment WHERE _showId = ? AND substr(id,1,2) = '##' AND isDel = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query always produces one row, so the 0 branch only covers a cursor that
      // unexpectedly has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even when
      // getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all operation rows for one show with no other filter. The count is read as a long.
   */
  @Override
  public long countOp(final long showId) {
    final String _sql = "SELECT count(_id) FROM farmer_show_operation WHERE showId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      // If no operations exist for the show, the count row holds 0, so callers get 0L in that
      // case.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one show by its local _id key. Returns null when no row matches.
   */
  @Override
  public FarmerShow getShow(final long id) {
    final String _sql = "SELECT * FROM farmer_show WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJPrivateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentStep = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStep");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDesc");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfThumbsUpNum = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpNum");
      final int _cursorIndexOfShareNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shareNum");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "readNum");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAttentionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "attentionFlag");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfOnlineOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOrder");
      final int _cursorIndexOfMapperCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "mapperCreate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfShowUser = CursorUtil.getColumnIndexOrThrow(_cursor, "showUser");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfThumbsUp = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLecturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturerName");
      final int _cursorIndexOfIsAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdress");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfOssKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ossKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSaveLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLocal");
      final int _cursorIndexOfSrcPath = CursorUtil.getColumnIndexOrThrow(_cursor, "srcPath");
      final int _cursorIndexOfSmartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "smartUser");
      final int _cursorIndexOfTagTop = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTop");
      final int _cursorIndexOfPublisherType = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherType");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
      final FarmerShow _result;
      // Only the first row is mapped. Since the lookup is by _id, at most one row is expected.
      if(_cursor.moveToFirst()) {
        _result = new FarmerShow();
        _result._id = _cursor.getLong(_cursorIndexOfJPrivateId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result.currentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _result.locationDesc = null;
        } else {
          _result.locationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _result.photoUrl = null;
        } else {
          _result.photoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.thumbsUpNum = _cursor.getInt(_cursorIndexOfThumbsUpNum);
        _result.shareNum = _cursor.getInt(_cursorIndexOfShareNum);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTop);
        _result.top = _tmp != 0;
        _result.commentNum = _cursor.getInt(_cursorIndexOfCommentNum);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.readNum = _cursor.getLong(_cursorIndexOfReadNum);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        _result.del = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _result.direction = null;
        } else {
          _result.direction = _cursor.getString(_cursorIndexOfDirection);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAttentionFlag);
        _result.attentionFlag = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCollection);
        _result.collection = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineOrder);
        _result.onlineOrder = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMapperCreate);
        _result.mapperCreate = _tmp_5 != 0;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.location = Converters.toGeoJsonPoint(_tmp_6);
        _result.showUser = Converters.fromShowUserId(_cursor.getLong(_cursorIndexOfShowUser));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTopic);
        }
        _result.topic = Converters.toStringList(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThumbsUp);
        _result.thumbsUp = _tmp_8 != 0;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfLecturerName)) {
          _result.lecturerName = null;
        } else {
          _result.lecturerName = _cursor.getString(_cursorIndexOfLecturerName);
        }
        if (_cursor.isNull(_cursorIndexOfIsAdress)) {
          _result.isAdress = null;
        } else {
          _result.isAdress = _cursor.getString(_cursorIndexOfIsAdress);
        }
        _result.length = _cursor.getLong(_cursorIndexOfLength);
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _result.coverImg = null;
        } else {
          _result.coverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        if (_cursor.isNull(_cursorIndexOfOssKey)) {
          _result.ossKey = null;
        } else {
          _result.ossKey = _cursor.getString(_cursorIndexOfOssKey);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSaveLocal);
        _result.saveLocal = _tmp_9 != 0;
        if (_cursor.isNull(_cursorIndexOfSrcPath)) {
          _result.srcPath = null;
        } else {
          _result.srcPath = _cursor.getString(_cursorIndexOfSrcPath);
        }
        _result.smartUser = Converters.fromSmartUserId(_cursor.getLong(_cursorIndexOfSmartUser));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTagTop)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTagTop);
        }
        _result.tagTop = Converters.toStringList(_tmp_10);
        if (_cursor.isNull(_cursorIndexOfPublisherType)) {
          _result.publisherType = null;
        } else {
          _result.publisherType = _cursor.getString(_cursorIndexOfPublisherType);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _result.shareUrl = null;
        } else {
          _result.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.category = null;
        } else {
          _result.category = _cursor.getString(_cursorIndexOfCategory);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _result.itemId = null;
        } else {
          _result.itemId = _cursor.getString(_cursorIndexOfItemId);
        }
        if (_cursor.isNull(_cursorIndexOfCurriculumId)) {
          _result.curriculumId = null;
        } else {
          _result.curriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
        }
      } else {
        // null marks that no show has this _id. Callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a show by its text id column. When several rows share one id, only the first row
   * SQLite returns is mapped. A null argument binds SQL NULL, and `id = NULL` is never true, so a
   * null id always returns null.
   */
  @Override
  public FarmerShow getShow(final String id) {
    final String _sql = "SELECT * FROM farmer_show WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJPrivateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentStep = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStep");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDesc");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfThumbsUpNum = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpNum");
      final int _cursorIndexOfShareNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shareNum");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "readNum");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAttentionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "attentionFlag");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfOnlineOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOrder");
      final int _cursorIndexOfMapperCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "mapperCreate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfShowUser = CursorUtil.getColumnIndexOrThrow(_cursor, "showUser");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfThumbsUp = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLecturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturerName");
      final int _cursorIndexOfIsAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdress");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfOssKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ossKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSaveLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLocal");
      final int _cursorIndexOfSrcPath = CursorUtil.getColumnIndexOrThrow(_cursor, "srcPath");
      final int _cursorIndexOfSmartUser = CursorUtil.getColumnIndexOrThrow(_cursor, "smartUser");
      final int _cursorIndexOfTagTop = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTop");
      final int _cursorIndexOfPublisherType = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherType");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
      final FarmerShow _result;
      // All fields are copied in the same order and with the same null handling as in
      // getShow(long).
      if(_cursor.moveToFirst()) {
        _result = new FarmerShow();
        _result._id = _cursor.getLong(_cursorIndexOfJPrivateId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result.currentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _result.locationDesc = null;
        } else {
          _result.locationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _result.photoUrl = null;
        } else {
          _result.photoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.thumbsUpNum = _cursor.getInt(_cursorIndexOfThumbsUpNum);
        _result.shareNum = _cursor.getInt(_cursorIndexOfShareNum);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTop);
        _result.top = _tmp != 0;
        _result.commentNum = _cursor.getInt(_cursorIndexOfCommentNum);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.readNum = _cursor.getLong(_cursorIndexOfReadNum);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        _result.del = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _result.direction = null;
        } else {
          _result.direction = _cursor.getString(_cursorIndexOfDirection);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAttentionFlag);
        _result.attentionFlag = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCollection);
        _result.collection = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineOrder);
        _result.onlineOrder = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMapperCreate);
        _result.mapperCreate = _tmp_5 != 0;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.location = Converters.toGeoJsonPoint(_tmp_6);
        _result.showUser = Converters.fromShowUserId(_cursor.getLong(_cursorIndexOfShowUser));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTopic);
        }
        _result.topic = Converters.toStringList(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThumbsUp);
        _result.thumbsUp = _tmp_8 != 0;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfLecturerName)) {
          _result.lecturerName = null;
        } else {
          _result.lecturerName = _cursor.getString(_cursorIndexOfLecturerName);
        }
        if (_cursor.isNull(_cursorIndexOfIsAdress)) {
          _result.isAdress = null;
        } else {
          _result.isAdress = _cursor.getString(_cursorIndexOfIsAdress);
        }
        _result.length = _cursor.getLong(_cursorIndexOfLength);
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _result.coverImg = null;
        } else {
          _result.coverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        if (_cursor.isNull(_cursorIndexOfOssKey)) {
          _result.ossKey = null;
        } else {
          _result.ossKey = _cursor.getString(_cursorIndexOfOssKey);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSaveLocal);
        _result.saveLocal = _tmp_9 != 0;
        if (_cursor.isNull(_cursorIndexOfSrcPath)) {
          _result.srcPath = null;
        } else {
          _result.srcPath = _cursor.getString(_cursorIndexOfSrcPath);
        }
        _result.smartUser = Converters.fromSmartUserId(_cursor.getLong(_cursorIndexOfSmartUser));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTagTop)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTagTop);
        }
        _result.tagTop = Converters.toStringList(_tmp_10);
        if (_cursor.isNull(_cursorIndexOfPublisherType)) {
          _result.publisherType = null;
        } else {
          _result.publisherType = _cursor.getString(_cursorIndexOfPublisherType);
        }
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _result.shareUrl = null;
        } else {
          _result.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.category = null;
        } else {
          _result.category = _cursor.getString(_cursorIndexOfCategory);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _result.itemId = null;
        } else {
          _result.itemId = _cursor.getString(_cursorIndexOfItemId);
        }
        if (_cursor.isNull(_cursorIndexOfCurriculumId)) {
          _result.curriculumId = null;
        } else {
          _result.curriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
        }
      } else {
        // No matching text id yields null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the farmer_show_user row with this id, or null when there is none.
   */
  @Override
  public FarmerShow.ShowUser getShowUser(final long id) {
    final String _sql = "SELECT * FROM farmer_show_user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfRegistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registTime");
      final int _cursorIndexOfInviter = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdress");
      final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
      final int _cursorIndexOfOperateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "operateDate");
      final FarmerShow.ShowUser _result;
      if(_cursor.moveToFirst()) {
        _result = new FarmerShow.ShowUser();
        // The remaining fields are copied in insert-column order. Nullable text columns map to
        // null, and the time columns are read with getLong.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _result.openid = null;
        } else {
          _result.openid = _cursor.getString(_cursorIndexOfOpenid);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _result.pwd = null;
        } else {
          _result.pwd = _cursor.getString(_cursorIndexOfPwd);
        }
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _result.salt = null;
        } else {
          _result.salt = _cursor.getString(_cursorIndexOfSalt);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.lastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
        _result.registTime = _cursor.getLong(_cursorIndexOfRegistTime);
        _result.inviter = _cursor.getInt(_cursorIndexOfInviter);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.source = null;
        } else {
          _result.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfIsAdress)) {
          _result.isAdress = null;
        } else {
          _result.isAdress = _cursor.getString(_cursorIndexOfIsAdress);
        }
        if (_cursor.isNull(_cursorIndexOfSite)) {
          _result.site = null;
        } else {
          _result.site = _cursor.getString(_cursorIndexOfSite);
        }
        _result.operateDate = _cursor.getLong(_cursorIndexOfOperateDate);
      } else {
        // No user row with this id exists, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN clause when called, with one ? per element. For ids [5, 9] the SQL becomes `...
   * IN (?,?)`, _argCount is 2, and 5 and 9 are bound at 1 and 2. ids must not be null, because
   * size() is called on it. A null element binds SQL NULL, which IN never matches. Rows come back
   * in SQLite's order, not the order of ids, and an id listed twice still returns its row once.
   */
  @Override
  public List<FarmerShow.ShowUser> getShowUser(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM farmer_show_user WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count is just the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex starts at 1 and moves forward once per element, including null elements, so every
    // placeholder gets exactly one value.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfRegistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registTime");
      final int _cursorIndexOfInviter = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdress");
      final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
      final int _cursorIndexOfOperateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "operateDate");
      // Sized to the number of matching rows; an empty list is returned when no id matches.
      final List<FarmerShow.ShowUser> _result = new ArrayList<FarmerShow.ShowUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmerShow.ShowUser _item_1;
        _item_1 = new FarmerShow.ShowUser();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _item_1.openid = null;
        } else {
          _item_1.openid = _cursor.getString(_cursorIndexOfOpenid);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item_1.mobile = null;
        } else {
          _item_1.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _item_1.pwd = null;
        } else {
          _item_1.pwd = _cursor.getString(_cursorIndexOfPwd);
        }
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _item_1.salt = null;
        } else {
          _item_1.salt = _cursor.getString(_cursorIndexOfSalt);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item_1.avatar = null;
        } else {
          _item_1.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item_1.lastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
        _item_1.registTime = _cursor.getLong(_cursorIndexOfRegistTime);
        _item_1.inviter = _cursor.getInt(_cursorIndexOfInviter);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item_1.source = null;
        } else {
          _item_1.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item_1.status = null;
        } else {
          _item_1.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfIsAdress)) {
          _item_1.isAdress = null;
        } else {
          _item_1.isAdress = _cursor.getString(_cursorIndexOfIsAdress);
        }
        if (_cursor.isNull(_cursorIndexOfSite)) {
          _item_1.site = null;
        } else {
          _item_1.site = _cursor.getString(_cursorIndexOfSite);
        }
        _item_1.operateDate = _cursor.getLong(_cursorIndexOfOperateDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a comment by its text id. A null argument binds NULL and therefore matches nothing,
   * giving null. With duplicate ids, only the first row returned is mapped.
   */
  @Override
  public FarmerShowCommentItem getComment(final String id) {
    final String _sql = "SELECT * FROM farmer_show_comment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJPrivateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJPrivateShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_showId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfThumbsUpNum = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpNum");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfThumbsUpUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpUsers");
      final FarmerShowCommentItem _result;
      if(_cursor.moveToFirst()) {
        _result = new FarmerShowCommentItem();
        _result._id = _cursor.getLong(_cursorIndexOfJPrivateId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result._showId = _cursor.getLong(_cursorIndexOfJPrivateShowId);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.thumbsUpNum = _cursor.getLong(_cursorIndexOfThumbsUpNum);
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _result.showId = null;
        } else {
          _result.showId = _cursor.getString(_cursorIndexOfShowId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDel);
        _result.isDel = _tmp != 0;
        // The author is rebuilt from the stored user id through Converters; a NULL column is read
        // as 0 first.
        _result.user = Converters.fromShowUserId(_cursor.getLong(_cursorIndexOfUser));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfThumbsUpUsers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfThumbsUpUsers);
        }
        // A NULL column passes null into fromUserIds, which decides the list value for that case.
        _result.thumbsUpUsers = Converters.fromUserIds(_tmp_1);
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
   * Finds a comment by its local _id key and returns null when absent. The mapping is the same as
   * in getComment(String).
   */
  @Override
  public FarmerShowCommentItem getComment(final long id) {
    final String _sql = "SELECT * FROM farmer_show_comment WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJPrivateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJPrivateShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_showId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfThumbsUpNum = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpNum");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfThumbsUpUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpUsers");
      final FarmerShowCommentItem _result;
      if(_cursor.moveToFirst()) {
        _result = new FarmerShowCommentItem();
        _result._id = _cursor.getLong(_cursorIndexOfJPrivateId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result._showId = _cursor.getLong(_cursorIndexOfJPrivateShowId);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.thumbsUpNum = _cursor.getLong(_cursorIndexOfThumbsUpNum);
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _result.showId = null;
        } else {
          _result.showId = _cursor.getString(_cursorIndexOfShowId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDel);
        _result.isDel = _tmp != 0;
        _result.user = Converters.fromShowUserId(_cursor.getLong(_cursorIndexOfUser));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfThumbsUpUsers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfThumbsUpUsers);
        }
        // The thumbs-up users are decoded from their stored string in the same way as the text-id
        // lookup.
        _result.thumbsUpUsers = Converters.fromUserIds(_tmp_1);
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
   * Returns the smart_user row whose userId matches, or null when there is none.
   */
  @Override
  public SmartUser getSmartUser(final long userId) {
    final String _sql = "SELECT * FROM smart_user WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final SmartUser _result;
      if(_cursor.moveToFirst()) {
        _result = new SmartUser();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.userName = null;
        } else {
          _result.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        // orgId and parentId are read with getInt and written by the adapter with bindLong.
        _result.orgId = _cursor.getInt(_cursorIndexOfOrgId);
        _result.parentId = _cursor.getInt(_cursorIndexOfParentId);
        if (_cursor.isNull(_cursorIndexOfOrgName)) {
          _result.orgName = null;
        } else {
          _result.orgName = _cursor.getString(_cursorIndexOfOrgName);
        }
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
   * Inserts the whole list in one transaction using one compiled statement. If any user fails,
   * every insert in the list is rolled back. Because of INSERT OR REPLACE, two entries that
   * collide on a unique key leave the later one in the table.
   */
  @Override
  public void insertShowUsers(final List<FarmerShow.ShowUser> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and binds each user in turn; an empty list runs no insert
      // but still commits an empty transaction.
      __insertionAdapterOfShowUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a plain list, not LiveData, of one show's comments (by _showId) whose id begins with
   * ## and whose isDel is 0, newest createDate first. Returns an empty list when there are none.
   */
  @Override
  public List<FarmerShowCommentItem> listLocalComment(final long showId) {
    final String _sql = "SELECT * FROM farmer_show_comment WHERE _showId = ? AND substr(id,1,2) = '##' AND isDel = 0 ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJPrivateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJPrivateShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_showId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfThumbsUpNum = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpNum");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfThumbsUpUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsUpUsers");
      final List<FarmerShowCommentItem> _result = new ArrayList<FarmerShowCommentItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmerShowCommentItem _item;
        _item = new FarmerShowCommentItem();
        _item._id = _cursor.getLong(_cursorIndexOfJPrivateId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item._showId = _cursor.getLong(_cursorIndexOfJPrivateShowId);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.thumbsUpNum = _cursor.getLong(_cursorIndexOfThumbsUpNum);
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _item.showId = null;
        } else {
          _item.showId = _cursor.getString(_cursorIndexOfShowId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDel);
        _item.isDel = _tmp != 0;
        _item.user = Converters.fromShowUserId(_cursor.getLong(_cursorIndexOfUser));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfThumbsUpUsers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfThumbsUpUsers);
        }
        _item.thumbsUpUsers = Converters.fromUserIds(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one operation for the show, or null when none exists. The SQL has no ORDER BY, so
   * which matching row is returned depends on SQLite's scan order, not on time or _id.
   */
  @Override
  public FarmerShowOperation topOp(final long showId) {
    final String _sql = "SELECT * FROM farmer_show_operation WHERE showId = ? LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJPrivateId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final FarmerShowOperation _result;
      // With LIMIT 1, at most one row can be present. moveToFirst being false means the show has
      // no operations.
      if(_cursor.moveToFirst()) {
        _result = new FarmerShowOperation();
        _result._id = _cursor.getLong(_cursorIndexOfJPrivateId);
        _result.showId = _cursor.getLong(_cursorIndexOfShowId);
        _result.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.op = _cursor.getInt(_cursorIndexOfOp);
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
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
   * Every Converters call in this class is a static method call, so no converter instances need to
   * be supplied; an empty list is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
