/*
 * Searches topic keys: each posted key makes switchMap call the repository's listTopicKey with
 * that key and expose the result, dropping the result stream of the previous key.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.solviza.argc.http.Resource;
import com.solviza.bean.SearchKeyResult;
import com.solviza.repository.MapLifeAndFarmerShowRepository;

import java.util.List;

public class AddTopicViewModel extends ViewModel {

    private MutableLiveData<String> mQueryTopicListLiveData=new MutableLiveData<>();
    private final LiveData<Resource<List<SearchKeyResult>>> mQueryTopicListResult;
    public MapLifeAndFarmerShowRepository farmerShowRepository   = new MapLifeAndFarmerShowRepository();

    public AddTopicViewModel() {

        mQueryTopicListResult = Transformations.switchMap(
                mQueryTopicListLiveData,
                farmerShowRepository::listTopicKey
        );
    }

    public void getTopicList(String key){
        // postValue may be called from any thread; if several keys are posted before the main
        // thread runs, only the last one starts a query.
        mQueryTopicListLiveData.postValue(key);
    }

    public LiveData<Resource<List<SearchKeyResult>>> getTopicResultList() {
        return mQueryTopicListResult;
    }

}
