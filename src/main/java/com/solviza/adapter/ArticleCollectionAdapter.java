/*
 * Lists collected articles and, when checkboxes are shown, gathers the ids of checked articles so
 * the caller can remove them. Checking and unchecking edits mRemoveArticleCollectionList, and
 * removeSomeItem hands the remaining rows to replace, whose diff matches rows by article id. A
 * changed row gets a JSON payload, which onBindViewHolder applies by updating only the checkbox
 * visibility and the article instead of running a full bind.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemArticleCollectionBinding;
import com.solviza.bean.Article;
import com.solviza.bean.CollectionData;

import java.util.ArrayList;
import java.util.List;

public class ArticleCollectionAdapter extends BaseDataBindingAdapter<CollectionData.CollectionList, ItemArticleCollectionBinding> {
    /**
     * Read at bind time and copied into payloads, so setShowCheckBox alone does not redraw rows
     * that are already bound.
     */
    private boolean mShowCheckBox = false;
    /**
     * Ids of checked articles, kept free of duplicates; removeSomeItem does not empty it, only
     * clearRemoveCollectionList does.
     */
    private List<String> mRemoveArticleCollectionList = new ArrayList<>();

    public ArticleCollectionAdapter() {
        super(R.layout.item_article_collection);
    }

    public void removeSomeItem() {
        // Example: rows with ids a, b, c and a checked list holding b give the list a, c, and the
        // diff removes row b.
        replace(Stream.of(getData()).filter(item -> !mRemoveArticleCollectionList.contains(item.getArticle().id)).toList());
    }


    @Override
    protected boolean areContentsTheSame(CollectionData.CollectionList oldItem, CollectionData.CollectionList newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(CollectionData.CollectionList oldItem, CollectionData.CollectionList newItem) {
        return ObjectsCompat.equals(oldItem.getArticle().id, newItem.getArticle().id);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemArticleCollectionBinding> helper, CollectionData.CollectionList item) {
        Article article = item.getArticle();
        helper.binding.setArticle(article);
        helper.binding.setShowCheckBox(mShowCheckBox);
        // The listener is set before setChecked so a recycled checkbox fires this row's listener;
        // setting the state first would run the previous row's listener and add or drop that older
        // article's id instead.
        helper.binding.cbRemoveCollectionFlag.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!mRemoveArticleCollectionList.contains(article.id)) mRemoveArticleCollectionList.add(article.id);
            } else {
                mRemoveArticleCollectionList.remove(article.id);
            }
        });
        helper.binding.cbRemoveCollectionFlag.setChecked(mRemoveArticleCollectionList.contains(article.id));
    }

    @Override
    protected Object getChangePayload(CollectionData.CollectionList oldItem, CollectionData.CollectionList newItem) {
        // Any content change yields a payload carrying the checkbox visibility and the new article.
        // Equal items return null, so no rebind happens.
        if (oldItem.equals(newItem)) {
            return null;
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("showCheckBox", mShowCheckBox);
            jsonObject.put("article", newItem.getArticle());
            return jsonObject;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemArticleCollectionBinding> holder, int position, @NonNull List<Object> payloads) {
        // Partial bind toggles the checkbox and sets the new article on the binding.
        // With no payloads, the full bind runs through convert.
        if (!payloads.isEmpty()) {
            // Each payload is assumed to be a JSONObject built by getChangePayload; with several
            // payloads they are applied in order, so the last article wins.
            for (JSONObject jsonObject : (List<JSONObject>) (List) (payloads)) {
                boolean showCheckBox = jsonObject.getBooleanValue("showCheckBox");
                holder.binding.cbRemoveCollectionFlag.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
                holder.binding.setArticle((Article) jsonObject.get("article"));
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void clearRemoveCollectionList() {
        mRemoveArticleCollectionList.clear();
    }

    public List<String> getRemoveArticleCollectionList() {
        // Returns the live list, so changes made by the caller show up in the adapter.
        return mRemoveArticleCollectionList;
    }

    public boolean isShowCheckBox() {
        return mShowCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.mShowCheckBox = showCheckBox;
    }
}
