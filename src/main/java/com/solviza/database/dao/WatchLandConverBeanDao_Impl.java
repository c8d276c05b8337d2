/*
 * Persists and reads WatchLandConverBean rows in the watchlandconverbean table through Room. The
 * constructor builds two adapters on the shared database. One writes all eleven columns with
 * INSERT OR REPLACE, and the other deletes by replyTime. insert, insertAll and delete each run
 * their adapter call inside a transaction that commits only if the call returns normally.
 * getWatchLandConverMsgAll binds a record id, runs a select and copies each cursor row into a new
 * bean. Each of those four methods first asserts that no suspending transaction is active.
 */
package com.solviza.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.bean.WatchLandConverBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WatchLandConverBeanDao_Impl extends WatchLandConverBeanDao {
    /**
     * The one database every method and both adapters work against; the adapters are created on it
     * in the constructor, so they are ready before any DAO method runs.
     */
    private final RoomDatabase __db;

    /**
     * A single adapter serves both insert and insertAll, so the statement text and binding logic
     * live in one place.
     */
    private final EntityInsertionAdapter<WatchLandConverBean> __insertionAdapterOfWatchLandConverBean;

    /**
     * Despite its generic update role, this adapter is only ever given a DELETE statement here.
     */
    private final EntityDeletionOrUpdateAdapter<WatchLandConverBean> __deletionAdapterOfWatchLandConverBean;

    public WatchLandConverBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWatchLandConverBean = new EntityInsertionAdapter<WatchLandConverBean>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a new row that clashes with an existing key makes SQLite
                // delete the old row and insert this one, so saving the same bean twice overwrites
                // instead of failing. The eleven placeholders line up with bind indexes 1 to 11
                // below.
                return "INSERT OR REPLACE INTO `watchlandconverbean` (`id`,`recordId`,`userId`,`name`,`avatar`,`replyTime`,`content`,`img`,`voice`,`voiceDruing`,`video`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WatchLandConverBean value) {
                // Every text column is checked for null and bound as SQL NULL, because bindString
                // does not accept a null value.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getRecordId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRecordId());
                }
                // userId is bound directly with no null branch, unlike the text columns around it.
                stmt.bindLong(3, value.getUserId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatar());
                }
                if (value.getReplyTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReplyTime());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getContent());
                }
                if (value.getImg() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImg());
                }
                if (value.getVoice() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVoice());
                }
                // voiceDruing is stored through bindDouble as a floating-point value in column 10.
                stmt.bindDouble(10, value.getVoiceDruing());
                if (value.getVideo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getVideo());
                }
            }
        };
        this.__deletionAdapterOfWatchLandConverBean = new EntityDeletionOrUpdateAdapter<WatchLandConverBean>(__db) {
            @Override
            public String createQuery() {
                // Every row whose replyTime equals the bean's is deleted, so two beans sharing a
                // reply time are both removed. A null replyTime binds NULL, and `= NULL` is never
                // true in SQL, so nothing is deleted.
                return "DELETE FROM `watchlandconverbean` WHERE `replyTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WatchLandConverBean value) {
                if (value.getReplyTime() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReplyTime());
                }
            }
        };
    }

    @Override
    public void insert(final WatchLandConverBean bean) {
        // Refuses to run this blocking write while a suspending transaction is open on the
        // database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWatchLandConverBean.insert(bean);
            // Reached only if the insert returned, so endTransaction in the finally block commits
            // on success and rolls back if the insert threw.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<WatchLandConverBean> bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction. For example, if the third of five
            // beans fails, the first two are rolled back as well. An empty list commits with
            // nothing written.
            __insertionAdapterOfWatchLandConverBean.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final WatchLandConverBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted; that count is dropped, so the caller
            // cannot tell whether anything matched.
            __deletionAdapterOfWatchLandConverBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WatchLandConverBean> getWatchLandConverMsgAll(final String recordId) {
        final String _sql = "SELECT * FROM  watchlandconverbean where recordId = ?";
        // Takes a pooled query object with one argument slot; it must go back to the pool, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null recordId binds NULL, which matches no row, so the result is an empty list.
        if (recordId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. If the table lacks any
            // of these columns, the call throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
            final int _cursorIndexOfVoiceDruing = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceDruing");
            final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
            // Presized to the cursor's row count so the list does not grow while rows are added.
            final List<WatchLandConverBean> _result = new ArrayList<WatchLandConverBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WatchLandConverBean _item;
                _item = new WatchLandConverBean();
                final String _tmpId;
                // Each text column is checked with isNull first, so SQL NULL comes back as Java
                // null and not as a string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                final int _tmpUserId;
                // userId is read with getInt and no isNull check, matching the unchecked bindLong
                // on write.
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _item.setAvatar(_tmpAvatar);
                final String _tmpReplyTime;
                if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                    _tmpReplyTime = null;
                } else {
                    _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                }
                _item.setReplyTime(_tmpReplyTime);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                _item.setImg(_tmpImg);
                final String _tmpVoice;
                if (_cursor.isNull(_cursorIndexOfVoice)) {
                    _tmpVoice = null;
                } else {
                    _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
                }
                _item.setVoice(_tmpVoice);
                final double _tmpVoiceDruing;
                // voiceDruing is read back with getDouble, matching the bindDouble used on insert.
                _tmpVoiceDruing = _cursor.getDouble(_cursorIndexOfVoiceDruing);
                _item.setVoiceDruing(_tmpVoiceDruing);
                final String _tmpVideo;
                if (_cursor.isNull(_cursorIndexOfVideo)) {
                    _tmpVideo = null;
                } else {
                    _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                }
                _item.setVideo(_tmpVideo);
                _result.add(_item);
            }
            // When no row matches, this is an empty list and never null.
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement both happen even if mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list: no type converter is needed, since each column is read as a string,
     * an int or a double.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
