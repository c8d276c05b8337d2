/*
 * Loads the farm and contract-number filter options, plus paged material delivery records, for a
 * list of client ids, and publishes each through LiveData. initData reads the client ids and then
 * starts both filter requests. Each page request is built from the client ids and the four mutable
 * filter fields as they stand at call time, so callers set those fields before requesting a page.
 * Both filter lists start with the "all" entries and go back to them on error.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.data.body.MaterialDistributionBody
import com.solviza.argc.archives.data.body.SpecialCurrencyBody
import com.solviza.argc.archives.data.repository.ArchivesRepository
import com.solviza.argc.archives.data.service.response.Farm
import com.solviza.argc.archives.data.service.response.MaterialResponse
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.utils.specialContractALlList
import com.solviza.argc.archives.utils.specialFarmALlList
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class SpecialMaterialDistributionViewModel : BaseViewModel() {

    private val repository: ArchivesRepository = ArchivesRepository()

    /**
     * These filter values are read each time getMaterialDeliveryList builds its request body.
     */
    var mFarmId: String? = null
    var mContractNum: String? = null
    var mDeliveryStatus: String? = null
    var mType: String? = null

    /**
     * Starts with only the "all" entries, so the filter has options before the request returns.
     */
    var farmListLiveDate: MutableLiveData<List<Farm>> = MutableLiveData(specialFarmALlList)
    var contractListLiveDate: MutableLiveData<List<Menu>> = MutableLiveData(specialContractALlList)
    var materialDistributionLiveDate: MutableLiveData<Resource<PageBean<MaterialResponse>>> = MutableLiveData()

    var clientId: ArrayList<String>? = null

    override fun initData() {
        super.initData()
        // The intent extra wins; the bundle is used only when there is no intent or it lacks the
        // extra. If neither has it, clientId stays null and the requests carry null ids.
        clientId = argumentsIntent?.getStringArrayListExtra("extra_id") ?: bundle?.getStringArrayList("extra_id")
        // Both requests start only after clientId is set, because both blocks read it.
        getFieldList()
        getMaterialDeliveryContract()
    }

    private fun getFieldList() {
        launch(
            block = {
                val data = SpecialCurrencyBody()
                data.clientIds = clientId
                repository.getMaterialDeliveryFarm(data)
            },
            success = {
                // The "all" entries always come first in the filter list
                it.addAll(0, specialFarmALlList)
                farmListLiveDate.value = it
            },
            error = { _, errorMsg ->
                ToastUtils.showShort(errorMsg)
                farmListLiveDate.value = specialFarmALlList
            }
        )
    }

    fun getMaterialDeliveryContract() {
        launch(
            block = {
                val data = SpecialCurrencyBody()
                data.clientIds = clientId
                repository.getMaterialDeliveryContract(data)
            },
            success = {
                it.contractNumList?.map { item -> Menu(item, item) }?.toMutableList()?.apply {
                    // Reached only when contractNumList is non-null; otherwise success leaves the
                    // current list unchanged. Each number becomes a Menu with the number as both
                    // arguments.
                    addAll(0, specialContractALlList)
                    contractListLiveDate.value = this
                }
            },
            error = { _, errorMsg ->
                ToastUtils.showShort(errorMsg)
                contractListLiveDate.value = specialContractALlList
            }
        )
    }

    /**
     * index is sent as the page number, pageNum.
     */
    fun getMaterialDeliveryList(index: Int) {
        launch(
            block = {
                val data = MaterialDistributionBody(clientId, mContractNum, mDeliveryStatus, mFarmId, mType)
                data.pageNum = index
                repository.getMaterialDeliveryList(data)
            },
            success = {
                it.list = it.records
                materialDistributionLiveDate.value = Resource.success(it)
            },
            complete = {
                // Publish an empty page only when nothing has been shown yet
                val value = materialDistributionLiveDate.value
                val pageBean = value?.data
                if (pageBean?.list.isNullOrEmpty()) {
                    // A page that already holds records is kept. A missing or empty list is
                    // replaced by an empty success page, so observers get an empty list instead of
                    // null data.
                    materialDistributionLiveDate.value = Resource.success(PageBean<MaterialResponse>().apply { list = arrayListOf() })
                }
            },
            error = { _, errorMsg ->
                materialDistributionLiveDate.value = Resource.error(errorMsg, null)
            }
        )
    }
}
