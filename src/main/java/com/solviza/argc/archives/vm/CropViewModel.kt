/*
 * Loads crop, farm and land choice lists for the clients in clientId and publishes each one to its
 * own LiveData, which starts out holding a preset list from the utils. All three loaders follow
 * one path. Each builds a SpecialCurrencyBody with allType, calls the repository through
 * BaseViewModel.launch, and puts the preset entries ahead of the fetched ones on success. On
 * error, each falls back to the preset list alone and shows a toast.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.allType
import com.solviza.argc.archives.data.body.SpecialCurrencyBody
import com.solviza.argc.archives.data.repository.ArchivesRepository
import com.solviza.argc.archives.data.service.response.Farm
import com.solviza.argc.archives.data.service.response.Land
import com.solviza.argc.archives.entity.SpecialCrop
import com.solviza.argc.archives.utils.specialCropALlList
import com.solviza.argc.archives.utils.specialFarmALlList
import com.solviza.argc.archives.utils.specialLandALlList
import com.solviza.core.viewmodel.BaseViewModel

open class CropViewModel : BaseViewModel() {

    /**
     * Observers get the preset crop list right away, before getCropList has returned anything.
     */
    var cropListLiveDate = MutableLiveData(specialCropALlList)
    var repository: ArchivesRepository = ArchivesRepository()
    var mCropId: String? = null

    var mFarmId: String? = null

    var mFieldId: String? = null

    var farmListLiveDate = MutableLiveData(specialFarmALlList)
    var landListLiveDate = MutableLiveData(specialLandALlList)

    /**
     * Copied into clientIds of every request body. If it is still null when a loader runs, the
     * body carries null.
     */
    var clientId: ArrayList<String>? = null
    var mType: List<String>? = null

    fun getCropList() {
        launch(
            { SpecialCurrencyBody().apply {
                this.type = allType
                this.clientIds = clientId
            }.let {
                repository.getCropList(it) } }, {
                // Inserts the preset entries at index 0, so they come before the fetched items.
                // This changes the list the repository returned in place, so that list must be
                // mutable.
                it.addAll(0,specialCropALlList)
                cropListLiveDate.value = it
            }, {}, { _, msg ->
                cropListLiveDate.value = specialCropALlList
                // On failure the list has already been reset to only the preset entries, and the
                // error text then appears as a short toast.
                ToastUtils.showShort(msg) })
    }

    fun getFarmList() {
        launch(
            { SpecialCurrencyBody().apply {
                type = allType
                clientIds = clientId
            }.let {
                repository.getFarmList(it) } }, {
                it.addAll(0,specialFarmALlList)
                farmListLiveDate.value = it
            }, {}, { _, msg ->
                farmListLiveDate.value = specialFarmALlList
                ToastUtils.showShort(msg) })
    }

    fun getLandList() {
        launch(
            { SpecialCurrencyBody().apply {
                type = allType
                clientIds = clientId
            }.let {
                // The land list comes from getFieldList. Its body is built the same way as the
                // crop and farm bodies, and its result is merged with specialLandALlList in the
                // same way.
                repository.getFieldList(it) } }, {
                it.addAll(0, specialLandALlList)
                landListLiveDate.value = it
            }, {}, { _, msg ->
                landListLiveDate.value = specialLandALlList
                ToastUtils.showShort(msg)
            })
    }
}
