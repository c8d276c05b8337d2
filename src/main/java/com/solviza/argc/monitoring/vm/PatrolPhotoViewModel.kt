/*
 * Lists patrol photos for the id in the bundle and keeps the ones already picked marked. initData
 * copies the patrols passed in into selectList. list then fetches patrols, sets select on each one
 * found in selectList, and publishes them as one successful page.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.data.repository.PlantingReportRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class PatrolPhotoViewModel : BaseViewModel() {

    private val repository = PlantingReportRepository()
    val patrolPhotoList = MutableLiveData<Resource<PageBean<Patrol>>>()
    var selectList = arrayListOf<Patrol>()

    override fun initData() {
        super.initData()
        getParcelableArrayListFromBundle<Patrol>("extra_data")?.run {
            selectList.addAll(this)
        }
    }

    fun list() {
        // A missing id is sent to the repository as an empty string.
        val id = getStringFromBundle("extra_id", "")
        launch({
            repository.getPatrolFromBd(id)
        }, {
            val pageBean = PageBean<Patrol>()
            it.forEach { p ->
                if (selectList.contains(p)) {
                    p.select = true
                }
            }
            pageBean.list = it
            patrolPhotoList.value = Resource.success(pageBean)
        }, error = { _, _ -> }, showLoading = true)
    }
}
