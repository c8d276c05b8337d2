/*
 * Form row that holds a list of chosen ISelectBean values, picked from a list of candidates, and
 * exposes them to data binding in three forms: the first item, the ids joined by commas and the
 * display texts joined by commas. Candidates come from the setSelectItems overloads or from a
 * LiveData of Resource<List<Dict>>. That LiveData is watched through sourceLiveData, and on
 * SUCCESS its list is fed back into setSelectItems. Initial values from setIds, setShows, setItem
 * or setItems wait in mInitItems until refreshView applies them, filling in missing display texts
 * from the candidates once they exist. Subclasses draw the picker through initSelectView,
 * notifySelectItem and onLoadingSelectData.
 */
package com.solviza.widget.formedit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Dict;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择列表 基类
 */
@BindingMethods(value = {
        @BindingMethod(type = BaseSelectSettingsItem.class, attribute = "selectItems", method = "setSelectItems"),
        @BindingMethod(type = BaseSelectSettingsItem.class, attribute = "item", method = "setItem"),
        @BindingMethod(type = BaseSelectSettingsItem.class, attribute = "multi", method = "setMulti"),
        @BindingMethod(type = BaseSelectSettingsItem.class, attribute = "ids", method = "setIds"),
        @BindingMethod(type = BaseSelectSettingsItem.class, attribute = "shows", method = "setShows"),
})
@InverseBindingMethods(value = {
        @InverseBindingMethod(type = BaseSelectSettingsItem.class, attribute = "item", method = "getItem"),
        @InverseBindingMethod(type = BaseSelectSettingsItem.class, attribute = "ids", method = "getIds"),
        @InverseBindingMethod(type = BaseSelectSettingsItem.class, attribute = "shows", method = "getShows")
})
public abstract class BaseSelectSettingsItem extends SettingsItem<List<ISelectBean>> {
    protected boolean mMulti;
    // Created in init; it takes the source passed to setSelectItems(LiveData) and delivers each of
    // its states to onSelectItemsLiveData.
    protected ResourceLiveData<List<Dict>> sourceLiveData;

    // Set only when the context's activity is not an AppCompatActivity; its registration then
    // follows window attach and detach instead of a lifecycle.
    private Observer<Resource<List<Dict>>> mForeverObserver;
    // Raw comma-separated ids and texts from binding, kept so later calls to
    // tryCreateInitDataFromIdsShows can pair them.
    protected String mIds;
    protected String mShows;
    // Pending initial selection; prepareInitData turns it into data and resets it to null once the
    // texts can be resolved.
    protected List<? extends ISelectBean> mInitItems;
    // Candidate list the user picks from; lookups by id and by display text search it.
    protected List<? extends ISelectBean> mSelectItems;


    public BaseSelectSettingsItem(@NotNull Context context) {
        super(context);
    }

    public BaseSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Creates the list on first use, so adding to a null mData works.
    protected void addData(ISelectBean data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(data);
    }

    @Override
    public boolean checkValid(boolean showToast) {
        // An optional field always passes; a required one passes when at least one value is
        // selected, and otherwise it can toast a prompt with the title.
        if (!isRequired()) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(mData)) {
            return true;
        }

