package com.solviza.argcx.cropselect.data.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.bean.VarietyBean;
import com.solviza.argcx.cropselect.data.service.ICropService;
import com.solviza.bean.AkatCropInfo;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.repository.ArgcDictRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Crops of the crop selection module: the crop tree and crop dictionaries, the varieties of a
 * crop, the crops planted on a farm or land and their saving. The farm crop itself is read and
 * saved through the farming module's FarmRepository and the remote-sensing crop dictionary comes
 * from ArgcDictRepository. Every method returns a new LiveData that runs its own request.
 */
public class CropRepository {

    /**
     * Also used directly by GrowthRepository for the crop tree.
     */
    public final ICropService iCropService = ApiCenter.getInstance().getService(ICropService.class, HttpURL.ZN);

    private final FarmRepository mFarmRepository = new FarmRepository();

    public LiveData<Resource<List<DictCropBean>>> queryCropTree(final String type) {
        final String query = type == null ? "" : type;
        return new BaseRemoteResource<List<DictCropBean>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return iCropService.queryCropTree(query);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<DictCropBean>>> getJzCrop() {
        return new BaseRemoteResource<List<DictCropBean>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return iCropService.getJzCrop();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<DictCropBean>>> getLzCrop() {
        return new BaseRemoteResource<List<DictCropBean>>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<List<DictCropBean>>> createCall() {
                return iCropService.getLzCrop();
            }
        }.asLiveData();
    }

    /**
     * Varieties of the crop [cropCode]; only each variety's name and code are kept, as a
     * DictCropBean (name as cropName, code as cropCode, parented to the crop).
     */
    public LiveData<Resource<List<DictCropBean>>> getVariety(final String cropCode) {
        return new BaseRemoteResource2<List<DictCropBean>, List<VarietyBean>>() {
            @Override
            protected List<DictCropBean> transform(List<VarietyBean> varieties) {
                List<DictCropBean> result = new ArrayList<>();
                if (varieties == null) {
                    return result;
                }
                for (VarietyBean variety : varieties) {
                    if (variety == null) {
                        continue;
                    }
                    DictCropBean bean = new DictCropBean(variety.name);
                    bean.cropCode = variety.code;
                    bean.parentCode = cropCode;
                    result.add(bean);
                }
                return result;
            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<List<VarietyBean>>> createCall() {
                return iCropService.getVariety(cropCode);
            }
        }.asLiveData();
    }

    /**
     * The remote-sensing (akat) crop dictionary.
     */
    public LiveData<Resource<List<AkatCropInfo>>> queryAkatDictCrop() {
        return new ArgcDictRepository().queryAkatDictCrop();
    }

    /**
     * The crop of farm [farmId]; without a farm id no request is made and nothing is emitted.
     */
    public LiveData<Resource<FarmCrop>> getFarmCrop(String farmId) {
        return mFarmRepository.getFarmCrop(farmId);
    }

    public LiveData<Resource<Boolean>> saveFarmCrop(FarmCrop farmCrop) {
        return mFarmRepository.saveFarmCrop(farmCrop, farmCrop.farmId);
    }

    /**
     * The cash crop planted on farm [farmId]; without a farm id nothing is requested or emitted.
     */
    public LiveData<Resource<LandCropSubmitJson>> getByJFarmId(final String farmId) {
        if (farmId == null || farmId.isEmpty()) {
            return new MutableLiveData<>();
        }
        return new BaseRemoteResource<LandCropSubmitJson>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<LandCropSubmitJson>> createCall() {
                return iCropService.getByJFarmId(farmId);
            }
        }.asLiveData();
    }

    /**
     * The crop planted on land [landId]; an empty id still asks (the land may be new and answer
     * with no crop).
     */
    public LiveData<Resource<LandCropSubmitJson>> getLandCrop(final String landId) {
        return new BaseRemoteResource<LandCropSubmitJson>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<LandCropSubmitJson>> createCall() {
                return iCropService.getLandCrop(landId == null ? "" : landId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> save(final LandCropSubmitJson landCrop) {
        return new BaseRemoteResource<Object>() {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Object>> createCall() {
                return iCropService.save(landCrop);
            }
        }.asLiveData();
    }
}
