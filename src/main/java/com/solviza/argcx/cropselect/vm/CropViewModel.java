/*
 * Exposes crop data to widgets as LiveData of Resource values, all fetched through one
 * CropRepository instance. Two styles of entry point exist. Methods returning LiveData combine two
 * or three repository calls with ArgcxResourceUtils.zipResource into a single Pair-shaped
 * Resource. The void fetch and save methods push a repository result into one of the public
 * SingleResourceLiveData fields through setResourceSource, and callers observe that field. Several
 * named variants only pick an argument and forward to another method, so their results arrive on
 * the field that the target method fills.
 */
package com.solviza.argcx.cropselect.vm;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.utils.ArgcxResourceUtils;
import com.solviza.argc.common.utils.SingleResourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.data.repository.CropRepository;
import com.solviza.bean.AkatCropInfo;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.crop.LandCropSubmitJson;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public class CropViewModel extends BaseViewModel{
    public static final int SIZE2 = 2;
    /**
     * Filled by saveCashcropII with the result of the repository save call.
     */
    public final SingleResourceLiveData<Object> mSaveLJLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mVarietysListLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mOrchardCropsListLiveData = new SingleResourceLiveData<>();

    public final SingleResourceLiveData<LandCropSubmitJson> mFarmCashCropLiveData = new SingleResourceLiveData<>();

    /**
     * Filled by fetchCropsByZip. The pair's first item is the getJzCrop list and its second is
     * always a new empty list.
     */
    public final SingleResourceLiveData<Pair<List<DictCropBean>, List<DictCropBean>>> mZipCropsLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mJzLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mLJLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mLzLiveData = new SingleResourceLiveData<>();

    public final SingleResourceLiveData<Pair<FarmCrop, LandCropSubmitJson>> mZipFarmCropsLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<LandCropSubmitJson, List<DictCropBean>>> mZipLandCropsLiveData = new SingleResourceLiveData<>();
    /**
     * Filled by fetchCropsByZip3 as ((Jz list, empty list), Akat crop list).
     */
    public final SingleResourceLiveData<Pair<Pair<List<DictCropBean>,List<DictCropBean>>, List<AkatCropInfo>>> mZip3CropLiveData = new SingleResourceLiveData<>();
    private final CropRepository iCropRepository = new CropRepository();

    public final SingleResourceLiveData<Boolean> mSaveFarmCropResult = new SingleResourceLiveData<>();

    /**
     * Pairs the farm crop with the getByJFarmId result for the same farmId. Unlike fetchLandCrops,
     * farmId is passed on without normalizing null or empty values.
     */
    public LiveData<Resource<Pair<FarmCrop, LandCropSubmitJson>>> fetchFarmCrops(String farmId) {
        return ArgcxResourceUtils.zipResource(
                iCropRepository.getFarmCrop(farmId),
                iCropRepository.getByJFarmId(farmId),
                new BiFunction<FarmCrop, LandCropSubmitJson, Pair<FarmCrop, LandCropSubmitJson>>() {
                    @Override
                    public Pair<FarmCrop, LandCropSubmitJson> apply(FarmCrop f, LandCropSubmitJson t) {
                        return Pair.create(f, t);
                    }
                },
                false
        );
    }

    /**
     * Queries the crop tree with an empty id. CropInfoLayout.fetch and obatinOrchardCrops both
     * come here, so their results arrive on mLJLiveData.
     */
    public void fetchLJCrops(){
        fetchLJCrops("");
    }


    public LiveData<Resource<Pair<LandCropSubmitJson, List<DictCropBean>>>> fetchLandCrops(String landId, String farmId) {
        // ObjectUtils.isEmpty is true for null as well as "", so the repository always receives a
        // non-null string.
        landId = ObjectUtils.isEmpty(landId) ? "" : landId;
        farmId = ObjectUtils.isEmpty(farmId) ? "" : farmId;

        return ArgcxResourceUtils.zipResource(
                iCropRepository.getLandCrop(landId),
                iCropRepository.queryCropTree(farmId),
                new BiFunction<LandCropSubmitJson, List<DictCropBean>, Pair<LandCropSubmitJson, List<DictCropBean>>>() {
                    @Override
                    public Pair<LandCropSubmitJson, List<DictCropBean>> apply(LandCropSubmitJson t1, List<DictCropBean> t2) {
                        return Pair.create(t1, t2);
                    }
                },
                false
        );
    }

    /**
     * Publishes the zipped (land crop, crop tree) Resource on mZipLandCropsLiveData.
     */
    public void fetchLandCropsByZip(String landId, String farmId){
        mZipLandCropsLiveData.setResourceSource(fetchLandCrops(landId, farmId));
    }

    /**
     * Builds a FarmCrop from the selected dictionary bean: its crop code becomes cropCode and its
     * content becomes cropName. The bean must be non-null. The save outcome arrives on
     * mSaveFarmCropResult.
     */
    public void saveFarmCrop(String farmId, String seedDate, String seedMethod, String seedMethodName, DictCropBean bean){
        FarmCrop iFarmCrop = new FarmCrop();
        iFarmCrop.cropCode = bean.getCropCode();
        iFarmCrop.cropName = bean.getContent();
        iFarmCrop.seedDate = seedDate;
        iFarmCrop.seedMethod = seedMethod;
        iFarmCrop.seedMethodName = seedMethodName;
        iFarmCrop.farmId = farmId;
        mSaveFarmCropResult.setResourceSource(iCropRepository.saveFarmCrop(iFarmCrop));
    }

    /**
     * The id goes to queryCropTree unchanged. The Jz and Lz request variants below pass "1" and
     * "0" here.
     */
    public void fetchLJCrops(String landId){
        mLJLiveData.setResourceSource(iCropRepository.queryCropTree(landId));
    }

    public void fetchLandCropsByZip(String landId){
        fetchLandCropsByZip(landId, "");
    }


    /**
     * Zips three sources without the trailing flag that the two-source calls pass. The combiner
     * keeps the Jz list, replaces the Lz result with a new empty list, and carries the Akat crop
     * list as the outer pair's second item.
     */
    public LiveData<Resource<Pair<Pair<List<DictCropBean>,List<DictCropBean>>, List<AkatCropInfo>>>> fetchAllCrops() {
        return ArgcxResourceUtils.zipResource(
                iCropRepository.getJzCrop(),
                iCropRepository.getLzCrop(),
                iCropRepository.queryAkatDictCrop(),

                new Function3<List<DictCropBean>, List<DictCropBean>, List<AkatCropInfo>,  Pair<Pair<List<DictCropBean>,List<DictCropBean>>, List<AkatCropInfo>>>() {
                    @Override
                    public  Pair<Pair<List<DictCropBean>,List<DictCropBean>>, List<AkatCropInfo>> apply(List<DictCropBean> t1, List<DictCropBean> t2, List<AkatCropInfo> t3) {
                        return Pair.create(Pair.create(t1, new ArrayList<>()), t3);
                    }
                }
        );
    }

    /**
     * Zips the Jz and Lz requests. The resulting pair is (Jz list, new empty list), so the
     * getLzCrop data does not reach observers.
     */
    public LiveData<Resource<Pair<List<DictCropBean>, List<DictCropBean>>>> fetchCrops() {
        return ArgcxResourceUtils.zipResource(
                iCropRepository.getJzCrop(),
                iCropRepository.getLzCrop(),
                new BiFunction<List<DictCropBean>, List<DictCropBean>, Pair<List<DictCropBean>, List<DictCropBean>>>() {
                    @Override
                    public Pair<List<DictCropBean>, List<DictCropBean>> apply(List<DictCropBean> t1, List<DictCropBean> t2) throws Exception {
                        return Pair.create(t1, new ArrayList<>());
                    }
                },
                false
        );
    }

    public void fetchCropsByZip(){
        mZipCropsLiveData.setResourceSource(fetchCrops());
    }

    public void fetchCropsByZip3(){
        mZip3CropLiveData.setResourceSource(fetchAllCrops());
    }

    public void fetchFarmCropsByZip(String farmId){
        mZipFarmCropsLiveData.setResourceSource(fetchFarmCrops(farmId));
    }

    public void fetchJzCrops(){
        mJzLiveData.setResourceSource(iCropRepository.getJzCrop());
    }

    /**
     * Forwards to fetchLJCrops("1"), so the result lands on mLJLiveData, not mJzLiveData.
     */
    public void fetchJzCropsReqeust(){
        fetchLJCrops("1");
    }

    public void fetchLzCrops(){
        mLzLiveData.setResourceSource(iCropRepository.getLzCrop());
    }

    /**
     * Forwards to fetchLJCrops("0"), so the result also lands on mLJLiveData, not mLzLiveData.
     */
    public void fetchLzCropsReqeust(){
        fetchLJCrops("0");
    }

    public void getByJFarmId(String farmId){
        mFarmCashCropLiveData.setResourceSource(iCropRepository.getByJFarmId(farmId));
    }

    public void obatinOrchardCrops(){
        fetchLJCrops();
    }

    /**
     * Varieties for the given land arrive on mVarietysListLiveData.
     */
    public void obatinVariety(String landId){
        mVarietysListLiveData.setResourceSource(iCropRepository.getVariety(landId));
    }

    /**
     * Only forwards to saveCashcropII, so both entry points share mSaveLJLiveData.
     */
    public void saveCashcrop(LandCropSubmitJson iLandCropBean){
        saveCashcropII(iLandCropBean);
    }

    public void saveCashcropII(LandCropSubmitJson cashCropBean) {
        mSaveLJLiveData.setResourceSource(iCropRepository.save(cashCropBean));
    }
}
