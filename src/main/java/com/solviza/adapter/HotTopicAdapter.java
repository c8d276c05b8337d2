/*
 * Builds one tag view per hot topic for a flow layout, showing the topic's content text.
 */
package com.solviza.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solviza.argc.R;
import com.solviza.bean.SearchFarmerShowBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HotTopicAdapter extends TagAdapter<SearchFarmerShowBean> {

    public HotTopicAdapter(List<SearchFarmerShowBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchFarmerShowBean s) {
        // The view is inflated with no parent, so the layout_ attributes on the layout's root are
        // ignored.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_topic_tag,
                        null);
        TextView textView = view.findViewById(R.id.tv_hot_topic);
        textView.setText(s.getContent());
        return view;
    }
}
