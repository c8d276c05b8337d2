/*
 * Message-entry card that fills its data-bound layout from a FormMessageBean and opens the message
 * list for that bean's type when tapped. initData sets the title, the tip, an optional weather
 * icon, an optional label drawable and an unread-count badge. It can be called again to rebind the
 * same view to another bean.
 */
package com.solviza.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.map.common.ui.BaseCustomView;
import com.solviza.activity.message.MessageListActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.LayoutFormMessageBinding;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FormMessageBean;
import com.solviza.umeng.UMEvent;

public class FormMessageView extends BaseCustomView<LayoutFormMessageBinding> {
    public FormMessageView(@NonNull Context context) {
        super(context);
    }

    public FormMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_form_message;
    }

    /**
     * Nothing is set up here; all content is applied in initData.
     */
    @Override
    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {

    }

    public void initData(FormMessageBean bean) {
        binding.tvMessageServiceTitle.setText(bean.getTitle());
        binding.tvTip.setText(bean.getTip());


        // A null weather address hides the icon; otherwise Glide loads it from the address
        // returned by GlideUtil.matchUrl.
        if (bean.getIcon_weather() == null) {
            binding.ivWeatherState.setVisibility(GONE);
        } else {
            binding.ivWeatherState.setVisibility(VISIBLE);
            Glide.with(getContext()).load(GlideUtil.matchUrl(bean.getIcon_weather())).into(binding.ivWeatherState);
        }
        // Zero means no label, since the value is used as a drawable resource id.
        if (bean.getIcon_lable() == 0) {
            binding.ivLable.setVisibility(GONE);
        } else {
            binding.ivLable.setVisibility(VISIBLE);
            binding.ivLable.setBackgroundResource(bean.getIcon_lable());
        }

        // Counts below 1 hide the badge.
        if (bean.getMessage() < 1) {
            binding.bvMessageCount.setVisibility(GONE);
        } else {
            binding.bvMessageCount.setVisibility(VISIBLE);
            // Counts above 9 use the ellipse background with horizontal padding to fit the wider
            // text. For example, 12 shows "12" on the ellipse, while 7 shows on the oval.
            if (bean.getMessage() > 9) {
                binding.bvMessageCount.setText("" + bean.getMessage());
                binding.bvMessageCount.setBackgroundResource(R.drawable.widget_ellipse_red_white_boder);
                binding.bvMessageCount.setPadding((int) getResources().getDimension(farwolf.com.amap.R.dimen.MAP_d_4), 0, (int) getResources().getDimension(farwolf.com.amap.R.dimen.MAP_d_4), 0);
            } else {
                binding.bvMessageCount.setBackgroundResource(R.drawable.widget_oval_red_white_boder);
                binding.bvMessageCount.setText("" + bean.getMessage());
                // Padding is reset to zero so a badge rebound from a count over 9 loses the wider
                // padding.
                binding.bvMessageCount.setPadding(0, 0, 0, 0);
            }
        }

        // Replaced on each initData call; the listener captures this bean, so a tap opens the list
        // for the latest bound type.
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UMEvent.evButtonClick("btn_message_type");
                Intent intent = new Intent(getContext(), MessageListActivity.class);
                intent.putExtra("type", bean.getType());
                ActivityUtils.startActivity(intent);
            }
        });

    }
}