        if (showToast) {
            ToastUtils.showShort("请选择" + getTitle());
        }
        return false;
    }

    /**
     * 获取已选择的IDS
     */
    public String getIds() {
        if (ObjectUtils.isEmpty(mData)) {
            return null;
        }
        // Example: selected ids 3 and 7 give "3,7"; null or empty data gives null, not an empty
        // string.
        return TextUtils.join(",", Stream.of(mData).map(ISelectBean::id).toList());
    }

    /**
     * 获取第一个数据
     */
    public ISelectBean getItem() {
        if (ObjectUtils.isEmpty(mData)) {
            // Placeholder with id -1, equal to ISelectBean.NO_ID, so getItemId and other callers
            // never get null.
            return StringSelectBean.of(-1L, null);
        }
        return mData.get(0);
    }

    /**
     * 获取第一个数据从 mSelectItems
     */
    public ISelectBean getItemFromList() {
        if (ObjectUtils.isEmpty(mData)) {
            return StringSelectBean.of(-1L, null);
        }

        // Returns the candidate whose id equals the first selected value's id; null when the
        // candidate list is null or nothing matches.
        return Stream.ofNullable(mSelectItems)
                .filter(iSelectBean -> iSelectBean.id() == mData.get(0).id())
                .findFirst()
                .orElseGet(() -> null);
    }

    public long getItemId() {
        return getItem().id();
    }

    public List<? extends ISelectBean> getSelectItems() {
        return mSelectItems;
    }

    public int getSelectSize() {
        if (mSelectItems == null) {
            return 0;
        }
        return mSelectItems.size();
    }

    /**
     * 获取已选择的 内容
     */
    public String getShows() {
        if (ObjectUtils.isEmpty(mData)) {
            return null;
        }
        // Same as getIds but joins display texts; a text that itself contains commas cannot be
        // told apart after joining.
        return TextUtils.join(",", Stream.of(mData).map(ISelectBean::show).toList());
    }

    @Override
    protected void init() {
        sourceLiveData = new ResourceLiveData<>();
        // With an AppCompatActivity the observer follows that activity's lifecycle; otherwise a
        // forever observer is kept and managed by window attach and detach.
        Activity activity = ActivityUtils.getActivityByContext(getContext());

        if (activity instanceof AppCompatActivity) {
            sourceLiveData.observe((AppCompatActivity) activity, this::onSelectItemsLiveData);
        } else {
            mForeverObserver = this::onSelectItemsLiveData;
            sourceLiveData.observeForever(mForeverObserver);
        }
        super.init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the forever observer again after an earlier detach removed it.
        if (mForeverObserver != null) {
            sourceLiveData.observeForever(mForeverObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mForeverObserver != null) {
            // Removed on detach so the LiveData stops calling back into a view that has left the
            // window.
            sourceLiveData.removeObserver(mForeverObserver);
        }
        super.onDetachedFromWindow();
    }

    // Receives (true, false) while loading, (false, false) on error and (false, true) on success.
    protected abstract void onLoadingSelectData(boolean loading, boolean success);

    private void onSelectItemsLiveData(Resource<List<Dict>> resource) {
        // Statuses other than these three are ignored. On SUCCESS the Dict list becomes the
        // candidate list, which runs refreshView with FLAG_REFRESH_SELECT_LIST.
        if (resource.status == Status.LOADING) {
            this.onLoadingSelectData(true, false);
        } else if (resource.status == Status.ERROR) {
            this.onLoadingSelectData(false, false);
        } else if (resource.status == Status.SUCCESS) {
            this.onLoadingSelectData(false, true);
            setSelectItems(resource.data);
        }
    }

    protected abstract void initSelectView();

    protected abstract void notifySelectItem();

    /**
     * 准备初始数据：显示内容为空时，按ID从选择列表中补全显示内容
     */
    private void prepareInitData() {
        if (ObjectUtils.isEmpty(mInitItems)) {
            return;
        }
        // Without texts and without candidates, the texts cannot be filled in, so mInitItems stays
        // pending until a later refresh, such as the arrival of the candidate list.
        if (TextUtils.isEmpty(mShows) && ObjectUtils.isEmpty(mSelectItems)) {
            return;
        }
        List<ISelectBean> init = new ArrayList<>(mInitItems);
        // Example: pending ids 1 and 4 with candidates 1 and 2 give a single item for id 1,
        // carrying the candidate's text; id 4 is dropped.
        if (TextUtils.isEmpty(mShows) && ObjectUtils.isNotEmpty(mSelectItems)) {
            //如果init 显示内容为空，重新构建init 从 select
            init.clear();
            for (ISelectBean initItem : mInitItems) {

                ISelectBean selectItem = Stream.of(mSelectItems)
                        .filter(item -> item.id() == initItem.id())
                        .findFirst()
                        .orElseGet(() -> null);

                if (selectItem != null) {
                    init.add(StringSelectBean.of(selectItem.id(), selectItem.show()));
                }
            }
        }
        // Cleared before setData so the same pending selection is applied only once.
        mInitItems = null;
        setData(init);
    }

    @Override
    @CallSuper
    protected void refreshView(int source) {
        // When a new candidate list arrives and nothing was set by id or as data, pending items
        // are rebuilt from mShows by matching texts.
        if ((source & FLAG_REFRESH_SELECT_LIST) > 0 && mInitItems == null
                && TextUtils.isEmpty(mIds) && ObjectUtils.isEmpty(mData)) {
            mInitItems = tryCreateInitDataFromIdsShows();
        }
        prepareInitData();
        //1: 设置了数据
        if ((source & 1) > 0 && ObjectUtils.isNotEmpty(mSelectItems)) {
            notifySelectItem();
        }
        if ((source & FLAG_REFRESH_SELECT_LIST) > 0 && ObjectUtils.isNotEmpty(mSelectItems)) {
            initSelectView();
        }
        if ((source & FLAG_REFRESH_TABLE) > 0) {
            initSelectView();
        }
    }

    // Bits for refreshView's source; bit 1, "value set", is used as a plain literal.
    public static final int FLAG_REFRESH_SELECT_LIST = 2;
    public static final int FLAG_REFRESH_TABLE = 4;

    /**
     * @param isAdd       true 添加新数据  false 删除数据
     * @param restAll     先清空mData
     * @param notifyToGui 是否同步GUI
     */
    protected void selectData(List<Long> ids, boolean isAdd, boolean restAll, boolean notifyToGui) {
        // Without candidates no id can be matched, so the call is ignored.
        if (this.mSelectItems == null) {
            return;
        }
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        boolean needInvalidate = false;
        if (restAll) {
            mData.clear();
        }

        // Walks candidates in their own order, so added values follow candidate order, and
        // membership in mData is tested with equals. Example: candidates A(1) and B(2), data [A],
        // ids [1, 2], isAdd true: A is skipped, B is appended, and notifyDataChanged runs if
        // notifyToGui is set.
        for (ISelectBean item : this.mSelectItems) {
            if (!containsInList(ids, item.id())) {
                continue;
            }

            boolean hasContainIn = containsInList(this.mData, item);
            if (isAdd) {
                if (hasContainIn) { //如果已存在，则处理下一个
                    continue;
                }
                this.mData.add(item);
            } else {
                if (!hasContainIn) {
                    continue;
                }
                this.mData.remove(item);
            }
            needInvalidate = true;
        }

        if (needInvalidate && notifyToGui) {
            notifyDataChanged();
        }
    }

    public void setIds(String ids) {
        this.mIds = ids;
        // Rebuilds the pending items from the new ids and the current texts, then applies them
        // through refreshView(1).
        this.mInitItems = tryCreateInitDataFromIdsShows();
        refreshView(1);
    }

    /**
     * 设置一个数据
     */
    public void setItem(ISelectBean item) {
        List<ISelectBean> initItems = new ArrayList<>();
        // A null item clears the data at once and leaves an empty pending list.
        if (item != null) {
            initItems.add(item);
        } else {
            setData(new ArrayList<>());
        }
        this.mInitItems = initItems;
        refreshView(1);
    }

    public void setItems(List<? extends ISelectBean> itemList) {
        this.mInitItems = itemList;
        refreshView(1);
    }

    /**
     * 设置选择列表
     */
    public void setSelectItems(List<? extends ISelectBean> selectItems) {
        this.mSelectItems = selectItems;
        refreshView(BaseSelectSettingsItem.FLAG_REFRESH_SELECT_LIST);
    }

    public void setSelectItems(String... showItems) {
        // A null array gives an empty list; StringSelectBean.of wraps each text.
        this.mSelectItems = Stream.ofNullable(showItems).map(StringSelectBean::of).toList();
        refreshView(BaseSelectSettingsItem.FLAG_REFRESH_SELECT_LIST);
    }

    public void setSelectItems(ISelectBean... selectItems) {
        this.mSelectItems = CollectionUtils.newArrayList(selectItems);
        refreshView(BaseSelectSettingsItem.FLAG_REFRESH_SELECT_LIST);
    }

    public void setSelectItems(LiveData<Resource<List<Dict>>> resourceLiveData) {
        if (resourceLiveData == null) {
            return;
        }
        // Loads asynchronously: results arrive later in onSelectItemsLiveData, not in this call. A
        // null source is ignored.
        this.sourceLiveData.setResourceSource(resourceLiveData);
    }

    public void setShows(String shows) {
        this.mShows = shows;
        this.mInitItems = tryCreateInitDataFromIdsShows();
        refreshView(1);
    }

    /**
     * 尝试创建 初始化数据
     */
    private List<ISelectBean> tryCreateInitDataFromIdsShows() {
        // With no ids, each text is matched against candidate texts and the first match wins;
        // texts with no match are skipped. Example: shows "a,c" with candidates a(1), b(2), c(3)
        // give a(1) and c(3). Returns null when there are no candidates or no texts.
        if (TextUtils.isEmpty(mIds)) {
            //ID为空时，
            if (ObjectUtils.isNotEmpty(mSelectItems)) {
                //根据显示内容查找ID.
                String showContent = !TextUtils.isEmpty(mShows) ? mShows : "";
                List<ISelectBean> initByShow = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(showContent)) {
                    for (String part : showContent.split(",")) {
                        for (ISelectBean item : mSelectItems) {
                            if (part.equals(item.show())) {
                                initByShow.add(item);
                                break;
                            }
                        }
                    }
                    return initByShow;
                }
            }
            return null;
        }

        // Each id part must parse as a long; Long.parseLong throws NumberFormatException
        // otherwise.
        String[] parts = mIds.split(",");
        String showContent = !TextUtils.isEmpty(mShows) ? mShows : "";
        String[] shows = showContent.split(",");
        // If there are fewer texts than ids, no id gets a text. Otherwise each id takes the text
        // at its own index, and the last id takes all remaining texts joined by commas. Example:
        // ids "1,2" with shows "a,b,c" give 1→"a" and 2→"b,c".
        boolean isShowCountLess = ((parts.length > shows.length) ? 1 : 0) == 1;
        List<ISelectBean> items = new ArrayList<>();
        for (int i = 0, length = parts.length; i < length; i++) {
            long id = Long.parseLong(parts[i]);
            String show = null;
            if (!isShowCountLess) {
                //当显示内容个数大于等于ID个数
                if (i < parts.length - 1) {
                    show = shows[i];//点前面的直接根据index 拿相应key
                } else {
                    //最后一个ID使用剩余的全部显示内容
                    final int startIndex = i;
                    List<String> showList = Stream.of(shows).filterIndexed((index, value) -> index >= startIndex).toList();
                    show = TextUtils.join(",", showList);
                }
            }
            ISelectBean ass = StringSelectBean.of(id, show);
            items.add(ass);
        }
        return items;
    }

    public void setMulti(boolean multi) {
        this.mMulti = multi;
    }

    /**
     * 列表item若支持相等比较，请重写其{@link Object#equals(Object)} 方法
     */
    public static <T> boolean containsInList(List<T> list, T what) {
        if (ObjectUtils.isEmpty(list)) {
            return false;
        }
        return list.contains(what);
    }

    /**
     * ids 与 组件同步更新
     */
    @BindingAdapter(value = {"idsAttrChanged"}, requireAll = false)
    public static void idsAttrChanged(SettingsItem<?> item, final InverseBindingListener attrChange) {
        if (item == null || attrChange == null) {
            return;
        }
        // Each data change fires the binding listener, which then reads the value back through
        // getIds.
        item.addDataChangeCallback((newValue) -> attrChange.onChange());
    }

    /**
     * item 与 组件同步更新
     */
    @BindingAdapter(value = {"itemAttrChanged"}, requireAll = false)
    public static void itemAttrChanged(SettingsItem<?> item, final InverseBindingListener attrChange) {
        if (item == null || attrChange == null) {
            return;
        }
        // Each data change fires the binding listener, which then reads the value back through
        // getItem.
        item.addDataChangeCallback((newValue) -> attrChange.onChange());
    }

    /**
     * shows 与 组件同步更新
     */
    @BindingAdapter(value = {"showsAttrChanged"}, requireAll = false)
    public static void showsAttrChanged(SettingsItem<?> item, final InverseBindingListener attrChange) {
        if (item == null || attrChange == null) {
            return;
        }
        // Each data change fires the binding listener, which then reads the value back through
        // getShows.
        item.addDataChangeCallback((newValue) -> attrChange.onChange());
    }
}
