/*
 * Wraps machinery-driver endpoints as LiveData resources. Each method builds an anonymous
 * BaseRemoteResource whose createCall forwards either its arguments or the fields of a driver or
 * machine object to MachineDriverService, and returns asLiveData(). The constructor reads the
 * logged-in user's id once from UserManager, and addDriver is the only method that sends it.
 * Object fields are read inside createCall, so the request carries the values present at the
 * moment the base class builds it.
 */
package com.solviza.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.Machine;
import com.solviza.bean.MachineDriver;
import com.solviza.bean.WorkPeriod;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.MachineDriverService;

import java.util.List;

/***
 * description:  机具驾驶员
 */
public class MachineDriverRepository {
    /**
     * Fetched once per repository and used by all six calls.
     */
    private final MachineDriverService mDriverService = ApiCenter.getInstance().getService(MachineDriverService.class);

    /**
     * Fixed at construction, so this instance keeps sending the id it read even if the stored user
     * changes later.
     */
    private final int mUserId;

    public MachineDriverRepository(Context context) {
        // Expects UserManager to return a stored user for this context; only its int id is kept.
        mUserId = UserManager.getInstance().getUser(context).getUserId();
    }

    /**
     *  添加新的驾驶员
     *
     * @param driver 驾驶员信息
     * @return 返回当前驾驶员id
     */
    public LiveData<Resource<Integer>> addDriver(final MachineDriver driver) {
        return new BaseRemoteResource<Integer>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {

                // mUserId comes first, followed by thirteen driver fields in the positional order
                // the service method declares, with machineryOperatorId last.
                return mDriverService.addDriver(mUserId,
                        driver.machineryOperatorImg,
                        driver.machineryOperatorName,
                        driver.machineryOperatorPhone,
                        driver.drivingNumber,
                        driver.idNumber,
                        driver.processCodes,
                        driver.workingTimeCode,
                        driver.source,
                        driver.idFaceImg,
                        driver.idBackImg,
                        driver.drivingFaceImg,
                        driver.drivingBackImg,
                        driver.machineryOperatorId
                );
            }
        }.asLiveData();
    }

    /**
     *  添加新的机械
     *
     * @param machine 机械信息
     * @return 返回当前机械id
     */
    public LiveData<Resource<Integer>> addMachine(final Machine machine) {
        return new BaseRemoteResource<Integer>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {

                // No user id is sent here; the machine is linked to a driver through
                // machineryOperatorId, and machineryId, lat and lon are sent along with the
                // descriptive fields.
                return mDriverService.addMachine(
                        machine.machineryOperatorId,
                        machine.machineryName,
                        machine.machineryType,
                        machine.machineryFactory,
                        machine.machineryFactoryTime,
                        machine.machineryModel,
                        machine.sequenceNo,
                        machine.machineryRemark,
                        machine.machineryImg,
                        machine.machineryId,
                        machine.lat,
                        machine.lon
                );
            }
        }.asLiveData();
    }

    /**
     * 删除指定的机械
     *
     * @param machineryId 机械id
     * @return 返回删除信息
     */
    public LiveData<Resource<Object>> deleteMachine(final int machineryId) {
        return new BaseRemoteResource<Object>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mDriverService.deleteMachine(machineryId);
            }
        }.asLiveData();
    }

    /**
     * 获得指定驾驶员的认证状态
     *
     * @return 返回认证状态
     */
    public LiveData<Resource<MachineDriver>> getAuthStatus(final int creatorId) {
        return new BaseRemoteResource<MachineDriver>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<MachineDriver>> createCall() {
                // creatorId is passed through unchanged, and the reply is decoded into a
                // MachineDriver that carries the status.
                return mDriverService.getAuthStatus(creatorId);
            }
        }.asLiveData();
    }

    /**
     *  获得作业时段
     *
     * @return 返回作业时段
     */
    public LiveData<Resource<List<WorkPeriod>>> listWorkPeriod() {
        return new BaseRemoteResource<List<WorkPeriod>>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<WorkPeriod>>> createCall() {
                return mDriverService.listWorkPeriod();
            }
        }.asLiveData();
    }

    /**
     * 提交驾驶员信息审核
     *
     * @param machineryOperatorId  驾驶员id
     * @return 返回审核状态
     */
    public LiveData<Resource<Integer>> submitAuth(final int machineryOperatorId) {
        return new BaseRemoteResource<Integer>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mDriverService.submitAuth(machineryOperatorId);
            }
        }.asLiveData();
    }
}
