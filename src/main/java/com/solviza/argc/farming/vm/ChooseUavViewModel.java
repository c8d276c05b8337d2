/*
 * Supplies the UAV list for the farm id that FarmingComponent holds when getList is called; each
 * call asks the repository again and keeps no result.
 */
package com.solviza.argc.farming.vm;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.farming.bean.UavBean;
import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.http.Resource;

import java.util.List;

public class ChooseUavViewModel extends BaseViewModel {
    FarmRepository repository = new FarmRepository();

    public LiveData<Resource<List<UavBean>>> getList() {
        return repository.uavList(FarmingComponent.getInstance().getFarmId());
    }
}
