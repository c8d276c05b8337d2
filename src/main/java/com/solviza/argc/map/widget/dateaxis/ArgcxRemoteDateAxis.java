/*
 * Shows a paged list of image-date groups for thematic code "30" as a RecyclerView and keeps the
 * map's selected date in step with it. Once the production result from MapViewModel says the
 * abnormal-cause view applies, page 1 is fetched. Each successful response fills or extends the
 * adapter, raises the page counter and may fetch straight on when a page brings fewer than three
 * items. Further pages are requested when scrolling nears the end of the list, guarded by the
 * iHttpIsFinish flag. Page and thematic changes decide visibility, and the intended visibility is
 * kept in iHistoryVisibility while the view is hidden directly.
 */
package com.solviza.argc.map.widget.dateaxis;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.common.activity.ViewBindingHandler;
import com.solviza.argc.common.widget.base.BaseWidget;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.LandRemoteAction;
import com.solviza.argc.map.R;
import com.solviza.argc.map.adapter.RemoteDateAdapter;
import com.solviza.argc.map.LandRemoteActions;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.utils.RemoteDateUtils;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.map.widget.YearDisplay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.widget.binder.WidgetBinder;

public class ArgcxRemoteDateAxis extends RecyclerView implements BaseWidget,LandRemoteAction {
    
    /**
     * Next page number to request. It starts at 1, clear() resets it to 1, and each successful
     * response that carries data raises it, so after page n has loaded it holds n+1.
     */
    public int                                  iHttpRequestPage            = 1;
    public boolean                              iHttpIsFinish;
    public YearDisplay                          iYearDisplay;
    /**
     * Stays null until the first date-axis response, success or error, arrives; together with the
     * page-1 check it stops a repeated production result from fetching page 1 again.
     */
    public Boolean                              iArgcxRemoteDateAxisHttpExecuted;
    /**
     * Visibility the axis should have while thematic "30" is shown; written by non-direct
     * setVisibility calls and by onPageChanged while the view is hidden directly.
     */
    public Integer                              iHistoryVisibility;
    /**
     * Footer text view, found in initCustomLogic, so it is null until then; displayMoreInfo and
     * the LOADING case check for that.
     */
    public TextView                             iTipsTv;
    public View                                 iAbnormalCauseFooterView;
    public MapViewModel                         iMapViewModel;
    public RemoteDateAdapter                    iAbnormalCauseDateAdapt;
    public List<RemoteDetailImageBean>          iRemoteDetailImageList;
    
    /**
     * All three constructors hand the view to WidgetBinder.initWidget through initLogic; the
     * adapter and observers are built later, in initCustomLogic.
     */
    public ArgcxRemoteDateAxis(@NonNull Context context) {
        super(context);
        initLogic(context, this);
    }
    
    public ArgcxRemoteDateAxis(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLogic(context, this);
    }
    
    public ArgcxRemoteDateAxis(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLogic(context, this);
    }
    
    /**
     * Returns this so the call can be chained after construction; the bound YearDisplay is updated
     * from the scroll listener.
     */
    public ArgcxRemoteDateAxis bind(YearDisplay yearDisplay) {
        iYearDisplay = yearDisplay;
        return this;
    }
    
    public void setupRemoteImageGroup(List<RemoteImageGroup> groupRemoteImageBeans) {
    
    }
    
    @Override
    public void clear() {
        // Scheduled actions are cancelled even when the adapter does not exist yet; the page reset
        // and list emptying only happen once initCustomLogic has built the adapter.
        LandRemoteActions.cancel(this);
        if (iAbnormalCauseDateAdapt != null) {
            iHttpRequestPage = 1;
            // The empty list goes through the overridden setNewData, which, if iHttpIsFinish is
            // open, either shows the end footer or requests page 1 again.
            iAbnormalCauseDateAdapt.setNewData(new ArrayList<>());
        }
    }
    
