/*
 * Fills one collection row from an Article, and shows or hides its removal checkbox from a
 * Boolean. Three dirty bits split the work: setShowCheckBox sets 0x1, setArticle sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It recomputes
 * the checkbox visibility when 0x1 or 0x4 is set, and the article views when 0x2 or 0x4 is set, so
 * changing one variable leaves the other's views untouched.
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

public class ItemArticleCollectionBindingImpl extends ItemArticleCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id at index 6; indexes 0 to 5 hold the root, checkbox, title,
        // cover, top marker and name, in the order the private constructor casts them.
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemArticleCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the plain article row, because of the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.cbRemoveCollectionFlag.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both groups of views get filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so one call redraws the checkbox
                // and all the article views.
                mDirtyFlags = 0x4L;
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
        // Checks the checkbox variable's id 235 before the article's id 14; unknown ids return
        // false and change nothing.
        if (235 == variableId) {
            setShowCheckBox((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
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
            // Sets bit 0x2 alone, so the next pass refreshes the article views and leaves the
            // checkbox visibility as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowCheckBox(@Nullable java.lang.Boolean ShowCheckBox) {
        this.mShowCheckBox = ShowCheckBox;
        synchronized(this) {
            // Sets bit 0x1 alone, so the next pass recomputes only the checkbox visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step; a setter running afterwards marks
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCheckBox = mShowCheckBox;
        java.lang.String articlePublishTime = null;
        java.lang.String articleTitlePage = null;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthor = null;
        boolean articleShowTop = false;
        com.solviza.bean.Article article = mArticle;
        boolean articleReaded = false;
        int showCheckBoxVISIBLEGONE = 0;
        int articleReadedTitleColor = 0;
        java.lang.String articleAuthorPublishTime = null;
        int articleShowTopVisibility = 0;
        boolean showCheckBoxBoolean = false;

        // Example: setShowCheckBox(null) sets bit 0x1, and safeUnbox turns the null into false, so
        // the checkbox becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(showCheckBox)
                showCheckBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showCheckBox);
            if((dirtyFlags & 0x5L) != 0) {
                if(showCheckBoxBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(showCheckBox) ? View.VISIBLE : View.GONE
                showCheckBoxVISIBLEGONE = ((showCheckBoxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null article each value keeps its default: null texts; readed false, so
                // the title is near-black; and showTop false, so the top marker is GONE.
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
            // The chosen showTop and readed cases go into the local flags only; the view writes
            // below test just 0x5 and 0x6.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleShowTop) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleReaded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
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
        // Written apart from the article block, so a pass started by setShowCheckBox alone touches
        // only the checkbox.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cbRemoveCollectionFlag.setVisibility(showCheckBoxVISIBLEGONE);
        }
        // tvName gets the author, four spaces, then TimeUtil.formatTime of the publish time; for
        // example, "abc" and "t" give "abc    t".
        if ((dirtyFlags & 0x6L) != 0) {

                // Same cover call as the plain article row, except that the fourth argument here
                // is 5.
                com.solviza.binding.BindingAdapters.setImg(this.ivCover, articleTitlePage, false, 5, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, articleAuthorPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
            this.tvTitle.setTextColor(articleReadedTitleColor);
            this.tvTop.setVisibility(articleShowTopVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCheckBox
        flag 1 (0x2L): article
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(showCheckBox) false
        flag 4 (0x10L): safeUnbox(showCheckBox) true
        flag 5 (0x20L): article.readed false
        flag 6 (0x40L): article.readed true
        flag 7 (0x80L): article.showTop false
        flag 8 (0x100L): article.showTop true
    flag mapping end*/
}
