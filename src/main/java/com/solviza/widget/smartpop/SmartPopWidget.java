/*
 * A pull-to-refresh container that runs a paged goods search by keyword through HnCommVM and lists
 * the results with the keyword highlighted. Callers set keyword and type, then call startQueryTask
 * (debounced) or refresh. startQuery builds a QueryReq and sends it to the view model. The
 * LiveData observer passes the response to onLiveChanged, which replaces or appends adapter data
 * and calls finishHttp. finishHttp shows or dismisses the attached SmartPopWindow, pushes item
 * names to the input method and ends the refresh animations. mCurrentPage and httpJson link each
 * request to its response handling. The Context must be both a ViewModelStoreOwner and a
 * LifecycleOwner.
 */
package com.solviza.widget.smartpop;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.farming.view.smartpop.PopupWindowUtil;
import com.solviza.bean.Goods;
import com.solviza.bean.QueryReq;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.widget.hn.IRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SmartPopWidget extends SmartRefreshLayout {

    /**
     * Debounce delay in milliseconds for startQueryTask. debugs waits twice this, 400 ms.
     */
    public static final int DELAYS = 200;

    HnCommVM mViewModel;

    public IRecyclerView mIRecyclerView;
    /**
     * A 1-based page. refresh resets it to 1, loadMore advances it, and a failed later page rolls
     * it back.
     */
    public int mCurrentPage = 1;

    public SmartPopWidget(Context context) {
        super(context);
        initView();
    }

    public SmartPopWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Sends the names of up to the first 20 items to the input method as completion suggestions,
     * each with its list index and adapter id. Below API M no InputMethodManager is obtained, so
     * nothing is sent. Items with a null name send empty text.
     */
    protected void buildImeCompletions() {
        BaseQuickAdapter<Goods, BaseViewHolder> adapter = this.mAdapt;
        if (adapter == null) return;

        final InputMethodManager imm;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imm = getContext().getSystemService(InputMethodManager.class);
        } else {
            imm = null;
        }
        if (imm == null) return;

        // With 35 items, 20 completions are built; with 3 items, 3 are built.
        final int itemCount = Math.min(adapter.getItemCount(), 20);
        CompletionInfo[] completions = new CompletionInfo[itemCount];
        int acceptedCount = 0;
        for (int i = 0; i < itemCount; i++) {
            Goods item = adapter.getItem(i);

            long id = adapter.getItemId(i);
            CharSequence text = item != null && item.name != null ? item.name : "";
            completions[acceptedCount++] = new CompletionInfo(id, i, text);
        }
        if (acceptedCount != itemCount) {
            CompletionInfo[] exactCompletions = new CompletionInfo[acceptedCount];
            System.arraycopy(completions, 0, exactCompletions, 0, acceptedCount);
            completions = exactCompletions;
        }
        imm.displayCompletions(this, completions);
    }

    public String factoryType;
    /**
     * Read by startQuery and loadMore, and used by the adapter for highlighting. An empty keyword
     * dismisses the popup instead of querying.
     */
    public String keyword;
    public String type = "";

    /**
     * Each setter returns this so calls can be chained.
     */
    public SmartPopWidget setFactoryType(String type) {
        this.factoryType = type;
        return this;
    }

    public SmartPopWidget setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SmartPopWidget setType(String type) {
        this.type = type;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * httpJson.isRefresh decides whether results replace the list or are appended to it. Statuses
     * other than SUCCESS and ERROR leave the list and the animations unchanged.
     */
    private void onLiveChanged(Resource<List<Goods>> listResource) {
        QueryReq iQueryReq = this.httpJson;
        // A response that arrives before any startQuery has set httpJson is logged and ignored.
        if (iQueryReq == null || mAdapt == null) {
            Log.e("\u81ea\u52a8\u641c\u7d22", "\u4e0d\u53ef\u8fbe\u5f02\u5e38---->>|httpJson=" + this.httpJson + "| mAdapt = " + mAdapt);
            return;
        }
        if (listResource.status == Status.SUCCESS) {
            List<Goods> data = listResource.data;
            if (data != null) {
                if (!this.httpJson.isRefresh()) {
                    List<Goods> allList = new ArrayList<>(mAdapt.getData());
                    allList.addAll(data);
                    // When appending, the merged list is no larger than the current one only when
                    // the new page is empty. For example, 10 + 0 ≤ 10, so the error handler runs
                    // and the adapter is left untouched.
                    if (allList.size() <= mAdapt.getData().size()) {
                        httpJson.errorHandler();
                        finishHttp();
                        return;
                    }
                }
                if (this.httpJson.isRefresh()) {
                    mAdapt.setNewData(data);
                } else {
                    mAdapt.addData(data);
                }
                if (data.isEmpty()) {
                    this.httpJson.errorHandler();
                }
            } else {
                if (this.httpJson.isRefresh()) {
                    mAdapt.setNewData(new ArrayList<>());
                }
                this.httpJson.errorHandler();
            }
            finishHttp();
        } else if (listResource.status == Status.ERROR) {
            if (this.httpJson.isRefresh()) {
                mAdapt.setNewData(new ArrayList<>());
            } else if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            this.httpJson.errorHandler();
            finishHttp();
        }
    }

    /**
     * Sums the vertical padding and the measured heights of the child views from startPosition to
     * endPosition, stopping at maxHeight. NO_POSITION as the end means through the last adapter
     * item, and indexes with no attached child are skipped. For example, with zero padding,
     * children of 50 each, maxHeight 120 and disallowPartialChildPosition 0, the third child
     * brings the total to 150, so it returns 100 and no child is cut off. With −1 it returns 120.
     */
    public int measureHeightOfChildren(int widthMeasureSpec, int startPosition, int endPosition,
                                       final int maxHeight, int disallowPartialChildPosition) {
        if (mAdapt == null) return getPaddingTop() + getPaddingBottom();

        int height = getPaddingTop() + getPaddingBottom();

        final int count = mAdapt.getItemCount();
        if (endPosition == RecyclerView.NO_POSITION) endPosition = count - 1;

        int lastChildHeight = 0;
        for (int i = startPosition; i <= endPosition; i++) {
            final View child = mIRecyclerView.getChildAt(i);
            if (child != null) {
                measureScrapChild(child, i, widthMeasureSpec, maxHeight);
                height += child.getMeasuredHeight();
                if (height >= maxHeight) {
                    if (disallowPartialChildPosition >= 0 &&
                            i > disallowPartialChildPosition &&
                            lastChildHeight > 0 &&
                            height != maxHeight)
                        return lastChildHeight;
                    return maxHeight;
                }
            }
            if (disallowPartialChildPosition >= 0 && i >= disallowPartialChildPosition) {
                lastChildHeight = height;
            }
        }
        return height;
    }

    /**
     * The width spec is derived from the parent spec, this widget's horizontal padding and the
     * child's width param. A positive fixed height is measured EXACTLY; otherwise the given size
     * is passed UNSPECIFIED. forceLayout marks the child to be laid out again.
     */
    private void measureScrapChild(View child, int position, int widthMeasureSpec,
                                   int heightMeasureSpec) {
        RecyclerView.LayoutParams iLayoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (iLayoutParams == null) {
            iLayoutParams = (RecyclerView.LayoutParams) this.generateDefaultLayoutParams();
            child.setLayoutParams(iLayoutParams);
        }
        int itemMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                this.getPaddingLeft() + this.getPaddingRight(), iLayoutParams.width);
        int heightMeasureSpec$ = iLayoutParams.height;
        int measureSpec;
        if (heightMeasureSpec$ > 0) {
            measureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec$, MeasureSpec.EXACTLY);
        } else {
            measureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        }

        child.measure(itemMeasureSpec, measureSpec);
        child.forceLayout();
    }

    /**
     * Fills the list with sample items.
     */
    public void debugs() {
        // Page 1 replaces the list and any later page appends. finishHttp then runs after 400 ms,
        // as a real response would.
        List<Goods> base = new ArrayList<>();
        base.add(new Goods("1\u6d4b\u8bd5", "112"));
        base.add(new Goods("2\u6d4b\u8bd5", "212"));
        base.add(new Goods("3\u6d4b\u8bd5", "312"));
        base.add(new Goods("4\u6d4b\u8bd5", "412"));
        base.add(new Goods("5\u6d4b\u8bd5", "512"));
        if (mCurrentPage == 1) {
            this.mAdapt.setNewData(base);
        } else {
            this.mAdapt.addData(base);
        }
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishHttp();
            }
        }, DELAYS * 2);
    }

    /**
     * The popup is handled only when a SmartPopWindow has been attached. An empty list dismisses
     * it, and a non-empty list shows it if it is hidden. A popup that is already showing keeps its
     * size. The refresh and load-more animations are always ended.
     */
    public void finishHttp() {
        if (Debug.debug()) {
            Log.e("\u65bd\u80a5", "\u7ed3\u679c\u96c6[" + mAdapt.getData().isEmpty() + "]");
        }
        if (mSmartPopWindow != null) {
            buildImeCompletions();
            if (mAdapt.getData().isEmpty()) {
                if (mSmartPopWindow.mPopupWindow.isShowing()) {
                    mSmartPopWindow.mPopupWindow.dismiss();
                }
            } else {
                if (!mSmartPopWindow.mPopupWindow.isShowing()) {
                    int[] xyPos = PopupWindowUtil.calculatePopWindowPos(mSmartPopWindow.mAnchorView, mSmartPopWindow.mContentView);
                    final int widthOffset = 0;
                    final int heightOffset = 0;
                    xyPos[0] += widthOffset;
                    xyPos[1] += heightOffset;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The sub-window type places the popup in a panel attached to the anchor's
                        // window.
                        mSmartPopWindow.mPopupWindow.setWindowLayoutType(WindowManager.LayoutParams.FIRST_SUB_WINDOW);
                    }
                    mSmartPopWindow.mPopupWindow.setClippingEnabled(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mSmartPopWindow.mPopupWindow.setIsClippedToScreen(true);
                    }
                    mSmartPopWindow.mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    if (Debug.debug()) {
                        Log.i("\u65bd\u80a5", "|=================mSmartPopWindow.mAnchorView.getWidth()|" +
                                mSmartPopWindow.mAnchorView.getWidth() + "|=================mSmartPopWindow.mAnchorView.getMeasuredWidth()|" + mSmartPopWindow.mAnchorView.getMeasuredWidth() + "|mSmartPopWindow.mAnchorView.getHeight()|" +
                                mSmartPopWindow.mAnchorView.getHeight() + "|getHeight|" +
                                getHeight() + "|mSmartPopWindow.buildDropDown()|" + mSmartPopWindow.buildDropDown());
                    }
                    // For example, an anchor 300px wide at density 3 gives 300 + 90 = 390px when
                    // the width is not full screen.
                    if (isMatchParentWidth) {
                        mSmartPopWindow.mPopupWindow.setWidth(ScreenUtils.getScreenWidth());
                    } else {
                        mSmartPopWindow.mPopupWindow.setWidth(mSmartPopWindow.mAnchorView.getWidth() + SizeUtils.dp2px(30));
                    }

                    if (Debug.debug()) {
                        Log.i("\u65bd\u80a5", isMatchParentWidth + "|mSmartPopWindow.mPopupWindow[" + mSmartPopWindow.mPopupWindow.getWidth() + "]");
                    }

                    // The height is the drop-down height plus 8dp, and the popup is shown directly
                    // below the anchor with no offset.
                    mSmartPopWindow.mPopupWindow.setHeight(mSmartPopWindow.buildDropDown() + SizeUtils.dp2px(8));
                    mSmartPopWindow.mPopupWindow.showAsDropDown(mSmartPopWindow.mAnchorView, 0, 0, 0);
                    mSmartPopWindow.mPopupWindow.getContentView().requestFocus(View.FOCUS_DOWN);
                }
            }
        }
        finishRefresh();
        finishLoadMore();
    }

    public boolean isMatchParentWidth = true;

    /**
     * Set by setTarget. finishHttp and startQuery read its mPopupWindow and anchor view.
     */
    public SmartPopWindow mSmartPopWindow;

    public SmartPopWidget setTarget(SmartPopWindow smartPopWindow) {
        this.mSmartPopWindow = smartPopWindow;
        return this;
    }

    /**
     * The last request sent. It is replaced on each startQuery, so a response is always judged by
     * the most recent request's isRefresh.
     */
    public QueryReq httpJson;

    public void initView() {
        setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        inflate(getContext(), R.layout.smartpopwidget, this);
        mIRecyclerView = findViewById(R.id.IRecyclerView);
        // mAdapt is a field initializer, so it is already built when the constructor body calls
        // this.
        mIRecyclerView.setAdapter(this.mAdapt);

        setHeaderHeight(40);
        setFooterHeight(40);
        setEnableAutoLoadMore(false);
        // Only pull-to-refresh is enabled; loadMore runs only when called directly.
        setEnableLoadMore(false);
        Context viewModelStoreOwner = getContext();
        // Both interfaces are required, because the host context is used below as the LiveData
        // lifecycle owner.
        if (!(viewModelStoreOwner instanceof ViewModelStoreOwner)
                || !(viewModelStoreOwner instanceof LifecycleOwner)) {
            throw new IllegalStateException(getClass().getCanonicalName()
                    + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        mViewModel = new HnCommVM();
        mViewModel.mEvvilorMaterielLiveData.observe(
                ((LifecycleOwner) viewModelStoreOwner),
                new Observer<Resource<List<Goods>>>() {
                    @Override
                    public void onChanged(Resource<List<Goods>> response) {
                        onLiveChanged(response);
                    }
                });
    }

    /**
     * Final and built at construction, so it is never null after the constructor.
     */
    public final BaseQuickAdapter<Goods, BaseViewHolder> mAdapt = new BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.smart_item) {

        // Colors every literal occurrence of the key. For example, "apple pie" with key "p" gets
        // spans at [1,2), [2,3) and [6,7). Concatenating with "" turns a null text or key into the
        // text "null".
        public SpannableString highBrightness(String text, String key) {
            String content = "" + text;
            String keyword = "" + key;
            SpannableString spannableString = new SpannableString(content);
            // the keyword is matched literally
            Pattern p = Pattern.compile(Pattern.quote(keyword));
            Matcher m = p.matcher(spannableString);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_13C26B)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }

        @Override
        protected void convert(BaseViewHolder holder, Goods item) {
            TextView nameView = holder.getView(R.id.txt);
            // The position is captured at bind time and passed to the item-child click listener
            // together with the clicked item view.
            int position = holder.getLayoutPosition();
            nameView.setText(highBrightness(item.name, keyword));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseQuickAdapter.OnItemChildClickListener listener = getOnItemChildClickListener();
                    if (listener != null) {
                        listener.onItemChildClick(mAdapt, v, position);
                    }
                }
            });
        }
    };

    /**
     * A main-looper handler that runs the debounced query and the debug finish. Its callbacks are
     * cleared on detach.
     */
    public final Handler mHander = new Handler(Looper.getMainLooper());

    public void refresh() {
        mCurrentPage = 1;
        searchItemNameQeuest();
    }

    /**
     * The page is advanced before the query so the QueryReq carries the new page. An empty keyword
     * sends nothing, so the page is restored.
     */
    public void loadMore() {
        mCurrentPage++;
        searchItemNameQeuest();
        if (TextUtils.isEmpty(keyword)) {
            mCurrentPage--;
        }
    }

    /**
     * A query needs a non-empty keyword; with none, the popup is dismissed and no request is made.
     */
    public void startQuery() {
        if (mViewModel == null) return;
        if (TextUtils.isEmpty(keyword)) {
            if (mSmartPopWindow != null && mSmartPopWindow.mPopupWindow.isShowing()) {
                mSmartPopWindow.mPopupWindow.dismiss();
            }
        } else {
            httpJson = new QueryReq(mCurrentPage, keyword, type);
            mViewModel.obtainEvvilorMateriel(httpJson);
        }
    }

    public void searchItemNameQeuest() {
        startQuery();
    }

    /**
     * Resets paging and cancels a pending query.
     */
    public SmartPopWidget setDefPage() {
        mCurrentPage = 1;
        removeTask();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears any pending query and the debug finish so they do not run after the view is gone.
        mHander.removeCallbacksAndMessages(null);
    }

    /**
     * A single runnable instance, so removeCallbacks can cancel the pending query.
     */
    public Runnable mTask = new Runnable() {
        @Override
        public void run() {
            startQuery();
        }
    };

    /**
     * Each call cancels the earlier pending query. For example, calls at 0, 100 and 150 ms produce
     * one query, at 350 ms.
     */
    public void startQueryTask() {
        if (mHander == null) return;
        removeTask();
        mHander.postDelayed(mTask, DELAYS);
    }

    public void removeTask() {
        if (mHander != null) {
            mHander.removeCallbacks(mTask);
        }
    }
}