    @Override
    public void displayMoreInfo(String thematicCode, boolean hasFinish, int requestDataRowSize) {
        // The action is scheduled on every call whatever the thematic code; only the footer text
        // is limited to code "30".
        LandRemoteActions.schedule(this, thematicCode, hasFinish, requestDataRowSize);
        
        if ("30".equals(thematicCode) && iTipsTv != null) {
            if (hasFinish) {
                iTipsTv.setText(StringUtils.getString(R.string.argc_map_remote_group_abnormalcause_footer_ending));
            } else {
                // With hasFinish false and zero rows the footer keeps its current text, for
                // example the loading text set on LOADING.
                if (requestDataRowSize > 0) {
                    iTipsTv.setText(StringUtils.getString(R.string.argc_map_remote_group_footer_tips));
                }
            }
        }
    }
    
    @Override
    public void initCustomLogic() {
        WidgetBinder.release(this);
        
        final AppCompatActivity activity = getActivity(this);
        
        // If the activity is gone, setup stops here with no adapter, view model or observers;
        // clear() then skips its list reset and onDateItemClick returns at once.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
    
        // The view model is scoped to the activity, so this is the same MapViewModel instance any
        // other caller in that activity scope gets, LiveData included.
        iMapViewModel = new ViewModelProvider(activity).get(MapViewModel.class);
        
        iAbnormalCauseDateAdapt = new RemoteDateAdapter() {
    
            @Override
            public void setNewData(@Nullable List<RemoteImageGroup> data) {
                // A non-empty list gets its first non-null group marked selected, so every fresh
                // list starts with one selection; if every entry is null the flag lands on a
                // throwaway group outside the list.
                if (ObjectUtils.isNotEmpty(data)) {
                    RemoteImageGroup first = Stream.of(data).filter(group -> group != null).findFirst().orElse(new RemoteImageGroup());
                    first.selected = true;
                } else {
                    // An empty list is treated as an exhausted page: with the gate open it is
                    // closed, then either the end footer is shown with size 0 or the current page
                    // is requested again.
                    boolean end = RemoteDateUtils.isEnd(iHttpRequestPage, iMapViewModel.obtainFinalDate());
                    if (iHttpIsFinish) {
                        iHttpIsFinish = false;
                        if (end) {
                            int size = Stream.ofNullable(data).toList().size();
                            displayMoreInfo("30",true, size);
                        } else {
                            iMapViewModel.fetchLandRemoteDateAxis(iHttpRequestPage, "30");
                        }
                    }
                }
                // The list reaches the adapter only after the selection flag is set, so the first
                // bind already draws the selected state.
                super.setNewData(data);
            }
        
            @Override
            public void showEmptyUI(boolean dataIsEmpty) {
                super.showEmptyUI(dataIsEmpty);
                // The footer is made visible once the adapter reports data; an empty state leaves
                // its visibility as it was.
                if (iAbnormalCauseFooterView != null && !dataIsEmpty) {
                    iAbnormalCauseFooterView.setVisibility(VISIBLE);
                }
            }
        
            @Override
            public void addData(@NonNull Collection<? extends RemoteImageGroup> newData) {
                super.addData(newData);
            }
        };
        
        setAdapter(iAbnormalCauseDateAdapt);
        
        iAbnormalCauseDateAdapt.setOnItemClickListener((adapter, view, position) -> {
            onDateItemClick(position);
        });
        
        setHasFixedSize(true);
        // With item animations off, notifyItemChanged on a selection change redraws without
        // animating.
        setItemAnimator(null);
        
        addOnScrollListener(new OnScrollListener() {
    
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                if (layoutManager != null) {
                    int position = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    final RemoteImageGroup item = iAbnormalCauseDateAdapt.getItem(position);
                    // Paging fires when the last fully visible position is the second-to-last
                    // item, for example position 8 of 10; the gate then closes so it fires only
                    // once per loaded page.
                    if (position == itemCount - 2) {
                        if (iHttpIsFinish) {
                            iHttpIsFinish = false;
                            // The counter already points one past the last loaded page, so the end
                            // test uses iHttpRequestPage - 1, the page actually loaded, matching
                            // the observer's test made before it raises the counter.
                            if (!RemoteDateUtils.isEnd(iHttpRequestPage - 1, iMapViewModel.obtainFinalDate())) {
                                iMapViewModel.fetchLandRemoteDateAxis(iHttpRequestPage, "30");
                            } else {
                                displayMoreInfo("30", true, iAbnormalCauseDateAdapt.getData().size());
                            }
                        }
                    }
                    // The year label follows the last fully visible item: the text before the
                    // first "-" of its imageDate is passed to YearDisplay.
                    if (item != null && item.imageDate != null) {
                        String[] strings = item.imageDate.split("-");
                        if (strings.length > 0) {
                            if (iYearDisplay != null) {
                                iYearDisplay.setupBySubCode("30", strings[0]);
                            }
                        }
                    }
                }
            }
        });
        
