package com.solviza.argc.land.creator.vm;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.bean.CheckPlotAction;
import com.solviza.argc.land.creator.bean.Land;


/**
 * State shared by the land-creating screens: the land being made beside the farm's other lands,
 * and loading / save / delete results.
 */
public class FarmLandViewModel extends BaseLandViewModel {

    @Bindable
    public Land land;
    /**
     * Drives the loading indicator: loading(true) shows it, success(false) hides it.
     */
    public final MutableLiveData<Resource<Boolean>> mLoadingLiveData = new MutableLiveData<>();
    public final SingleSourceLiveData<Resource<String>> mBatchLandSubmitLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Object>> deleteLand = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<CheckPlotAction>> canEditLandLiveData = new SingleSourceLiveData<>();


    public void init(@NonNull Farm farm, @NonNull Land land) {
        super.init(farm);
        this.land = land;
        notifyPropertyChanged(BR.farm);
        notifyPropertyChanged(BR.land);
    }


    /**
     * Deletes the land on the server; the result arrives in {@link #deleteLand}.
     */
    public void deleteLand(Land land) {
        deleteLand.setSource(mLandRepository.deleteLand(land.landId, token()));
    }

    /**
     * Asks whether the user may draw lands on the farm; the answer arrives in
     * {@link #canEditLandLiveData}.
     */
    public void getUserCanEditLand() {
        int farmId = 0;
        if (farm != null && farm.id != null) {
            try {
                farmId = Integer.parseInt(farm.id);
            } catch (NumberFormatException ignored) {
                // A non-numeric id is not a server farm.
            }
        }
        canEditLandLiveData.setSource(mLandRepository.getUserCanEditLand(farmId));
    }
}
