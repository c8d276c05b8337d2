/*
 * Loads a city-filtered life-ad banner list and the home panel icons into single-resource holders
 * that the UI observes. Each query asks its repository for a fresh LiveData, keeps it in a public
 * field and hands it to the matching holder as its source.
 */
package com.solviza.vm.adv;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solviza.argc.http.Resource;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdQueryBean;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.bean.wxlogin.AdType;
import com.solviza.repository.CommonRepository;
import com.solviza.repository.adv.AdvRepository;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.vm.BaseViewModel;

import java.util.List;

public class AdvVM extends BaseViewModel {
  public boolean iOnRefresh = true;
  public final SingleResourceLiveData<AdParentData> mQueryScreenImagesLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<List<HomePanelBean>> mIconsLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Integer> mPanelHeightLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Integer> mBannerHeightLiveData =
    new SingleResourceLiveData<>();

  /**
   * Replaced on every queryScreenImages call; the initial empty instance is never given a value.
   */
  public LiveData<Resource<AdParentData>> iBannerLiveData = new MutableLiveData<>();
  public LiveData<Resource<List<HomePanelBean>>> iIconsLiveData = new MutableLiveData<>();

  public final AdvRepository mAdvRepository = new AdvRepository();
  public final CommonRepository adRepository = new CommonRepository();

  public void queryScreenImages(String cityName, String areaCode) {
    // The banner type is fixed; the area code goes into the city code field.
    AdQueryBean bean = new AdQueryBean(AdType.lifeAdBanner);
    bean.setCityCode(areaCode);
    bean.setCityName(cityName);
    iBannerLiveData = adRepository.getAdList(bean);
    mQueryScreenImagesLiveData.setResourceSource(iBannerLiveData);
  }

  public void findIconAll() {
    // Each call starts a new request and rebinds the holder to it.
    iIconsLiveData = mAdvRepository.findIconAll();
    mIconsLiveData.setResourceSource(iIconsLiveData);
  }
}
