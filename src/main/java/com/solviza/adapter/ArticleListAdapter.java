/*
 * Binds each article to its item layout; the diff treats two articles with equal ids as the same
 * row and refreshes that row whenever equals reports a difference.
 */
package com.solviza.adapter;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemArticleBinding;
import com.solviza.bean.Article;

public class ArticleListAdapter extends BaseDataBindingAdapter<Article, ItemArticleBinding> {


    public ArticleListAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected boolean areContentsTheSame(Article oldItem, Article newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Article oldItem, Article newItem) {
        // Null ids count as equal to each other.
        return ObjectsCompat.equals(oldItem.id, newItem.id);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemArticleBinding> helper, Article item) {
        helper.binding.setArticle(item);
    }
}
