/*
 * Room access object for Land rows. Every read skips rows whose syncFailed is not 0, while both
 * deletes match by landId or localId regardless of that flag. insertSafely wraps a read and a
 * replacing insert in one transaction, so an existing row's token is carried over to the incoming
 * land before that row is overwritten.
 */
package com.solviza.argc.land.creator.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

@Dao
public abstract class LandDao {


    @Transaction
    public long insertSafely(Land land) {
        // A localId of 0 skips the lookup. Otherwise the token of the stored row with that id is
        // copied onto the incoming land, but only when that row has syncFailed = 0.
        if (land.localId != 0) {
            Land old = get(land.localId);
            if (old != null) {
                land.token = old.token;
            }
        }
        // The row id returned by the REPLACE insert is written back into land.localId and also
        // returned.
        return (land.localId = insert(land));
    }

    @Query("select * from land where localId = :localId  and syncFailed = 0")
    public abstract Land get(long localId);

    @Query("select * from land where landId = :landId and syncFailed = 0")
    public abstract Land get(String landId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(Land land);

    @Query("select * from land where farmId = :farmId and syncFailed = 0")
    public abstract List<Land> getAll(String farmId);

    @Query("select * from land where syncFailed = 0")
    public abstract List<Land> getAll();

    @Query("select * from land where farmId = :farmId and landGroupName = :groupName and syncFailed = 0")
    public abstract List<Land> getAll(String farmId, String groupName);

    @Query("delete from land where landId = :landId")
    public abstract void delete(String landId);

    @Query("delete from land where localId = :localId")
    public abstract void delete(long localId);
}
