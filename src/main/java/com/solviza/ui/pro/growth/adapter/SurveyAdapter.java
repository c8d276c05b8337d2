/*
 * A RecyclerView adapter that binds each survey row into item_survey_list, with one of two layouts
 * chosen by completeStatus. Rows whose status is exactly "0" show the execution window, publisher,
 * executor and a do-work button that opens the edit web page. All other rows show the survey type
 * and last updater, and tapping the row opens the detail web page. Each branch sets every listener
 * it depends on, because recycled holders keep the listeners of the rows they showed before.
 */
package com.solviza.ui.pro.growth.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.solviza.argc.common.AppConfigHolder;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.ui.pro.growth.bean.SurveyListBean;
import com.solviza.ui.pro.patrol.web.WebUrlValue;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import farwolf.com.amap.R;

import java.util.List;

public class SurveyAdapter extends CommonAdapter<SurveyListBean.DataBean> {
    public SurveyAdapter(Context context,List<SurveyListBean.DataBean> dataBeans) {
        // The layout comes from com.solviza.argc.R, while some view ids below come from
        // farwolf.com.amap.R, so an id must exist in the R class it is looked up through.
        super(context, com.solviza.argc.R.layout.item_survey_list,dataBeans);

    }


    @Override
    protected void convert(ViewHolder holder, SurveyListBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_land_name,dataBean.getLandName());
        holder.setText(R.id.tv_farm_name,dataBean.getFarmName());
        holder.setText(com.solviza.argc.R.id.tv_zhibiao,dataBean.getQuotaName());
        LinearLayout linearLayout=holder.getView(com.solviza.argc.R.id.ll_content);
        LinearLayout linearLayoutTitle=holder.getView(com.solviza.argc.R.id.rl_name);
        LinearLayout linearDowork=holder.getView(com.solviza.argc.R.id.ll_do_work);
        View ivLine=holder.getView(com.solviza.argc.R.id.iv_line);
        // Only the exact string "0" selects this branch. A null status or any other value falls to
        // the else branch.
        if ("0".equals(dataBean.getCompleteStatus())){
            linearDowork.setVisibility(View.VISIBLE);
            linearLayoutTitle.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.GONE);
            holder.setText(R.id.tv_type,"执行时间:  ");
            // Each execution time keeps only its first ten characters, so a value shorter than ten
            // throws StringIndexOutOfBoundsException.
            holder.setText(R.id.tv_time,dataBean.getExecuteStartTime().substring(0, 10)+" - "+dataBean.getExecuteEndTime().substring(0, 10));
            holder.setText(com.solviza.argc.R.id.tv_record_type,"执行人:  ");
            holder.setText(com.solviza.argc.R.id.tv_name_type,"发布人: ");
            holder.setText(com.solviza.argc.R.id.tv_time_type,"发布时间: ");
            holder.setText(com.solviza.argc.R.id.tv_record_name,dataBean.getCreateByName());
            // The last three characters are dropped. For example, a 19-character time shows its
            // first 16, and a value shorter than three throws.
            holder.setText(com.solviza.argc.R.id.tv_record_time,dataBean.getCreateTime().substring(0, dataBean.getCreateTime().length()-3));
            holder.setText(R.id.tv_name,dataBean.getExecutorName());

            linearDowork.setOnClickListener(v -> {
                // The token is appended straight after the EDIT_GROW_SURVEY prefix, and the
                // remaining values follow as query parameters. The current user's id fills both
                // proUserId and executorId, and only the executor name is Uri-encoded.
                String url = WebUrlValue.EDIT_GROW_SURVEY + AppConfigHolder.getInstance().getConfig().znToken+"&id="+dataBean.getId()+"&proUserId="+ UserManager.getInstance().getProUserId()+
                        "&executorId="+UserManager.getInstance().getProUserId()+"&executorName="+Uri.encode(UserManager.getInstance().getProUserName())+"&pageType=3";
                IntentManager.goBaseWeb(mContext, url);

        });
            // This no-op replaces a detail-page listener that a recycled row from the else branch
            // may still carry.
            linearLayout.setOnClickListener(v -> { });


        }else {
            holder.setText(R.id.tv_type,"调查类型:  ");
            holder.setText(R.id.tv_time,dataBean.getTypeName());
            linearDowork.setVisibility(View.GONE);
            linearLayoutTitle.setVisibility(View.GONE);
            ivLine.setVisibility(View.VISIBLE);
            holder.setText(com.solviza.argc.R.id.tv_name_type,"记录人: ");
            holder.setText(com.solviza.argc.R.id.tv_time_type,"记录时间: ");
            holder.setText(com.solviza.argc.R.id.tv_record_name,dataBean.getUpdateByName());
            holder.setText(com.solviza.argc.R.id.tv_record_time,dataBean.getUpdateTime().substring(0, dataBean.getUpdateTime().length()-3));
            // This no-op replaces the edit listener left by a recycled "0" row, even though the
            // button is hidden here.
            linearDowork.setOnClickListener(v -> { });
            // This is the detail page. It uses pageType 4, while the edit page uses 3, and it
            // omits the executor parameters.
            linearLayout.setOnClickListener(v -> { String url = WebUrlValue.GROW_SURVEY_DETAIL + AppConfigHolder.getInstance().getConfig().znToken+"&id="+dataBean.getId()+"&proUserId="+UserManager.getInstance().getProUserId()+"&pageType=4";
                IntentManager.goBaseWeb(mContext, url);
            });

        }


    }
}
