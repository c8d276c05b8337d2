/*
 * Loads agrotechnique tabs, course lists and course search results from one repository into three
 * single-resource holders. Each call hands the repository's new LiveData to its holder as the
 * source. The search and page fields are plain LiveData that no method here writes, and a flag
 * records that tabs have been requested.
 */
package com.solviza.vm.hn;

import androidx.lifecycle.MutableLiveData;

import com.solviza.bean.FarmerShow;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.resp.NavigationAllandLoveBean;
import com.solviza.bean.hn.resp.SelectCurriculumListSearchBean;
import com.solviza.repository.hn.HnAgrotechniqueRepository;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.vm.BaseViewModel;

import java.util.List;

public class HnAgrotechniqueVM extends BaseViewModel {
  public final SingleResourceLiveData<List<NavigationAllandLoveBean>> mHnAgrotechniqueTabsLiveData =
    new SingleResourceLiveData<>();
  public final SingleResourceLiveData<List<FarmerShow>> mHnAgrotechniqueListLiveData =
    new SingleResourceLiveData<>();
  public final SingleResourceLiveData<SelectCurriculumListSearchBean> mSelectCurriculumListSearchBeanLiveData =
    new SingleResourceLiveData<>();
  public final MutableLiveData<String> mBeginSearchLiveData = new MutableLiveData<>();
  public final MutableLiveData<Integer> mPageChange = new MutableLiveData<>();
  /**
   * Null until obtainAgrotechniqueTabs first runs, then true; nothing in this class sets it back.
   */
  public Boolean mObtainAgrotechniqueTabsExecuted;
  public final HnAgrotechniqueRepository mHnAgrotechniqueRepository = new HnAgrotechniqueRepository();

  public void obtainAgrotechniqueTabs(String description, String startTime) {
    mObtainAgrotechniqueTabsExecuted =  true;
    // The flag is set before the request starts, so it is true even if the request later fails.
    mHnAgrotechniqueTabsLiveData.setResourceSource(
      mHnAgrotechniqueRepository.obtainAgrotechniqueTabs(description, startTime));
  }

  public void obtainAgrotechniqueList(GetEssenceCurriculum param) {
    mHnAgrotechniqueListLiveData.setResourceSource(
      mHnAgrotechniqueRepository.obtainAgrotechniqueList(param));
  }

  public void selectCurriculumListSearchApp(String curriculumName) {
    mSelectCurriculumListSearchBeanLiveData.setResourceSource(
      mHnAgrotechniqueRepository.selectCurriculumListSearchApp(curriculumName));
  }
}
