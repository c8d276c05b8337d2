/*
 * Exposes the full crop species list as LiveData and requests it again from CAccountNewRepository
 * each time getCropType() is called.
 */
package com.solviza.ui.pro.patrol.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;
import com.solviza.ui.pro.patrol.repository.CAccountNewRepository;
import com.solviza.vm.BaseViewModel;

import java.util.List;

public class CompanyModel extends BaseViewModel {

    private MutableLiveData<String> speciesInfo = new MutableLiveData<>();
    CAccountNewRepository repositoryNew = new CAccountNewRepository();

    public LiveData<Resource<List<SelectCropTypeBean>>> speciesLiveData = Transformations.switchMap(speciesInfo,
            input -> repositoryNew.getCropType());

    /**
     * Posting null only triggers the switchMap. The lambda ignores its input and calls
     * repositoryNew.getCropType() again, but only while speciesLiveData is observed.
     */
    public void getCropType() {
        speciesInfo.postValue(null);
    }
}
