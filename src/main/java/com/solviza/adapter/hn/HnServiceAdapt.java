/*
 * Binds each service record to one item_service row. A present first score entry fills the
 * evaluated block with a star rating and first detail line, and its absence shows the
 * not-evaluated block. The row also gets a round avatar, a photo strip built from a
 * comma-separated URL string and the folded detail and proposal texts. The phone and evaluation
 * buttons open dialogs for that record. Rows are recycled, so every view is set on each bind, with
 * blank fallbacks.
 */
package com.solviza.adapter.hn;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.hn.resp.HnScoreMongoDBListBean;
import com.solviza.bean.hn.resp.HnServRecordListBean;
import com.solviza.dialog.hn.ServiceEvaluationDialog;
import com.solviza.dialog.hn.ServicePhoneDialog;
import com.solviza.helper.MediaBean;
import com.solviza.widget.hn.FolderTextView;
import com.solviza.widget.hn.PhotoAndMediaView;
import com.solviza.widget.hn.PrefixFolderTextView;

import java.util.ArrayList;
import java.util.List;

public class HnServiceAdapt extends IBaseQuickAdapter<HnServRecordListBean, BaseViewHolder> {
    public HnServiceAdapt() {
        super(R.layout.item_service);
    }

    public HnServiceAdapt(@Nullable List<HnServRecordListBean> data) {
        super(R.layout.item_service, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, HnServRecordListBean item) {
        List<HnScoreMongoDBListBean> mongoDBListBeans = item.getScoreMongoDBList();
        // view_AACCC2 is made INVISIBLE for layout position 0 and VISIBLE elsewhere; INVISIBLE
        // keeps its space in the layout, unlike GONE.
        View view_aacc2 = helper.getView(R.id.view_AACCC2);
        View no_evaluation = helper.getView(R.id.no_evaluation);
        View yes_evaluation = helper.getView(R.id.yes_evaluation);
        view_aacc2.setVisibility(View.VISIBLE);
        if(helper.getLayoutPosition() == 0){
            view_aacc2.setVisibility(View.INVISIBLE);
        }else {
            view_aacc2.setVisibility(View.VISIBLE);
        }
        // Only the first score entry is shown; a null or empty list shows no_evaluation and hides
        // yes_evaluation, and the rating views are then left as they were.
        if(mongoDBListBeans != null && mongoDBListBeans.size() > 0){
            no_evaluation.setVisibility(View.GONE);
            yes_evaluation.setVisibility(View.VISIBLE);
            RatingBar rgb_ping = helper.getView(R.id.rgb_ping);
            HnScoreMongoDBListBean bean = mongoDBListBeans.get(0);
            String score = bean.getScore();
            try {
                // The score must parse as a whole number: "4" gives four stars, while "4.5" or
                // null throws NumberFormatException and the rating falls back to 0.
                rgb_ping.setRating(Integer.parseInt(score));
            }catch (Exception e){
                e.printStackTrace();
                rgb_ping.setRating(0);
            }
            // If the detail list is null or empty, the exception is caught and tv_titles is
            // cleared.
            try {
                helper.setText(R.id.tv_titles,bean.getDetailList().get(0));
            }catch (Exception e){
                e.printStackTrace();
                helper.setText(R.id.tv_titles,"");
            }
        }else {
            no_evaluation.setVisibility(View.VISIBLE);
            yes_evaluation.setVisibility(View.GONE);
        }

        ShapeableImageView civ_head = helper.getView(R.id.civ_head);
        ShapeAppearanceModel circleModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build();

        civ_head.setShapeAppearanceModel(circleModel);

        // The avatar is made circular by setting PILL corner sizes on every corner, then loaded
        // with default_user_avatar as its fallback image.
        GlideUtil.loadx(civ_head,item.getCreatorPhoto(),civ_head,R.mipmap.default_user_avatar);
        List<MediaBean> list = new ArrayList<>();
        if(!TextUtils.isEmpty(item.getImgUrls())){
            // For "a.jpg,b.jpg" this yields two MediaBean entries with urlType "0"; String.split
            // drops trailing empty pieces but keeps inner ones, so "a,,b" adds an empty url.
            String[] strings = item.getImgUrls().split(",");
            for (int i=0;i<strings.length;i++){
                MediaBean mediaBean = new MediaBean();
                mediaBean.urlType = "0";
                mediaBean.url = strings[i];
                list.add(mediaBean);
            }
        }
        PhotoAndMediaView view_photo = helper.getView(R.id.view_photo);
        // setData runs even with an empty list, so a recycled row never keeps the previous
        // record's photos.
        view_photo.setData(list);
        FolderTextView fdtv_serviceDetails =  helper.getView(R.id.tv_serviceDetails);
        // Empty details are replaced by a single space rather than skipped, so the folder view
        // always receives new text on rebind.
        if(!TextUtils.isEmpty(item.getDetails())){
            fdtv_serviceDetails.setText(
                    item.getDetails(),
                    TextView.BufferType.NORMAL
            );
        }else {
            fdtv_serviceDetails.setText(
                    " ",
                    TextView.BufferType.NORMAL
            );
        }
        PrefixFolderTextView ndtv_solve = helper.getView(R.id.tv_solve);
        if(!TextUtils.isEmpty(item.getProposal())){
            ndtv_solve.setText(
                    item.getProposal(),
                    TextView.BufferType.NORMAL
            );
        }else {
            ndtv_solve.setText(
                    " ",
                    TextView.BufferType.NORMAL
            );
        }
        if(!TextUtils.isEmpty(item.getCreateName())){
            helper.setText(R.id.tv_createdByName,item.getCreateName());
        }else {
            helper.setText(R.id.tv_createdByName,"");
        }
        if(!TextUtils.isEmpty(item.getServiceDate())){
            helper.setText(R.id.tv_serviceDate,item.getServiceDate());
        }else {
            helper.setText(R.id.tv_serviceDate," ");
        }
        // A new listener is attached on each bind, so the dialog always uses the item currently in
        // this row; it gets the creator's mobile, photo and name.
        helper.setOnClickListener(R.id.bt_phone, new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                final Context context = mContext;
                new ServicePhoneDialog(context, item.getCreateLoginMobile(),item.getCreatorPhoto(),item.getCreateName()).show();
            }
        });
        helper.setOnClickListener(R.id.bt_evaluation, new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The evaluation dialog is given only the record id.
                new ServiceEvaluationDialog (mContext,item.getId()).show();
            }
        });
    }
}
