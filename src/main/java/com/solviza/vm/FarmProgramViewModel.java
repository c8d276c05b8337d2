/*
 * Loads the current farm's program list and crop plan on demand. Each query method posts null into
 * a Void trigger, and a switchMap turns that into a repository request exposed by a getter. The
 * farm id is read once in the constructor, while the sample-farm check for crops runs at each
 * trigger.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmCrop;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.SampleFarmRepository;

import java.util.List;

public class FarmProgramViewModel extends ViewModel {

    private MutableLiveData<Void> mQueryFarmProgramTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> mQueryFarmCropTrigger = new MutableLiveData<>();

    private final LiveData<Resource<List<String>>> mFarmProgramListResult;
    private final LiveData<Resource<FarmCrop>> mFarmCropResult;

    public FarmProgramViewModel() {
        FarmRepository farmRepository = new FarmRepository();
        SampleFarmRepository sampleFarmRepository = new SampleFarmRepository();
        // Captured once, so a farm switched in UserManager later is not picked up by this view
        // model instance.
        String farmId = UserManager.getInstance().getFarmId();
        mFarmCropResult = Transformations.switchMap(
                mQueryFarmCropTrigger,
                _void -> {
                    // Checked each time the trigger fires, choosing the sample-farm repository for
                    // sample farms.
                    if (UserManager.getInstance().farmIsSample()) {
                        return sampleFarmRepository.getFarmCrop(farmId);
                    } else {
                        return farmRepository.getFarmCrop(farmId);
                    }
                });

        mFarmProgramListResult = Transformations.switchMap(
                mQueryFarmProgramTrigger,
                _void -> farmRepository.getFarmProgramList(farmId));
    }

    public void queryFarmProgram() {
        // Posting null still delivers a change, which is enough to start a new request; several
        // posts before main-thread delivery result in a single request.
        mQueryFarmProgramTrigger.postValue(null);
    }

    public void queryFarmCrop() {
        mQueryFarmCropTrigger.postValue(null);
    }

    public LiveData<Resource<List<String>>> getFarmProgramListResult() {
        return mFarmProgramListResult;
    }

    public LiveData<Resource<FarmCrop>> getFarmCropResult() {
        return mFarmCropResult;
    }

}
