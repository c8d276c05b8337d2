/*
 * Data-binding adapter for home-page articles that binds each Article to its row and hides the
 * divider on the last row.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemHomeArticleBinding;
import com.solviza.bean.Article;

public class HomeArticleAdapter extends BaseDataBindingAdapter<Article, ItemHomeArticleBinding> {

    public HomeArticleAdapter() {
        super(R.layout.item_home_article);
    }

    @Override
    protected boolean areItemsTheSame(Article oldItem, Article newItem) {
        // Rows count as the same article when their ids are equal, including both null;
        // Article.equals then decides whether the content changed.
        return ObjectsCompat.equals(oldItem.id, newItem.id);
    }

    @Override
    protected boolean areContentsTheSame(Article oldItem, Article newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemHomeArticleBinding> holder, Article item) {
        holder.binding.setArticle(item);
        boolean isLastItem = holder.getAdapterPosition() == getItemCount() - 1;
        holder.binding.viewDivider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        // Applies the bound article to the views now rather than on the next frame.
        holder.binding.executePendingBindings();
    }
}
