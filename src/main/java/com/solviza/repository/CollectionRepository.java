/*
 * Wraps the collection endpoints: it cancels collections and pages through a user's collected
 * items, and it keeps farmer-show entries in the local database. Both query methods override
 * saveCallResult to run the base handling first and then upsert every non-null FarmerShowReVo
 * through FarmerShowDao. queryFarmerShowCollectionList also flattens the paged CollectionData into
 * a plain List<FarmerShow> through BaseRemoteResource2.transform. The DAO comes from the
 * application database when the repository is constructed, before any resource can use it.
 */
package com.solviza.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.CollectionData;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SimpleLocation;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.CollectionService;
import com.solviza.util.AbsentLiveData;

import java.util.List;

public class CollectionRepository {

    private final CollectionService mService = ApiCenter.getInstance().getService(CollectionService.class);

    public LiveData<Resource<Void>> cancelCollection(final String type, final String[] businessId) {
        return new BaseRemoteResource<Void>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                // The service takes businessId first and type second, the reverse of this method's
                // parameter order.
                return mService.cancelUserCollection(businessId, type);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<FarmerShow>>> queryFarmerShowCollectionList(final double userLon,
                                                                              final double userLat,
                                                                              int page) {
        return new BaseRemoteResource2<List<FarmerShow>, CollectionData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CollectionData>> createCall() {
                // The type is fixed to "show" and the page size to 10, while
                // queryUserCollectionList uses 20.
                return mService.queryUserCollections("show", userLon, userLat, page, 10);
            }

            @Override
            protected List<FarmerShow> transform(CollectionData data) {
                // Each collection entry contributes its FarmerShowReVo, and flatMap joins them
                // into one list in entry order.
                return Stream.of(data.getList()).flatMap(new Function<CollectionData.CollectionList,
                        Stream<FarmerShow>>() {
                    @Override
                    public Stream<FarmerShow> apply(CollectionData.CollectionList collectionList) {
                        return Stream.of(collectionList.getFarmerShowReVo());
                    }
                }).toList();
            }

            @Override
            protected void saveCallResult(CollectionData data) {
                // The base handling runs before the DAO write.
                super.saveCallResult(data);
                // Null data skips persistence entirely, and entries without a FarmerShowReVo are
                // skipped, so the DAO never receives null.
                if (data != null) {
                    Stream.of(data.getList()).forEach(list -> {
                        if (list.getFarmerShowReVo() != null) {
                            mFarmerShowDao.insertOrUpdate(list.getFarmerShowReVo());
                        }
                    });
                }

            }
        }.asLiveData();
    }

    public LiveData<Resource<CollectionData>> queryUserCollectionList(final String type,
                                                                      final SimpleLocation location,
                                                                      final int page) {
        if (location == null) {
            // A null location returns an absent stream without sending any request.
            return AbsentLiveData.create();
        }
        return new BaseRemoteResource<CollectionData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CollectionData>> createCall() {
                return mService.queryUserCollections(type, location.getUserLon(),
                        location.getUserLat(), page, 20);
            }

            @Override
            protected void saveCallResult(CollectionData data) {
                super.saveCallResult(data);
                // Only the "show" type is cached locally; TextUtils.equals returns false for a
                // null type, so that case writes nothing.
                if (data != null && TextUtils.equals("show", type)) {
                    Stream.of(data.getList()).forEach(list -> {
                        if (list.getFarmerShowReVo() != null) {
                            mFarmerShowDao.insertOrUpdate(list.getFarmerShowReVo());
                        }
                    });
                }
            }
        }.asLiveData();

    }

    /**
     * Declared last but initialized with the other fields at construction; only the saveCallResult
     * overrides use it.
     */
    private FarmerShowDao mFarmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
}
