/*
 * Binds an Article to a home row: the cover image is loaded from the article's titlePage through
 * setImg, the title text comes from title, and the title color follows the readed flag. setArticle
 * sets bit 0x1 and invalidateAll sets 0x2. Because the only mask is 0x3, any pending change
 * rewrites all three bound values together. sViewsWithIds lets mapBindings find the barrier and
 * divider by id.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemHomeArticleBindingImpl extends ItemHomeArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are fixed here; the root, title and cover take slots 0 to 2, giving the
        // five slots requested below.
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Only the three bound views have their tags cleared; the barrier and divider are located
        // by id.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setArticle((com.solviza.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.solviza.bean.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable accepts, so callers using the generic path and
        // observers see one number.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.Article article = mArticle;
        java.lang.String articleTitlePage = null;
        boolean articleReaded = false;
        java.lang.String articleTitle = null;
        int articleTitleColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null article every value keeps its default: null cover and title, readed
                // false, so the title takes the unread color.
                if (article != null) {
                    // read article.titlePage
                    articleTitlePage = article.titlePage;
                    // read article.title
                    articleTitle = article.title;
                    // read article.readed
                    articleReaded = article.readed;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(articleReaded) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // grey title for articles already read, dark otherwise
                articleTitleColor = articleReaded ? 0xff999999 : 0xff1a1a1a;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover is reloaded on every pass, even if titlePage is unchanged; the literal
            // false, 6 and null are passed to setImg as they stand.
            com.solviza.binding.BindingAdapters.setImg(this.ivCover, articleTitlePage, false, 6, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
            // The color is set directly on the view instead of through an adapter, in the same
            // pass as the text.
            tvTitle.setTextColor(articleTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
