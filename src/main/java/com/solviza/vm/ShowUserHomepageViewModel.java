/*
 * Backs a farmer-show user's homepage. processArgs wires the profile and the show list to their
 * sources. listShows then obtains a location through locateResult, which requests one page of that
 * user's shows. A change of showPage to page 1 reloads the profile, and farmer-show events patch
 * counters on the cached profile in place. updateAvatar chains a file upload with a server update.
 * processArgs must run before listShows, because only processArgs makes shows observe
 * locateResult.
 */
package com.solviza.vm;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.ShowUserProfile;
import com.solviza.event.FarmerShowEvent;
import com.solviza.helper.my.NewUpdateAvatarHelper;
import com.solviza.map.locate.Locate;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.util.IpCallable;
import com.solviza.util.PageLiveData;
import com.solviza.util.UploadFileTask;

import java.util.List;

/**
 * 农播达人主页的 ViewModel
 */
public class ShowUserHomepageViewModel extends LocateViewModel {

    /**
     * Set in processArgs and read each time a source lambda or onFarmerShowEvent runs, so requests
     * always use the current value.
     */
    public int userId;

    public static final int PAGE_SIZE = 20;

    public final MediatorLiveData<Resource<List<FarmerShow>>> shows = new MediatorLiveData<>();

    public final MediatorLiveData<Resource<ShowUserProfile>> userProfile = new MediatorLiveData<>();

    /**
     * Given shows as its page source in the constructor; its Integer value is the current page,
     * and null counts as page 1.
     */
    public final PageLiveData<List<FarmerShow>> showPage = new PageLiveData<>();

    public static final String EXTRA_USER_ID = "extra_user_id";

    public MediatorLiveData<Resource<Object>> updateAvatar = new MediatorLiveData<>();

    private MapLifeAndFarmerShowRepository mRepository;

    public ShowUserHomepageViewModel() {
        mRepository = new MapLifeAndFarmerShowRepository();
        showPage.setPageSource(shows);
    }

    public void listShows() {
        LocateResult locateResult = this.locateResult.getValue();
        Integer page = showPage.getValue() == null ? 1 : showPage.getValue();
        // A status-5 result is reused only for later pages: setting the same LocateResult again
        // makes the shows source request the new page without locating again. Page 1, such as a
        // refresh, always locates anew.
        if (locateResult != null && locateResult.status == 5 && page != 1) {
            this.locateResult.setValue(locateResult);
        } else {
            // Requests a single-use location with one retry, a 5000 ms timeout, accuracy 3000 and
            // IP fallback; the outcome is handled by the locateResult observer added in
            // processArgs.
            requestLocation(Locate.with(Utils.getApp())
                    .retryTimes(1)
                    .timeout(5000)
                    .toLocate()
                    .useOnce()
                    .accuracy(3000)
                    .degradeByIp(true,
                            "YOUR_AMAP_KEY",
                            new IpCallable())
                    .types(Locate.TYPE_ALL)
                    .addressNecessary(false), null);

        }
    }

    /**
     * Events that arrive before the profile has data, or that concern another user's show, are
     * ignored. event.farmerShow and its showUser are dereferenced without checks.
     */
    public void onFarmerShowEvent(FarmerShowEvent event) {
        Resource<ShowUserProfile> resource = userProfile.getValue();
        if (resource == null || resource.data == null) {
            return;
        }
        FarmerShow eventFarmerShow = event.farmerShow;
        if (eventFarmerShow.showUser.id != userId) {
            return;
        }
        ShowUserProfile profile = resource.data;
        switch (event.eventType) {
            case FarmerShowEvent.TYPE_DELETE:
                // Deleting a show subtracts its own totals from the user's totals; for example, a
                // show with 3 comments and 10 likes lowers commentNum by 3 and thumbsUpNum by 10.
                profile.showNum--;
                profile.commentNum -= eventFarmerShow.commentNum;
                profile.readNum = (int) (profile.readNum - eventFarmerShow.readNum);
                profile.thumbsUpNum -= eventFarmerShow.thumbsUpNum;
                profile.shareNum -= eventFarmerShow.shareNum;
                break;
            case FarmerShowEvent.TYPE_READ:
                profile.readNum++;
                break;
            case FarmerShowEvent.TYPE_LIKE:
                // thumbsUp true counts as an added like, and false as a removed one.
                if (eventFarmerShow.thumbsUp) {
                    profile.thumbsUpNum++;
                } else {
                    profile.thumbsUpNum--;
                }
                break;
            case FarmerShowEvent.TYPE_COMMENT_DELETE:
                profile.commentNum--;
                break;
            case FarmerShowEvent.TYPE_COMMENT_ADD:
                profile.commentNum++;
                break;
            default:
                break;
        }
        // The same Resource instance is set again after its fields were changed in place, which is
        // enough to notify observers.
        userProfile.setValue(resource);
    }

