/*
 * Fills one article list row from an Article: the cover image, the title and its colour, the
 * author joined to the formatted publish time, and whether the top marker shows. setArticle and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes and
 * clears those bits under the object lock. When bit 0x1 or 0x2 is set, it reads the article's
 * public fields and writes them to the views. A null article leaves each read value at its
 * default: null texts and false flags.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.util.TimeUtil;

public class ItemArticleBindingImpl extends ItemArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is found by its id and stored at index 5 of the bindings array; indexes 0 to
        // 4 hold the root and the four bound views.
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, cast in the private constructor as root 0, title 1, cover 2, top marker 3,
        // name 4 and divider 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the row is filled even if setArticle is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which passes the 0x3 test in executeBindings, so every view
                // is rewritten from the current mArticle.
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
        // Accepts only id 14, the id setArticle notifies; any other id returns false and leaves
        // the binding unchanged.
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
            // Marks bit 0x1 under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags in one locked step; a setter that runs after this starts
            // a new pending pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articlePublishTime = null;
        java.lang.String articleTitlePage = null;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthor = null;
        boolean articleShowTop = false;
        boolean articleReaded = false;
        int articleReadedTitleColor = 0;
        java.lang.String articleAuthorPublishTime = null;
        int articleShowTopVisibility = 0;
        com.solviza.bean.Article article = mArticle;

        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.publishTime
                    articlePublishTime = article.publishTime;
                    // read article.titlePage
                    articleTitlePage = article.titlePage;
                    // read article.title
                    articleTitle = article.title;
                    // read article.author
                    articleAuthor = article.author;
                    // read article.showTop
                    articleShowTop = article.showTop;
                    // read article.readed
                    articleReaded = article.readed;
                }
            // These branches record the chosen showTop and readed cases as extra bits in the local
            // copy only; the view writes below test just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleShowTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleReaded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read article.readed ? grey (0xff999999) : near-black (0xff1a1a1a)
                articleReadedTitleColor = articleReaded ? -6710887 : -15066598;
                // read TimeUtil.formatTime(article.publishTime)
                articleAuthorPublishTime = TimeUtil.formatTime(articlePublishTime);
                // read article.author+"    "+TimeUtil.formatTime(article.publishTime)
                articleAuthorPublishTime = articleAuthor + "    "
                            + articleAuthorPublishTime;
                // read article.showTop?View.VISIBLE:View.GONE
                articleShowTopVisibility = articleShowTop ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Worked example: author "abc", and a publish time that TimeUtil.formatTime renders as
        // "t", give the name text "abc    t", with four spaces between the two parts.
        if ((dirtyFlags & 0x3L) != 0) {

                // The cover URL comes from titlePage; the false, 6 and null arguments go to
                // BindingAdapters.setImg as they are.
                com.solviza.binding.BindingAdapters.setImg(this.ivCover, articleTitlePage, false, 6, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, articleAuthorPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
            this.tvTitle.setTextColor(articleReadedTitleColor);
            this.tvTop.setVisibility(articleShowTopVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
        flag 2 (0x4L): article.readed false
        flag 3 (0x8L): article.readed true
        flag 4 (0x10L): article.showTop false
        flag 5 (0x20L): article.showTop true
    flag mapping end*/
}
