/*
 * Lists reports pushed to the user as a paged list on CommListPage. obtainDataSource supplies the
 * repository query for the current page. newAdaptInstance binds each MyReportBean to a row, and
 * tapping a row builds a PlantingReport and passes it to openPdf. openPdf refuses reports whose
 * status is not "2". It opens a PDF found under the report's name directly and otherwise starts
 * the file preview activity with the report attached.
 */
package com.solviza.fragment.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.MyReportBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.monitoring.bean.PlantingReport;
import com.solviza.argc.monitoring.ui.PreviewPdfActivityCompat;
import com.solviza.argc.monitoring.ui.PreviewTheFileActivityCompat;
import com.solviza.argc.monitoring.utils.FileUtilsKt;
import com.solviza.bean.PagedData;
import com.solviza.bean.myreport.MyReportBean;
import com.solviza.fragment.tab.CommListPage;
import com.solviza.fragment.tab.ShowType;

import java.util.ArrayList;
import java.util.List;

public class MyReportListPage extends CommListPage<MyReportBean> {

    public MyReportListPage(Context context) {
        super(context, ShowType.MYRERORT);
    }


    /**
     * 切换到此页面的动作触发
     */
    @Override
    public void onSelected() {
        // Delegates to the inherited init. The host fragment calls this from onResume, so it runs
        // on every resume.
        init();
    }

    /**
     * 此页切换到其它页的动作触发
     */
    @Override
    public void onDeselected() {
        stopScroll();
    }

    @Override
    public List<MyReportBean> getData() {
        // Before the adapter exists, callers get an empty list rather than null.
        if (mAdapter==null){
            return new ArrayList<>();
        }
        return mAdapter.getData();
    }

    @Override
    public String getTitle() {
        return "我的报告";
    }

    @Override
    public String obtainTag() {
        return null;
    }

    @Override
    protected BaseQuickAdapter<MyReportBean, ?> newAdaptInstance() {
        return new BaseDataBindingAdapter<MyReportBean, MyReportBinding>(R.layout.item_myreport_func_layout) {
            @Override
            protected void convert(@NonNull DataBindViewHolder<MyReportBinding> holder, MyReportBean myReportBean) {
                // Name, push time and type are shown as plain text straight from the bean.
                holder.binding.iFarmNameTv.setText(myReportBean.reportName);
                holder.binding.iTimeTv.setText(myReportBean.pushTime);
                holder.binding.iTextTv.setText(myReportBean.reportType);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        PlantingReport report = new PlantingReport();
                        report.setReportName(myReportBean.reportName);
                        report.setReportFileUrl(myReportBean.pdfUrl);
                        // pdfSize must hold plain decimal digits, for example "20480" becomes
                        // 20480. Long.parseLong throws on null or non-numeric text, and nothing in
                        // this handler catches it.
                        report.setReportFileSize(Long.parseLong(myReportBean.getPdfSize()));
                        report.setReportStatus(myReportBean.getReportStatus());
                        openPdf(report);
                    }
                });
            }

            @Override
            public void setNewData(@Nullable List<MyReportBean> data) {
                super.setNewData(data);

            }
        };
    }

    public void openPdf(PlantingReport plantingReport) {
        // Only the exact string "2" passes. TextUtils.equals accepts nulls, so a null status also
        // shows the not-yet-generated toast.
        if (!TextUtils.equals(plantingReport.getReportStatus(), "2")) {
            ToastUtils.showShort("报告还未生成");
            return;

        }
        // The lookup uses the report name, not the URL. The URL and name are passed on to the PDF
        // preview.
        if (FileUtilsKt.pdfExists(plantingReport.getReportName())) {
            //如果存在了就直接打开
            PreviewPdfActivityCompat.start(plantingReport.getReportFileUrl(), plantingReport.getReportName());
            return;
        } else {
            Bundle data = new Bundle();
            // The whole report goes under the key "extra_data", so the started activity must read
            // it back with that key.
            data.putParcelable("extra_data", plantingReport);
            ActivityUtils.startActivity(data, PreviewTheFileActivityCompat.class);
        }
    }

    @Override
    public void resetupItsOverLayoutUI() {
        super.resetupItsOverLayoutUI();
        // Runs after the base class has rebuilt its overlay views.
        onResetupItsOverLayoutUI();
    }

    @Override
    protected void setupAdapt(Context context, boolean isShowEmptyView) {
        super.setupAdapt(context, isShowEmptyView);
        if (mAdapter != null) {
            // Keeps the header and footer visible together with the empty view when the list has
            // no rows.
            mAdapter.setHeaderFooterEmpty(true, true);
        }
    }

    /**
     * 按分页参数查询推送的报告
     */
    @Override
    protected LiveData<Resource<PagedData<MyReportBean>>> obtainDataSource(ShowType showType) {

        // The page number and size are read from the inherited httpJson at call time, so each call
        // fetches whichever page it currently names.
        return mFarmerShowRepository.queryLJPushReport(httpJson.page, httpJson.pageSize);
    }
}
