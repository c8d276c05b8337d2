/*
 * Loads one page of kinds whose name matches the typed text and wraps the outcome in a Resource.
 * Observers therefore receive both successes and failures through searchKindList.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.SearchKindBean
import com.solviza.argc.monitoring.bean.body.SearchKindBody
import com.solviza.argc.monitoring.data.repository.SelectDataRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class SearchKindViewModel : BaseViewModel() {
    private val repository = SelectDataRepository()
    val searchKindList = MutableLiveData<Resource<PageBean<SearchKindBean>>>()
    /**
     * The page number is sent unchanged as pageNum.
     */
    fun getSearchKind( page: Int,eDcpVarietyName: String) {
        launch({
            val body=SearchKindBody()
                .apply {
                        pageNum=page
                        likeVale=eDcpVarietyName
                    }
            repository.getSearchKindList(body)
        }, success = {
            searchKindList.value = Resource.success(it)

        }, error = { code, msg ->
            ToastUtils.showShort(msg)
            searchKindList.value = Resource.error(msg, null)

        }, showLoading = true)
    }

}
