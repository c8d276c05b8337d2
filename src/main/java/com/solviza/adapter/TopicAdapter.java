/*
 * Lists hot search topics: each SearchKeyResult shows its content as the title, and its count is
 * inserted as the format argument of the topic_hot_count string resource.
 */
package com.solviza.adapter;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.bean.SearchKeyResult;

import farwolf.com.amap.R;

public class TopicAdapter extends BaseQuickAdapter<SearchKeyResult, BaseViewHolder> {

    public TopicAdapter() {
        super(com.solviza.argc.R.layout.item_topic_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchKeyResult item) {
        // The title id comes from farwolf.com.amap.R, while the layout and info id come from
        // com.solviza.argc.R.
        helper.setText(R.id.tv_title, item.getContent());
        helper.setText(com.solviza.argc.R.id.tv_title_info, Utils.getApp().getString(com.solviza.argc.R.string.topic_hot_count, item.getNum()));
    }
}
