/*
 * Shows keyword search results for goods in a scrolling list inside a pull-to-refresh layout, and
 * opens or closes the linked SmartPopWindow's popup to match. A keyword set through setKeyword is
 * queried after a 200 ms debounce on a main-thread handler. startQuery builds a QueryReq, keeps it
 * in httpJson and asks HnCommVM for that page. The LiveData observed in initView hands each reply
 * to onLiveChanged, which replaces or appends adapter rows. finishHttp then offers completions to
 * the input method, shows or dismisses the popup and ends any refresh or load-more animation;
 * setTarget must be called before replies arrive for the popup to be driven.
 */
package com.solviza.argc.farming.view.smartpop;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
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
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.Goods;
import com.solviza.argc.farming.bean.QueryReq;
import com.solviza.argc.farming.view.IRecyclerView;
import com.solviza.argc.farming.vm.HnCommVM;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SmartPopWidget extends SmartRefreshLayout {

    /**
     * Debounce delay in milliseconds between the last keyword change and the query, used by
     * startQueryTask.
     */
    public static final int DELAYS = 200;

    public IRecyclerView mIRecyclerView;

    /**
     * Stored by setFactoryType; the request built in startQuery uses only keyword, type and the
     * page.
     */
    public String factoryType;

    /**
     * Sent as the type filter in each QueryReq; starts as an empty string, not null.
     */
    public String type = "";

    public SmartPopWindow mSmartPopWindow;

    HnCommVM mViewModel;

    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    /**
     * Bound to the main looper, so the debounced query and the debug finish both run on the UI
     * thread; all of its pending work is dropped in onDetachedFromWindow.
     */
    public final Handler mHander = new Handler(Looper.getMainLooper());

    /**
     * One-based page for the next request: refresh and setDefPage reset it to 1, loadMore raises
     * it, and an ERROR reply to a page load rolls it back by one.
     */
    public int mCurrentPage = 1;

    /**
     * Binds each Goods to one text row, with every literal occurrence of the current keyword in
     * its name colored.
     */
    public final BaseQuickAdapter<Goods, BaseViewHolder> mAdapt =
            new BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.argclib_farming_smart_item) {

                @Override
                protected void convert(
                        @NonNull BaseViewHolder holder,
                        Goods goods) {

                    TextView txt = holder.getView(R.id.txt);
                    // The position is captured at bind time, so a click reports where the row was
                    // when it was last bound.
                    int position = holder.getLayoutPosition();

                    txt.setText(highBrightness(goods.name, keyword));

                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click on the whole row is forwarded as a child click;
                            // SmartPopWindow installs the listener that picks the item and closes
                            // the popup.
                            OnItemChildClickListener listener = getOnItemChildClickListener();
                            if (listener != null) {
                                listener.onItemChildClick(mAdapt, v, position);
                            }
                        }
                    });
                }

                // Colors every non-overlapping match of key in source. Both are joined onto an
                // empty string first, so a null argument becomes the text "null" instead of
                // throwing. For source "2测试" and key "测", one span covers index 1 to 2.
                public SpannableString highBrightness(String source, String key) {
                    String src = "" + source;
                    String pre = "" + key;
                    SpannableString spanString = new SpannableString(src);
                    // The keyword is matched literally, not as a regular expression
                    Pattern pattern = Pattern.compile(Pattern.quote(pre));
                    Matcher matcher = pattern.matcher(spanString);
                    for (; matcher.find(); ) {
                        int start = matcher.start();
                        int end = matcher.end();
                        // A new span object is made for each match because setting the same span
                        // object again would only move it to the new range.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.color_13C26B));
                        spanString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return spanString;
                }
            };

    /**
     * Both constructors go through initView, which requires a host context that is both a
     * ViewModelStoreOwner and a LifecycleOwner.
     */
    public SmartPopWidget(Context context) {
        super(context);
        initView();
    }

    public SmartPopWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SmartPopWidget setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SmartPopWidget setType(String type) {
        this.type = type;
        return this;
    }

    public SmartPopWidget setFactoryType(String factoryType) {
        this.factoryType = factoryType;
        return this;
    }

    public SmartPopWidget setTarget(SmartPopWindow smartPopWindow) {
        this.mSmartPopWindow = smartPopWindow;
        return this;
    }

    /**
     * Cancels only a query still waiting for its delay; a request already sent is not affected.
     */
    public void removeTask() {
        if (mHander != null) {
            mHander.removeCallbacks(mTask);
        }
    }

    /**
     * Does nothing until initView has created the view model. An empty keyword sends no request
     * and closes a showing popup instead. Otherwise the new QueryReq replaces httpJson, so
     * onLiveChanged reads the latest request when a reply arrives.
     */
    public void startQuery() {
        if (mViewModel != null) {
            if (TextUtils.isEmpty(keyword)) {
                if (mSmartPopWindow != null && mSmartPopWindow.mPopupWindow.isShowing()) {
                    mSmartPopWindow.mPopupWindow.dismiss();
                }
            } else {
                httpJson = new QueryReq(mCurrentPage, keyword, type);
                mViewModel.obtainEvvilorMateriel(httpJson);
            }
        }
    }

    /**
     * Returns to page 1 and cancels any pending debounced query, so the next query starts from the
     * first page.
     */
    public SmartPopWidget setDefPage() {
        mCurrentPage = 1;
        removeTask();
        return this;
    }

    /**
     * Restarts the 200 ms timer on every call, so several quick keystrokes send one query for the
     * final keyword.
     */
    public void startQueryTask() {
        if (mHander == null) return;
        removeTask();
        mHander.postDelayed(mTask, DELAYS);
    }

    public Runnable mTask = new Runnable() {
        @Override
        public void run() {
            startQuery();
        }
    };

    /**
     * Queries at once, without the debounce, as refresh and loadMore need.
     */
    public void searchItemNameQeuest() {
        startQuery();
    }

    /**
     * Fills the list with five fixed rows without using the view model. It replaces the rows on
     * page 1 and appends them otherwise, then runs finishHttp 400 ms later as a reply would.
     */
    public void debugs() {
        List<Goods> list = new ArrayList<>();
        list.add(new Goods("1测试", "112"));
        list.add(new Goods("2测试", "212"));
        list.add(new Goods("3测试", "312"));
        list.add(new Goods("4测试", "412"));
        list.add(new Goods("5测试", "512"));

        if (mCurrentPage == 1) {
            mAdapt.setNewData(list);
        } else {
            mAdapt.addData(list);
        }
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishHttp();
            }
        }, 400);
    }

    /**
     * Runs after every handled reply; with no popup target it only closes the refresh and
     * load-more states. An empty list dismisses the popup. A non-empty list opens it only when it
     * is not already showing, so size and position are set once per opening.
     */
    public void finishHttp() {
        if (mSmartPopWindow != null) {
            buildImeCompletions();
            if (mAdapt.getData().isEmpty()) {
                if (mSmartPopWindow.mPopupWindow.isShowing()) {
                    mSmartPopWindow.mPopupWindow.dismiss();
                }
            } else if (!mSmartPopWindow.mPopupWindow.isShowing()) {
                PopupWindowUtil.calculatePopWindowPos(
                        mSmartPopWindow.mAnchorView,
                        mSmartPopWindow.mContentView
                );

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mSmartPopWindow.mPopupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
                }
                mSmartPopWindow.mPopupWindow.setClippingEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mSmartPopWindow.mPopupWindow.setIsClippedToScreen(true);
                }
                mSmartPopWindow.mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

                // Width is the screen width by default, otherwise the anchor width plus 30 dp; for
                // example, a 300 px anchor at density 3 gives 300 + 90 = 390 px.
                if (this.isMatchParentWidth) {
                    mSmartPopWindow.mPopupWindow.setWidth(ScreenUtils.getScreenWidth());
                } else {

                    mSmartPopWindow.mPopupWindow.setWidth(mSmartPopWindow.mAnchorView.getWidth()
                            + SizeUtils.dp2px(30));
                }
                // Height is a fixed 200 dp plus 8 dp, which is 624 px at density 3, whatever the
                // number of rows.
                mSmartPopWindow.mPopupWindow.setHeight(mSmartPopWindow.buildDropDown() + SizeUtils.dp2px(8));
                mSmartPopWindow.mPopupWindow.showAsDropDown(mSmartPopWindow.mAnchorView, 0, 0, 0);
                mSmartPopWindow.mPopupWindow.getContentView().requestFocus(View.FOCUS_DOWN);
            }
        }
        // Both are called on every path, so a pending refresh or load-more animation ends with
        // each reply.
        finishRefresh();
        finishLoadMore();
    }

    /**
     * Chooses between full screen width and anchor width plus 30 dp when finishHttp opens the
     * popup.
     */
    public boolean isMatchParentWidth = true;

    /**
     * Inflates the list into this layout and attaches the adapter. Load-more by gesture and auto
     * load-more are both switched off.
     */
    public void initView() {
        setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        LayoutInflater.from(getContext())
                .inflate(R.layout.argclib_farming_smartpopwidget,
                        this);
        mIRecyclerView = findViewById(R.id.IRecyclerView);
        mIRecyclerView.setAdapter(mAdapt);

        setHeaderHeight(40);
        setFooterHeight(40);
        setEnableAutoLoadMore(false);
        setEnableLoadMore(false);

        // The check runs after inflation but before the view model exists; a host that is not both
        // owner types fails here with IllegalStateException.
        Context context = getContext();
        if (!(context instanceof ViewModelStoreOwner) ||
                !(context instanceof LifecycleOwner)) {

            throw new IllegalStateException(getClass().getCanonicalName() +
                    " must use in ViewModelStoreOwner Activity or Fragment");
        }

        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refresh();
            }
        };
        setOnRefreshLoadMoreListener(listener);

        // The view model is constructed directly, so it belongs to this view alone. Its LiveData
        // is observed with the host's lifecycle, so delivery follows the host's started and
        // destroyed states.
        mViewModel = new HnCommVM();
        mViewModel.mEvvilorMaterielLiveData.observe((LifecycleOwner) context, resource -> onLiveChanged(resource));
    }

    public void refresh() {
        mCurrentPage = 1;
        searchItemNameQeuest();
    }

    /**
     * The page is raised before the request so the QueryReq carries the next page. An empty
     * keyword sends nothing, so the increment is undone; for example, page 2 goes to 3 and back to
     * 2.
     */
    public void loadMore() {
        mCurrentPage++;
        searchItemNameQeuest();
        if (TextUtils.isEmpty(keyword)) {
            mCurrentPage--;
        }
    }

    /**
     * The last request sent; it stays null until the first query, and onLiveChanged drops replies
     * until then.
     */
    public QueryReq httpJson;

    /**
     * Merges a reply into the adapter: a refresh replaces the rows and a page load appends them.
     * An empty or missing result calls errorHandler on the request, and any status other than
     * SUCCESS or ERROR is ignored. Each handled reply ends in finishHttp.
     */
    private void onLiveChanged(Resource<List<Goods>> resource) {
        if (httpJson == null || mAdapt == null) {
            Log.e("自动搜索",
                    "不可达异常---->>|httpJson=" + httpJson + "| mAdapt = " + mAdapt);
            return;
        }
        if (resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                List<Goods> list = resource.data;
                // For a page load that brings no new rows, nothing is appended: errorHandler runs
                // and the popup is finished.
                if (!httpJson.isRefresh()) {
                    List<Goods> data = mAdapt.getData();
                    List<Goods> tmp = new ArrayList<>(data);
                    tmp.addAll(list);
                    int size = list.size();
                    // For example, 20 shown rows plus an empty page leaves the copy at 20, equal
                    // to the shown count.
                    if (tmp.size() <= data.size()) {
                        httpJson.errorHandler();
                        finishHttp();
                        return;
                    }
                }

                if (httpJson.isRefresh()) {
                    mAdapt.setNewData(list);
                } else {
                    mAdapt.addData(list);
                }

                // Only a refresh can reach this with an empty list, because an empty page load
                // returned above.
                if (list.isEmpty()) {
                    httpJson.errorHandler();
                }
            } else {
                // A null payload clears the list only on refresh, so earlier pages stay when a
                // later page brings nothing.
                if (httpJson.isRefresh()) {
                    mAdapt.setNewData(new ArrayList<Goods>());
                }
                httpJson.errorHandler();
            }
            finishHttp();
        } else if (resource.status == Status.ERROR) {
            // A refresh drops stale rows. A page load rolls the counter back, so the next loadMore
            // asks for the same page again.
            if (httpJson.isRefresh()) {
                mAdapt.setNewData(new ArrayList<Goods>());
            } else if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            httpJson.errorHandler();
            finishHttp();
        }
    }

    /**
     * Measures one child for height estimation. Width follows the given spec less this layout's
     * horizontal padding and the child's width param. Height is exact for a positive fixed height,
     * and otherwise unspecified with maxHeight as the hint. forceLayout marks the child for a new
     * layout pass at that size.
     */
    private void measureScrapChild(View child, int position, int widthMeasureSpec, int maxHeight) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (p == null) {
            p = (RecyclerView.LayoutParams) generateDefaultLayoutParams();
            child.setLayoutParams(p);
        }

        int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), p.width);
        int childHeightSpec = p.height > 0
                ? MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.UNSPECIFIED);

        child.measure(childWidthSpec, childHeightSpec);
        child.forceLayout();

    }

    /**
     * Sums the heights of the list's attached children from startPosition to endPosition, plus
     * this layout's vertical padding; an endPosition of -1 means the last adapter item. Indices go
     * to getChildAt, so rows not attached add nothing. For example, with 0 padding, 100 px rows,
     * maxHeight 250 and disallow 0, the sums are 100, 200 and 300, so 200 is returned; with
     * disallow -1 the result is 250.
     */
    public int measureHeightOfChildren(
            final int widthMeasureSpec,
            final int startPosition, int endPosition,
            final int maxHeight, int disallowPartialChildPosition) {
        if (mAdapt == null) {
            return getPaddingTop() + getPaddingBottom();
        }

        int returnedHeight = getPaddingTop() + getPaddingBottom();
        int lastDividerHeight = 0;

        if (endPosition == -1) {
            endPosition = mAdapt.getItemCount() - 1;
        }

        for (int i = startPosition; i <= endPosition; ++i) {
            final View child = mIRecyclerView.getChildAt(i);

            if (child != null) {
                measureScrapChild(child, i, widthMeasureSpec, maxHeight);

                returnedHeight += child.getMeasuredHeight();

                if (returnedHeight >= maxHeight) {
                    return (disallowPartialChildPosition >= 0)
                            && (i > disallowPartialChildPosition)
                            && (lastDividerHeight > 0)
                            && (returnedHeight != maxHeight)
                            ? lastDividerHeight : maxHeight;
                }
            }

            // Records the total after each child at or past disallowPartialChildPosition, so an
            // overflow can fall back to the last whole row.
            if (disallowPartialChildPosition >= 0 && i >= disallowPartialChildPosition) {
                lastDividerHeight = returnedHeight;
            }
        }

        return returnedHeight;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending debounced query and any delayed debug finish, so neither touches the
        // popup after the view leaves its window.
        mHander.removeCallbacksAndMessages(null);
    }

    /**
     * Sends up to 20 completion entries, with the item names, to the input method. This happens only
     * on API 23 and above.
     */
    protected void buildImeCompletions() {

        final BaseQuickAdapter<Goods, BaseViewHolder> adapter = mAdapt;
        if (adapter == null) return;

        InputMethodManager imm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imm = getContext().getSystemService(InputMethodManager.class);
        }
        if (imm != null) {
            int count = Math.min(adapter.getItemCount(), 20);
            CompletionInfo[] completions
                    = new CompletionInfo[count];
            int acceptCount = 0;
            for (int i = 0; i < count; i++) {
                Goods item = adapter.getItem(i);
                // Each entry's position is its row index, and a null item or null name is sent as
                // empty text.
                completions[acceptCount] = new CompletionInfo(adapter.getItemId(i),
                        acceptCount,
                        item != null && item.name != null ? item.name : "");
                acceptCount++;
            }

            if (acceptCount != count) {
                CompletionInfo[] accepted = new CompletionInfo[acceptCount];
                System.arraycopy(completions, 0, accepted, 0, acceptCount);
                completions = accepted;
            }
            imm.displayCompletions(this, completions);
        }
    }
}
