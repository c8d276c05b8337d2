/*
 * Fills each banner page with one user's card: real name, avatar, organization names, job names
 * and role names. The ll_call_weixin and ll_call_phone views both report to the same listener with
 * only the page position, so the listener must use the clicked view to tell them apart.
 */
package com.solviza.adapter;

import android.view.View;

import com.solviza.argc.R;
import com.solviza.bean.MapperListBean;
import com.solviza.view.Avatar;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MessageUserCardAdapter extends BaseBannerAdapter<MapperListBean.DataDTO> {

    private OnItemClickListener onClickListener;

    @Override
    protected void bindData(BaseViewHolder holder, MapperListBean.DataDTO data, int position, int pageSize) {
        holder.setText(R.id.tv_message_user_info, data.getRealname());
        Avatar avatar = holder.itemView.findViewById(R.id.iv_vip_head);
        avatar.loadAvatar(data.getAvatar());
        holder.setText(R.id.tv_company, data.getOrgNames());
        holder.setText(R.id.tv_organization, data.getJobNames());
        holder.setText(R.id.tv_user_type, data.getRoleNames());

        // setOnClickListener must be called before the first tap, because this handler calls the
        // listener without a null check. The position is the one captured when the page was bound.
        holder.setOnClickListener(R.id.ll_call_weixin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,position);
            }
        });

        holder.setOnClickListener(R.id.ll_call_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,position);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses the same layout, whatever the view type.
        return R.layout.item_message_user_type_layout;
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

}