    /**
     * getInt returns 0 when EXTRA_USER_ID is missing. Each source is removed before it is added,
     * so processArgs can run again without MediatorLiveData rejecting a source it already has with
     * a new observer.
     */
    public void processArgs(Bundle args) {
        userId = args.getInt(EXTRA_USER_ID);
        userProfile.removeSource(showPage);
        userProfile.addSource(showPage, integer -> {
            // Only a change to page 1 reloads the profile; ObjectUtils.equals also accepts a null
            // page. Pages 2 and 3 leave the profile untouched.
            if (ObjectUtils.equals(integer, 1)) {
                LiveData<Resource<ShowUserProfile>> profileSource = mRepository.getShowUserProfile(
                        userId);
                // Each page-1 emission adds another profile request, which stays attached until it
                // reports SUCCESS or ERROR.
                userProfile.addSource(profileSource, resource -> {
                    userProfile.setValue(resource);
                    boolean done = resource != null &&
                            (resource.status == Status.SUCCESS || resource.status == Status.ERROR);
                    if (done) {
                        userProfile.removeSource(profileSource);
                    }
                });
            }
        });
        shows.removeSource(locateResult);
        shows.addSource(locateResult, locateResult -> {
            if (locateResult == null) {
                return;
            }
            // Status 5 carries an AMapLocation in obj and is cast without a check. Status 4
            // becomes an error, and any other status leaves shows unchanged.
            switch (locateResult.status) {
                case 5:
                    AMapLocation location = (AMapLocation) locateResult.obj;
                    // The page is read when the fix arrives, so the page set in showPage at that
                    // moment is the one requested.
                    Integer page = showPage.getValue() == null ? 1 : showPage.getValue();
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    LiveData<Resource<List<FarmerShow>>> source = mRepository.listShowByUser(userId,
                            lat,
                            lng,
                            page,
                            PAGE_SIZE);
                    // Every value, including LOADING and the terminal one, is forwarded before the
                    // request source is detached at SUCCESS or ERROR.
                    shows.addSource(source, resource -> {
                        shows.setValue(resource);
                        boolean done = resource != null &&
                                (resource.status == Status.SUCCESS || resource.status == Status.ERROR);
                        if (done) {
                            shows.removeSource(source);
                        }
                    });
                    break;
                case 4:
                    shows.setValue(Resource.error("定位权限被拒绝", null));
            }
        });
    }


    /**
     * Shows LOADING, then uploads localFile to remoteUrl, then records remoteUrl on the server.
     * Upload LOADING values are not forwarded, and an upload error is forwarded with its message.
     */
    public void updateAvatar(String localFile, String remoteUrl) {
        updateAvatar.setValue(Resource.loading(null));
        LiveData<Resource<UploadFileTask.UploadInfo>> uploadSource = new UploadFileTask(localFile, remoteUrl).asLiveData();
        updateAvatar.addSource(uploadSource, resource -> {
            if (resource == null) {
                return;
            }
            if (resource.status == Status.SUCCESS) {
                // The upload source is detached before the server call, so a further upload
                // emission cannot start a second update.
                updateAvatar.removeSource(uploadSource);
                LiveData<Resource<Object>> nativeSource = mRepository.updateUserAvatar(userId, remoteUrl);
                updateAvatar.addSource(nativeSource, resource1 -> {
                    if (resource1 == null) {
                        return;
                    }
                    updateAvatar.setValue(resource1);
                    switch (resource1.status) {
                        case SUCCESS:
                            updateAvatar.removeSource(nativeSource);
                            // On success the URL is saved locally and written into the cached
                            // profile's user, so the page shows the new avatar without a reload.
                            NewUpdateAvatarHelper.saveUserToLocal(remoteUrl);
                            Resource<ShowUserProfile> oldResource = userProfile.getValue();
                            if (oldResource != null && oldResource.data != null && oldResource.data.user != null) {
                                oldResource.data.user.setAvatar(remoteUrl);
                                userProfile.setValue(oldResource);
                            }
                            break;
                        case ERROR:
                            updateAvatar.removeSource(nativeSource);
                            break;
                    }
                });

            } else if (resource.status == Status.ERROR) {
                // A new Resource is built because updateAvatar holds Resource<Object>, not the
                // upload's Resource<UploadInfo>.
                updateAvatar.setValue(Resource.error(resource.message, resource.data));
            }
        });
    }
}