        // Inflated against this view only for layout parameters, then attached by the adapter as
        // footer; the footer and iTipsTv are ready before the observers below can write footer
        // text.
        iAbnormalCauseFooterView = LayoutInflater.from(getContext()).inflate(R.layout.argclib_map_remote_group_footerview, this, false);
        iAbnormalCauseDateAdapt.setFooterView(iAbnormalCauseFooterView, 0, 0);
        iTipsTv = iAbnormalCauseFooterView.findViewById(R.id.tv_without);
    
        // The production result decides whether the axis is used at all: with the abnormal-cause
        // flag, page 1 is fetched only while no date-axis response has arrived and the page is
        // still 1; otherwise the axis is hidden directly so its remembered visibility is kept.
        iMapViewModel.mProductionLiveData.observe(activity, new Observer<Resource<Production>>() {
            @Override
            public void onChanged(Resource<Production> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null) {
                            if (resource.data.isShowAbNormalCause()) {
                                if (iArgcxRemoteDateAxisHttpExecuted == null && iHttpRequestPage == 1) {
                                    iMapViewModel.fetchLandRemoteDateAxis(iHttpRequestPage, "30");
                                }
                            } else {
                                setVisibility(INVISIBLE, true);
                            }
                        }
                        break;
                     default:
                         break;
                }
            
                if (ApiCenter.debug) {
                    Log.e("日期轴", "日期轴[" + JSON.toJSONString(resource) +"]");
                }
            }
        });
        
        iMapViewModel.iAbNormalCauseDateAxisLiveData.observe(activity, new Observer<Resource<GroupRemoteImageAndFieldStatusBean>>() {
            @Override
            public void onChanged(Resource<GroupRemoteImageAndFieldStatusBean> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        // Marking the request as executed here stops later production results from
                        // starting page 1 again.
                        iArgcxRemoteDateAxisHttpExecuted = true;
                        boolean end = RemoteDateUtils.isEnd(iHttpRequestPage, iMapViewModel.obtainFinalDate());
                        boolean pending = false;
                        if (resource.data != null) {
                            // A null date list becomes an empty one, which for page 1 reaches the
                            // empty branch of setNewData.
                            List<RemoteImageGroup> items = Stream.ofNullable(resource.data.getImageDateInfos()).toList();
                            // Page 1 replaces the list and resets the selection; later pages are
                            // appended and keep it.
                            if (iHttpRequestPage == 1) {
                                iAbnormalCauseDateAdapt.setNewData(items);
                            } else {
                                iAbnormalCauseDateAdapt.addData(items);
                            }
                            iHttpRequestPage++;
                            if (!end) {
                                // A short page is followed up at once instead of waiting for a
                                // scroll: if page 2 returns 2 items and is not the end, page 3 is
                                // requested and pending keeps the gate closed.
                                if (items.size() < 3) {
                                    pending = true;
                                    iMapViewModel.fetchLandRemoteDateAxis(iHttpRequestPage, "30");
                                }
                            }
                            // The footer gets this page's row count, so a page that is neither the
                            // end nor carries rows leaves the footer text alone.
                            displayMoreInfo( "30", end, items.size());
                        } else {
                            // With no body the page counter is not raised, and the footer uses the
                            // size of the whole list.
                            displayMoreInfo( "30", RemoteDateUtils.isEnd(iHttpRequestPage, iMapViewModel.obtainFinalDate()), iAbnormalCauseDateAdapt.getData().size());
                        }
                        // iHttpIsFinish is the only gate against overlapping requests. Only a
                        // successful response that issues no follow-up request opens it. Each new
                        // request, or the end-of-list
                        // footer, closes it again. After an error it stays closed, so scrolling
                        // asks for no further page.
                        iHttpIsFinish = !pending;
                        break;
                    case ERROR:
                        // With the gate closed and iArgcxRemoteDateAxisHttpExecuted set, neither
                        // scrolling nor a repeated production result retries after an error.
                        iHttpIsFinish = false;
                        iArgcxRemoteDateAxisHttpExecuted = true;
                        displayMoreInfo( "30", RemoteDateUtils.isEnd(iHttpRequestPage, iMapViewModel.obtainFinalDate()), iAbnormalCauseDateAdapt.getData().size());
                        break;
                    case LOADING:
                        if (iTipsTv != null) {
                            iTipsTv.setText(StringUtils.getString(R.string.argc_map_remote_group_footer_loading));
                        }
                        break;
                }
            
                if (ApiCenter.debug) {
                    Log.i("日期轴", "异常分析日期轴[" + JSON.toJSONString(resource) +"]");
                }
            }
        });
    
        // Both handlers read iMapViewModel, which is assigned above, so these registrations must
        // stay after it.
        iMapViewModel.page.observe(activity, this::onPageChanged);
        iMapViewModel.thematicCode.observe(activity, this::onThematicChanged);
        // Image results are only logged in debug builds; every status branch is empty.
        iMapViewModel.remoteImages.observe(activity, new Observer<Resource<List<RemoteDetailImageBean>>>() {
        
            @Override
            public void onChanged(Resource<List<RemoteDetailImageBean>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        break;
                    case ERROR:
                        break;
                    case LOADING:
                        break;
                }
            
                if (ApiCenter.debug) {
                    Log.i("日期轴", "加载异常分析遥感[" + JSON.toJSONString(resource) +"]");
                }
            }
        });
    }
    
    /**
     * Clicking an unselected date clears the selected entry, selects the clicked one, redraws both
     * rows and posts the choice to the view model; clicking the selected date does nothing.
     */
    public void onDateItemClick(int position) {
        if (iAbnormalCauseDateAdapt == null) {
            return;
        }
        RemoteImageGroup remoteImageBean = iAbnormalCauseDateAdapt.getItem(position);
        if (remoteImageBean == null) {
            return;
        }
        if (!remoteImageBean.selected) {
            List<RemoteImageGroup> data = iAbnormalCauseDateAdapt.getData();
            // Only the first selected entry is cleared, which suffices because setNewData and this
            // method keep one selection per list.
            for (int i = 0; i < data.size(); i++) {
                RemoteImageGroup iRemoteImageGroup = data.get(i);
                if (iRemoteImageGroup != null && iRemoteImageGroup.selected) {
                    iRemoteImageGroup.selected = false;
                    iAbnormalCauseDateAdapt.notifyItemChanged(i);
                    break;
                }
            }
            remoteImageBean.selected = true;
            iAbnormalCauseDateAdapt.notifyItemChanged(position);
            // postValue hands the group to the main thread later, so observers of the selection
            // see it after this method returns.
            iMapViewModel.iAbnormalCauseSelectedRemoteImageGroup.postValue(remoteImageBean);
        }
    }
    
    @Override
    public void setup(List<RemoteDetailImageBean> remoteDetailImageList) {
    
    }
    
    @Override
    public void onPageChanged(Integer page) {
        boolean selectRemotePage = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
    
        // The priority of scheduled actions follows the page on every change, whatever the
        // thematic code.
        LandRemoteActions.setPriority(this,  page);
    
        String thematicCode = iMapViewModel.thematicCode.getValue();
        // On thematic "30" the visibility is applied and remembered; on any other code only the
        // wanted visibility is stored and the view is hidden directly, so onThematicChanged can
        // restore it later.
        if ("30".equals(thematicCode)) {
            if (selectRemotePage) {
                setVisibility(VISIBLE, false);
            } else {
                setVisibility(INVISIBLE, false);
            }
        } else {
            iHistoryVisibility = selectRemotePage ? VISIBLE : INVISIBLE;
            setVisibility(INVISIBLE, true);
        }
    }
    
    @Override
    public void onThematicChanged(String thematicCode) {
        // Nothing happens until a visibility has been recorded and setup has run; the view model's
        // current code is read instead of the argument.
        if (iHistoryVisibility != null && iMapViewModel != null) {
            if ("30".equals(iMapViewModel.thematicCode.getValue())) {
                // The one-argument View.setVisibility bypasses the two-argument method below, so
                // the stored value is not rewritten.
                setVisibility(iHistoryVisibility);
                if (iAbnormalCauseDateAdapt != null) {
                    //主动通知地图展示选中的日期遥感影像图
                    RemoteImageGroup group = Stream.of(iAbnormalCauseDateAdapt.getData())
                            .filter(iRemoteImageGroup -> iRemoteImageGroup != null)
                            .filter(iRemoteImageGroup -> iRemoteImageGroup.selected)
                            .findFirst().orElse(null);
                    if (group != null) {
                        iMapViewModel.iAbnormalCauseSelectedRemoteImageGroup.postValue(group);
                    }
                }
            } else {
                // Hidden directly so iHistoryVisibility still holds the value to restore when code
                // "30" returns.
                setVisibility(INVISIBLE, true);
            }
        }
    }
    
    @Override
    public void setVisibility(int visibility, boolean isDirect) {
        if (!isDirect) {
            this.iHistoryVisibility = visibility;
        }
        super.setVisibility(visibility);
    }
    
    /**
     * These lifecycle, view model and binding methods only forward to ViewBindingHandler or
     * WidgetBinder with this widget.
     */
    @Override
    public AppCompatActivity getActivity(Context context) {
        return ViewBindingHandler.getAppCompatActivity(this, context);
    }
    
    @Override
    public AppCompatActivity getActivity(View view) {
        return WidgetBinder.getActivity(this, view);
    }
    
    @Override
    public ViewModel getViewModel(Class modelClass, View view) {
        return ViewBindingHandler.createViewModelFromView(this, modelClass, view);
    }
    
    @Override
    public ViewModel getViewModel(Class modelClass, AppCompatActivity activity) {
        return ViewBindingHandler.createViewModel(this, modelClass, activity);
    }
    
    @Override
    public void initLogic(Context context, ViewGroup group) {
        WidgetBinder.initWidget(this, context, group);
    }
    
    /**
     * Left empty; this widget builds its state in initCustomLogic rather than from a binding.
     */
    @Override
    public void initLogic(ViewBinding binding, AppCompatActivity activity) {
    
    }
    
    @Override
    public boolean isAttachToRoot() {
        return ViewBindingHandler.isReady(this);
    }
    
    @Override
    public void onCreate(LifecycleOwner owner) {
        ViewBindingHandler.dispatchCreate(this, owner);
    }
    
    @Override
    public void onDestroy(LifecycleOwner owner) {
        ViewBindingHandler.detachLifecycle(this, owner);
    }
    
    @Override
    public void onPause(LifecycleOwner owner) {
        ViewBindingHandler.dispatchPause(this, owner);
    }
    
    @Override
    public void onResume(LifecycleOwner owner) {
        ViewBindingHandler.dispatchResume(this, owner);
    }
    
    @Override
    public void onStart(LifecycleOwner owner) {
        ViewBindingHandler.dispatchStart(this, owner);
    }
    
    @Override
    public void onStop(LifecycleOwner owner) {
        ViewBindingHandler.dispatchStop(this, owner);
    }
    
    @Override
    public void onWidgetComponentAttach(Context context) {
        ViewBindingHandler.attachLifecycle(this, context);
    }
    
    @Override
    public ViewBinding parseBinding(LayoutInflater inflater) {
        return ViewBindingHandler.inflateDefaultBinding(this, inflater);
    }
    
    @Override
    public ViewBinding parseBinding(LayoutInflater inflater, ViewGroup group) {
        return ViewBindingHandler.inflateBinding(this, inflater, group);
    }
}
