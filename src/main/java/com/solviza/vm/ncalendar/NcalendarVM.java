/*
 * Requests almanac data from NcalendarService: a list for a date range, today's entry, and
 * publishing the selected entry as JSON. Each public method wraps a RequestUtil resource LiveData
 * and sets it as the source of one SingleResourceLiveData field. A range request with an empty
 * start date covers today only; a non-empty start date is widened to its whole month. publish
 * sends the entry last passed to setCurrentNcalendarInBean.
 */
package com.solviza.vm.ncalendar;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.bean.SavelhlBean;
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.solviza.bean.ncalendar.NcalendarOutBean;
import com.solviza.service.ncalendar.NcalendarService;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.vm.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 黄历
 */
public class NcalendarVM extends BaseViewModel {
    public final SingleResourceLiveData<List<NcalendarInBean>> mNcalendarInBeanLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<NcalendarOutBean> mNcalendarOutBeanLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<String> mNcalendarOutBeanIdLiveData = new SingleResourceLiveData<>();
    public final NcalendarService mNcalendarService = ApiCenter.getInstance().getService(NcalendarService.class);
    /**
     * publish serializes this entry; it is assigned through setCurrentNcalendarInBean.
     */
    public NcalendarInBean iCurrentNcalendarInBean;

    private LiveData<Resource<List<NcalendarInBean>>> fetchAlmanacInLiveData(String startDate) {
        // Passes an empty end date, which fetchAlmanacInLiveData replaces with today.
        return fetchAlmanacInLiveData(startDate, "");
    }


    /**
     * 获取历史天气，状态反馈
     */
    public void fetchAlmanacIn(String startDate) {
        // With an empty start date, the request replaces both bounds with today.
        if (ObjectUtils.isEmpty(startDate)) {
            mNcalendarInBeanLiveData.setResourceSource(fetchAlmanacInLiveData(""));
        } else {
            try {
                // For example, a mid-February date in a leap year gives the 1st to the 29th of
                // that month.
                String monthFirstDay = getMonthFirstDay(startDate);
                String monthLastDay = getMonthLastDay(startDate);
                mNcalendarInBeanLiveData.setResourceSource(fetchAlmanacInLiveData(monthFirstDay, monthLastDay));
            } catch (Exception e) {
                e.printStackTrace();
                if (Debug.debug()) {
                    Log.e("黄历", "时间范围获取异常[" + e + "]");
                }
                ToastUtils.showShort("不可达异常");
            }
        }
    }

    /**
     * 获取历史天气，状态反馈
     */
    public void fetchAlmanacIn(String startDate, String suspendDate) {
        // Both dates are passed unchanged; an empty one becomes today.
        mNcalendarInBeanLiveData.setResourceSource(fetchAlmanacInLiveData(startDate, suspendDate));
    }

    /**
     * 获取历史天气配置，状态反馈
     *
     * @param startDate 开始时间
     * @param suspend   结束时间
     */
    private LiveData<Resource<List<NcalendarInBean>>> fetchAlmanacInLiveData(String startDate, String suspend) {
        // Empty bounds are replaced with today's yyyy-MM-dd inside the supplier, when RequestUtil
        // calls it.
        return RequestUtil.getResourceLiveData(() -> {
            String start = startDate;
            String end = suspend;
            if (ObjectUtils.isEmpty(start)) {
                start = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            }
            if (ObjectUtils.isEmpty(end)) {
                end = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            }
            if (Debug.debug()) {
                Log.e("黄历", "时间范围[" + start + "][" + end + "]");
            }
            return mNcalendarService.almanacIn(start, end);
        });
    }

    /**
     * Parses a yyyy-MM-dd date and returns the first day of its month in the same format.
     */
    public static String getMonthFirstDay(String startDate) {
        //创建日期时间格式
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        Date date = TimeUtils.string2Date(startDate, formatDate);
        Calendar cal = Calendar.getInstance();
        //将解析得到的标准时间对象赋值给该日历对象
        cal.setTime(date);
        //设置为1号，当前日期既为本月第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate.format(cal.getTime());
    }

    public static String getMonthLastDay(String startDate) {
        //创建日期时间格式
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        Date date = TimeUtils.string2Date(startDate, formatDate);
        Calendar cal = Calendar.getInstance();
        //将解析得到的标准时间对象赋值给该日历对象
        cal.setTime(date);
        //获取当前月最大天数
        int lastDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDate);
        return formatDate.format(cal.getTime());
    }

    public void fetchAlmanacIn() {
        fetchAlmanacIn("");
    }

    /**
     * 获取当天黄历，状态反馈
     */
    private LiveData<Resource<NcalendarOutBean>> fetchAlmanacOutLiveData() {
        return RequestUtil.getResourceLiveData(() -> {
            // Always asks for today's entry, formatted as yyyy-MM-dd.
            String startDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            return mNcalendarService.almanacOut(startDate);
        });
    }

    /**
     * 发布当前配置，状态反馈
     */
    private LiveData<Resource<String>> publishLiveData(String allData) {
        return RequestUtil.getResourceLiveData(() -> {
            SavelhlBean savelhlBean = new SavelhlBean();
            savelhlBean.allData = allData;
            return mNcalendarService.publish(savelhlBean);
        });
    }


    public void fetchAlmanacOut() {
        mNcalendarOutBeanLiveData.setResourceSource(fetchAlmanacOutLiveData());
    }

    public void publish() {
        // The current entry is serialized when this is called, so later changes to it are not
        // sent.
        String allData = JSON.toJSONString(iCurrentNcalendarInBean);
        mNcalendarOutBeanIdLiveData.setResourceSource(publishLiveData(allData));
    }

    /**
     * Switching to a different entry, compared by reference, resets the publish result to a
     * successful null, but only after a successful publish. Returns this so calls can be chained.
     */
    public NcalendarVM setCurrentNcalendarInBean(NcalendarInBean ncalendarInBean) {
        Resource<String> value = mNcalendarOutBeanIdLiveData.getValue();
        if (null != value && value.status == Status.SUCCESS) {
            if (this.iCurrentNcalendarInBean != ncalendarInBean) {
                // postValue is asynchronous, so getValue still returns the old result until the
                // posted value is applied.
                mNcalendarOutBeanIdLiveData.postValue(Resource.success(null));
                if (Debug.debug()) {
                    Log.e("黄历", "[清空历史数据]");
                }
            }
        }
        this.iCurrentNcalendarInBean = ncalendarInBean;
        if (Debug.debug()) {
            Log.e("黄历", "当前天气配置[" + JSON.toJSONString(ncalendarInBean) + "]");
        }
        return this;
    }
}
