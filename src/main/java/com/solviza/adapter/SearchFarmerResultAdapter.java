/*
 * Shows farmer search results through data binding, colouring the first match of the current
 * keyword in each result's content and choosing an icon by search type. Changing the type empties
 * the list. A keyword set by setSearchKeyword applies from the next bind on.
 */
package com.solviza.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.solviza.argc.databinding.ItemSearchFarmerResultBinding;
import com.solviza.bean.SearchFarmerShowBean;

import farwolf.com.amap.R;

import java.util.ArrayList;

public class SearchFarmerResultAdapter extends BaseDataBindingAdapter<SearchFarmerShowBean, ItemSearchFarmerResultBinding> {
    private String mSearchKeyword;
    private int mSearchType;

    public SearchFarmerResultAdapter() {
        super(com.solviza.argc.R.layout.item_search_farmer_result);
    }

    public void setSearchType(int searchType) {
        mSearchType = searchType;
        // Old results are dropped whenever the type changes.
        replace(new ArrayList<>());
    }

    @Override
    protected void convert(DataBindViewHolder<ItemSearchFarmerResultBinding> helper, SearchFarmerShowBean item) {
        helper.binding.setBean(item);
        helper.binding.setSearchType(mSearchType);
        if (!TextUtils.isEmpty(mSearchKeyword)) {
            SpannableString spannableString = new SpannableString(item.getContent());
            // Only the first case-sensitive match is coloured: content "abcde" with keyword "cd"
            // gives index 2 and a span over characters 2 and 3.
            int highlightIndex = item.getContent().indexOf(mSearchKeyword);
            if (highlightIndex!=-1){
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.action_bar_color)), highlightIndex, highlightIndex + mSearchKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            helper.binding.tvSearchResultContent.setText(spannableString);
        }
        // Types other than 0, 1 and 3 set no icon here.
        switch (mSearchType) {
            case 0:
                helper.binding.ivSearchResultType.setImageResource(com.solviza.argc.R.mipmap.icon_et_search_farmer_show);
                break;
            case 3:
                helper.binding.ivSearchResultType.setImageResource(com.solviza.argc.R.mipmap.icon_search_type_location_desc);
                break;
            case 1:
                helper.binding.ivSearchResultType.setImageResource(com.solviza.argc.R.mipmap.icon_hot_topic_orange_logo);
                break;
        }
    }

    public void setSearchKeyword(CharSequence searchKeyword) {
        // A null argument is not accepted, since toString is called on it.
        mSearchKeyword = searchKeyword.toString();
    }
}
