/*
 * Loads the user's paged collection lists for two kinds ("show" and "article") and sends requests
 * to cancel collected items. Each public query or cancel method posts a value into a private
 * trigger, and a switchMap turns every new trigger value into a CollectionRepository request whose
 * LiveData is exposed through a matching getter. Both list queries share mLocation, which the
 * lambdas read when they run, so a location set through setLocation applies to every later query.
 * locate() asks the parent LocateViewModel for a one-time location fix.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.bean.CollectionData;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SimpleLocation;
import com.solviza.event.FarmerShowEvent;
import com.solviza.map.locate.Locate;
import com.solviza.repository.CollectionRepository;
import com.solviza.util.IpCallable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionViewModel extends LocateViewModel {

    private final MutableLiveData<Integer> mQueryFarmerShowCollectionListTrigger = new MutableLiveData<>();
    private final MutableLiveData<Integer> mQueryArticleCollectionListTrigger = new MutableLiveData<>();
    private final MutableLiveData<String[]> mCancelArticleCollectionTrigger = new MutableLiveData<>();
    private final MutableLiveData<String[]> mCancelFarmerShowCollectionTrigger = new MutableLiveData<>();

    private final LiveData<Resource<CollectionData>> mFarmerShowCollectionDataResult;
    private final LiveData<Resource<CollectionData>> mArticleCollectionDataResult;

    private final LiveData<Resource<Void>> mCancelArticleCollectionResult;
    private final LiveData<Resource<Void>> mCancelFarmerShowCollectionResult;

    private final CollectionRepository mRepository = new CollectionRepository();

    /**
     * Parsed from the JSON string stored under "location" when the view model is built; it is
     * passed unchanged to every list query until setLocation replaces it.
     */
    private SimpleLocation mLocation =
            JSON.parseObject(SPUtils.getInstance().getString("location"), SimpleLocation.class);

    public CollectionViewModel() {

        // switchMap only runs the query while the result is observed and a page has been posted;
        // posting a new page swaps the source, so a response for the previous page is no longer
        // delivered.
        mFarmerShowCollectionDataResult = Transformations.switchMap(
                mQueryFarmerShowCollectionListTrigger,
                page -> mRepository.queryUserCollectionList("show", mLocation, page)
        );

        mArticleCollectionDataResult = Transformations.switchMap(
                mQueryArticleCollectionListTrigger,
                page -> mRepository.queryUserCollectionList("article", mLocation, page)
        );

        // Each cancel trigger value is the full array of ids sent in one cancelCollection call for
        // that kind.
        mCancelArticleCollectionResult = Transformations.switchMap(
                mCancelArticleCollectionTrigger,
                ids -> mRepository.cancelCollection("article", ids));

        mCancelFarmerShowCollectionResult = Transformations.switchMap(
                mCancelFarmerShowCollectionTrigger,
                ids -> mRepository.cancelCollection("show", ids));
    }

    /**
     * A null or empty list returns before anything is changed or posted.
     */
    public void cancelFarmerShowCollection(List<FarmerShow> farmerShowList) {
        if (farmerShowList == null || farmerShowList.isEmpty()) {
            return;
        }
        // For each item, the collection flag is cleared and a TYPE_COLLECTION event posted before
        // the cancel request goes out. These local changes happen whatever the server later
        // answers.
        List<String> ids = Stream.ofNullable(farmerShowList)
                .map(farmerShow -> {
                    FarmerShowEvent showEvent = new FarmerShowEvent();
                    farmerShow.collection = false;
                    showEvent.farmerShow = farmerShow;
                    showEvent.eventType = FarmerShowEvent.TYPE_COLLECTION;
                    EventBus.getDefault().post(showEvent);
                    return farmerShow.id;
                })
                .toList();
        if (ids == null || farmerShowList.isEmpty()) {
            return;
        }
        // The trigger carries String[], so the ids are copied into an array; for shows with ids
        // "a" and "b" this posts ["a", "b"] and leads to one cancelCollection("show", ["a", "b"])
        // request.
        String[] arr = new String[ids.size()];
        ids.toArray(arr);
        // postValue delivers on the main thread, and if two cancels are posted before that
        // delivery runs, only the later array reaches the repository.
        this.mCancelFarmerShowCollectionTrigger.postValue(arr);
    }

    public SimpleLocation getLocation() {
        return mLocation;
    }

    public void queryFarmerShowCollectionData(int page) {
        mQueryFarmerShowCollectionListTrigger.postValue(page);
    }

    public void queryArticleCollectionData(int page) {
        mQueryArticleCollectionListTrigger.postValue(page);
    }

    /**
     * Unlike the farmer-show path there is no empty check, so calling with no ids posts an empty
     * array.
     */
    public void cancelArticleCollection(String... ids) {
        mCancelArticleCollectionTrigger.postValue(ids);
    }

    public LiveData<Resource<CollectionData>> getFarmerShowCollectionDataResult() {
        return mFarmerShowCollectionDataResult;
    }

    public LiveData<Resource<CollectionData>> getArticleCollectionDataResult() {
        return mArticleCollectionDataResult;
    }

    public LiveData<Resource<Void>> getCancelArticleCollectionResult() {
        return mCancelArticleCollectionResult;
    }

    public LiveData<Resource<Void>> getCancelFarmerShowCollectionResult() {
        return mCancelFarmerShowCollectionResult;
    }

    public void setLocation(SimpleLocation location) {
        mLocation = location;
    }

    /**
     * Requests a single fix with one retry, a 10-second timeout, 3000 accuracy and all location
     * types, with an address required and degradeByIp enabled with an IpCallable; the result is
     * handled by LocateViewModel.
     */
    public void locate() {
        super.requestLocation(Locate.with(Utils.getApp())
                .retryTimes(1)
                .timeout(10000L)
                .toLocate().useOnce()
                .degradeByIp(true, "YOUR_IP_LOCATION_KEY",
                        new IpCallable())
                .accuracy(3000.0F)
                .types(Locate.TYPE_ALL)
                .addressNecessary(true), null);
    }
}
