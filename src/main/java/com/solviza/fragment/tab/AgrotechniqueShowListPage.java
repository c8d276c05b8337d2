/*
 * Combines four tag-filtered show list pages behind a radio-group tab bar and a pager, and
 * presents them as one IShowListPage. Queries, setup and selection calls go to the child the pager
 * currently shows. Scroll and click listeners, destruction and log uploads go to every child. The
 * checked tab's index within the radio group is used as the pager position, so the radio buttons
 * and mPages must be in the same order.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.adapter.FarmerShowPagerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.PageAgrotechniqueShowListBinding;
import com.solviza.bean.FarmerShow;

import java.util.ArrayList;
import java.util.List;

public class AgrotechniqueShowListPage implements IShowListPage, RadioGroup.OnCheckedChangeListener {

    private final PageAgrotechniqueShowListBinding mView;
    /**
     * The list index is both the pager position and the index of the matching radio button.
     */
    private final List<IShowListPage> mPages = new ArrayList<>();

    public AgrotechniqueShowListPage(Context context) {
        mView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.page_agrotechnique_show_list, null, false);
        mPages.add(new TagShowListPage(context, ShowType.AGROTECHNIQUE, "水稻"));
        mPages.add(new TagShowListPage(context, ShowType.AGROTECHNIQUE, "玉米"));
        mPages.add(new TagShowListPage(context, ShowType.AGROTECHNIQUE, "小麦"));
        mPages.add(new TagShowListPage(context, ShowType.AGROTECHNIQUE, "其他"));

        mView.vpShow.setAdapter(new FarmerShowPagerAdapter(mPages));
        mView.rgTab.setOnCheckedChangeListener(this);
        // The listener is registered before this check, so construction already moves the pager to
        // the first tab and calls onSelected on that page.
        mView.rgTab.check(R.id.rb_rice);
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener l) {
        for (IShowListPage page : mPages) {
            page.addOnScrollListener(l);
        }
    }

    @Override
    public int getCurrentPage() {
        int position = mView.vpShow.getCurrentItem();
        // Returns the visible child's paging position, not the tab index that setCurrentPage
        // takes.
        return mPages.get(position).getCurrentPage();
    }

    @Override
    public List<FarmerShow> getData() {
        int position = mView.vpShow.getCurrentItem();
        return mPages.get(position).getData();
    }

    @Override
    public AMapLocation getLocation() {
        int position = mView.vpShow.getCurrentItem();
        return mPages.get(position).getLocation();
    }

    @Override
    public String obtainTag() {
        int position = mView.vpShow.getCurrentItem();
        return mPages.get(position).obtainTag();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View child = mView.rgTab.findViewById(checkedId);
        // For example, checking the third button gives index 2, which selects the third tag page.
        // This relies on the radio buttons being direct children of the group.
        int position = mView.rgTab.indexOfChild(child);
        mView.vpShow.setCurrentItem(position);
        // Only the newly shown page is notified here; the page that was showing gets no
        // onDeselected from this method.
        mPages.get(position).onSelected();
    }

    @Override
    public void onDeselected() {
        int position = mView.vpShow.getCurrentItem();
        mPages.get(position).onDeselected();
    }

    @Override
    public void onDestroy() {
        for (IShowListPage page : mPages) {
            page.onDestroy();
        }
    }

    @Override
    public void onSelected() {
        int position = mView.vpShow.getCurrentItem();
        mPages.get(position).onSelected();
    }

    public void setCurrentPage(int currentPage) {
        // currentPage is a tab index here and must be within the group's child count for child to
        // be non-null.
        View child = mView.rgTab.getChildAt(currentPage);
        // Detach the listener so checking the tab here does not fire onCheckedChanged
        mView.rgTab.setOnCheckedChangeListener(null);
        mView.rgTab.check(child.getId());
        mView.rgTab.setOnCheckedChangeListener(this);
        // Passing false jumps without animation, and with the listener detached the target page
        // receives no onSelected call.
        mView.vpShow.setCurrentItem(currentPage, false);
    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        for (IShowListPage page : mPages) {
            page.setOnItemClickListener(listener);
        }
    }

    @Override
    public void setup(List<FarmerShow> data, int currentPage, int totalPage) {
        int position = mView.vpShow.getCurrentItem();
        // Only the visible child receives the data, so each tag page keeps its own list and paging
        // counts.
        mPages.get(position).setup(data, currentPage, totalPage);
    }

    @Override
    public void uploadShowLog() {
        Stream.ofNullable(mPages).forEach(IListPage::uploadShowLog);
    }

    @Override
    public View getPageView() {
        return mView.getRoot();
    }

    @Override
    public String getTitle() {
        return "农技";
    }

    @Override
    public ShowType getType() {
        return ShowType.AGROTECHNIQUE;
    }

    @Override
    public boolean isRefresh() {
        return ListPageHelper.isPageLoading(this);
    }

    @Override
    public void umeng() {
        ShowListPageHelper.initShowPage(this);
    }
}
