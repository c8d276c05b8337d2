/*
 * Shows one alarm news item taken from the bundle under "extra_data" in task and, when that item
 * is not yet marked read, asks the repository to mark it read by its id. The third callback given
 * to launch then posts a ReaderMessage with the item's id and ALARM type on the default EventBus,
 * and failures show the message as a short toast.
 */
package com.solviza.fertilizer.control.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.bean.body.ReaderNews
import com.solviza.fertilizer.control.bean.event.ReaderMessage
import com.solviza.fertilizer.control.data.repository.ControlRepository
import org.greenrobot.eventbus.EventBus

class ControlNewsContentViewModel : BaseViewModel() {

    private val repository = ControlRepository()

    var task: ObservableField<NewsBean?> = ObservableField()

    override fun initData() {
        val newsBean = getParcelableFromBundle<NewsBean>("extra_data")
        if (newsBean != null) {
            task.set(newsBean)

            // Items already read skip the request, so no duplicate read call or ReaderMessage is
            // sent for them.
            if (!newsBean.isReader) {
                reader(newsBean)
            }
        }
    }

    private fun reader(newsBean: NewsBean) {
        launch({
            val body = ReaderNews()
            body.alarmId = newsBean.id
            repository.alreadyReadAlarmMessage(body)
        }, {

        }, {
            EventBus.getDefault().post(ReaderMessage(newsBean.id, ReaderMessage.Type.ALARM))
        }, { _, msg ->
            ToastUtils.showShort(msg)
        }, true)
    }

}
