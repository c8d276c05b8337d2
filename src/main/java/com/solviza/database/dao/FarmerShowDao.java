/*
 * Stores shows, comments, users and operation records in Room, mixing declared queries with
 * hand-written merge logic. insertOrUpdate walks a mixed list and looks up each show or comment by
 * its string id. It then either inserts the item or updates the stored row under its existing _id,
 * keeping the saved delete flag. The list and count queries select rows whose id begins with '##'.
 * Deleting a comment also removes the operation rows keyed by that comment's _id.
 */
package com.solviza.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.solviza.bean.FarmerShow;
import com.solviza.bean.FarmerShowCommentItem;
import com.solviza.bean.SmartUser;
import com.solviza.database.entity.FarmerShowOperation;

import java.util.List;

@Dao
public abstract class FarmerShowDao {

    /**
     * Each REPLACE insert returns the row id that Room reports, and the merge methods store that
     * value into _id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(FarmerShow show);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(FarmerShow.ShowUser showUser);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(FarmerShowCommentItem item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertShowUsers(List<FarmerShow.ShowUser> showUsers);

    /**
     * Raw update; update(FarmerShow) and insertOrUpdate call it only after they decide which ids
     * to keep.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract void _update(FarmerShow show);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(FarmerShowCommentItem item);

    /**
     * Operation rows are removed only when the comment delete affected a row, so a comment that is
     * not in the table leaves its operations in place.
     */
    public void delete(FarmerShowCommentItem item) {
        if (_delete(item) != 0) {
            _deleteCommentOps(item._id);
        }
    }

    @Delete
    abstract int _delete(FarmerShowCommentItem item);

    @Delete
    public abstract int delete(FarmerShow show);

    @Query("DELETE FROM farmer_show_operation WHERE commentId = :commentId")
    abstract void _deleteCommentOps(long commentId);

    /**
     * Null or empty input does nothing, and elements that are neither shows nor comments are
     * skipped. Each show is merged in its own transaction; comments are merged without one.
     */
    public void insertOrUpdate(List<?> data) {
        if (data == null || data.isEmpty()) return;
        for (Object obj : data) {
            if (obj instanceof FarmerShow) {
                insertOrUpdate((FarmerShow) obj);
            } else if (obj instanceof FarmerShowCommentItem) {
                insertOrUpdate((FarmerShowCommentItem) obj);
            }
        }
    }

    /**
     * Looks up by string id and, if the row is found, returns the stored copy and ignores the
     * argument; otherwise it inserts the argument and writes the new key into its _id. The
     * transaction keeps the lookup and the insert together.
     */
    @Transaction
    public FarmerShow queryOrInsert(FarmerShow show) {
        FarmerShow find = getShow(show.id);
        if (find != null) {
            return find;
        }
        show._id = insert(show);
        return show;
    }

    /**
     * Looks up by local _id. When the stored row is not local but the incoming one is, the stored
     * id is copied onto the incoming show before the update, so a saved remote id survives.
     */
    public void update(FarmerShow show) {
        FarmerShow find = getShow(show._id);
        if (find != null) {
            if (!find.isLocal() && show.isLocal()) {
                show.id = find.id;//已保存的远程ID不被本地ID覆盖
            }
        }
        _update(show);
    }

    @Transaction
    public void insertOrUpdate(FarmerShow show) {
        // The users are written before the show row; the smart user is written only when present.
        insert(show.showUser);
        if (show.smartUser != null) insert(show.smartUser);
        // On a match, the stored _id and del are carried over, so the update targets the same row
        // and a saved delete flag is not reset by fresh data.
        FarmerShow find = getShow(show.id);
        if (find == null) {
            show._id = insert(show);
        } else {
            show._id = find._id;
            show.del = find.del;//保留已存的删除标记
            _update(show);
        }
    }

    /**
     * Same merge for comments. A new comment inserts its author first, while an existing one keeps
     * its stored _id and isDel without rewriting the author. Thumbs-up users are upserted in both
     * cases whenever the list is non-null.
     */
    private void insertOrUpdate(FarmerShowCommentItem item) {
        FarmerShowCommentItem find = getComment(item.id);
        if (find == null) {
            insert(item.user);
            item._id = insert(item);
        } else {
            item._id = find._id;
            item.isDel = find.isDel;
            update(item);
        }
        if (item.thumbsUpUsers != null) insertShowUsers(item.thumbsUpUsers);
    }

    @Query("SELECT * FROM farmer_show WHERE _id = :showId")
    public abstract FarmerShow getShow(long showId);

    @Query("SELECT * FROM farmer_show WHERE id = :id")
    public abstract FarmerShow getShow(String id);

    @Query("SELECT * FROM farmer_show_comment WHERE _id = :commentId")
    public abstract FarmerShowCommentItem getComment(long commentId);

    @Query("SELECT * FROM farmer_show_comment WHERE id = :commentId")
    public abstract FarmerShowCommentItem getComment(String commentId);

    @Query("SELECT * FROM farmer_show_user WHERE id = :showUserId")
    public abstract FarmerShow.ShowUser getShowUser(long showUserId);

    @Query("SELECT * FROM farmer_show_user WHERE id IN (:userIds)")
    public abstract List<FarmerShow.ShowUser> getShowUser(List<Long> userIds);

    @Query("SELECT * FROM smart_user WHERE userId = :id")
    public abstract SmartUser getSmartUser(long id);

    /**
     * There is no ORDER BY, so SQLite decides which operation row for the show comes first.
     */
    @Query("SELECT * FROM farmer_show_operation WHERE showId = :showId LIMIT 1 OFFSET 0")
    public abstract FarmerShowOperation topOp(long showId);

    /**
     * Selects rows whose id begins with '##', whose del is 0 and whose showUser matches, newest
     * first, returned as LiveData so observers see later changes.
     */
    @Query("SELECT * FROM farmer_show WHERE showUser = :userId AND substr(id,1,2) = '##' AND del = 0 ORDER BY createTime DESC")
    public abstract LiveData<List<FarmerShow>> listLocalShow(int userId);

    @Query("SELECT * FROM farmer_show_comment WHERE _showId = :showId AND substr(id,1,2) = '##' AND isDel = 0 ORDER BY createDate DESC")
    public abstract List<FarmerShowCommentItem> listLocalComment(long showId);

    /**
     * Uses the same filter as listLocalComment, so for the same showId this count matches the size
     * of that list.
     */
    @Query("SELECT count(_id) FROM farmer_show_comment WHERE _showId = :showId AND substr(id,1,2) = '##' AND isDel = 0")
    public abstract int countLocalComment(long showId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(FarmerShowOperation op);

    @Query("SELECT count(_id) FROM farmer_show_operation WHERE showId = :showId")
    public abstract long countOp(long showId);

    @Delete
    public abstract void delete(FarmerShowOperation op);

    @Delete
    public abstract void deleteOp(FarmerShowOperation op);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(SmartUser smartUser);
}
