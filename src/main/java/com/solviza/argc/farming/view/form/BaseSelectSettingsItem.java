/*
 * A form field whose value (mData) is a list of ISelectBean entries picked from a candidate list,
 * mSelectItems. Candidates arrive directly through the setSelectItems overloads or from a LiveData
 * of Resource<List<Dict>> relayed by sourceLiveData, and a SUCCESS result feeds setSelectItems1.
 * An initial selection can be given as beans (setItem, setItems) or as comma-separated ids and
 * shows strings. It waits in mInitItems until candidates or show texts exist, and then
 * prepareInitData turns it into mData through setData. Subclasses draw the field through
 * notifySelectItem, initSelectView and onLoadingSelectData, and data binding reads ids, shows and
 * item back from mData.
 */
package com.solviza.argc.farming.view.form;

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
import com.solviza.argc.farming.bean.Dict;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The binding picks the setSelectItems overload whose parameter type matches the bound expression,
 * so a LiveData, a bean array or a string array can all be bound to selectItems.
 */
@BindingMethods({
        @BindingMethod(attribute = "selectItems", method = "setSelectItems",
                type = BaseSelectSettingsItem.class),
        @BindingMethod(attribute = "item", method = "setItem",
                type = BaseSelectSettingsItem.class),
        @BindingMethod(attribute = "multi", method = "setMulti",
                type = BaseSelectSettingsItem.class),
        @BindingMethod(attribute = "ids", method = "setIds",
                type = BaseSelectSettingsItem.class),
        @BindingMethod(attribute = "shows", method = "setShows",
                type = BaseSelectSettingsItem.class)
})
@InverseBindingMethods({
        // Each inverse attribute is paired with one of the *AttrChanged adapters below, which
        // registers the data-change callback that tells binding to call these getters.
        @InverseBindingMethod(attribute = "item", method = "getItem",
                type = BaseSelectSettingsItem.class),
        @InverseBindingMethod(attribute = "ids", method = "getIds",
                type = BaseSelectSettingsItem.class),
        @InverseBindingMethod(attribute = "shows", method = "getShows",
                type = BaseSelectSettingsItem.class)
})
public abstract class BaseSelectSettingsItem extends SettingsItem<List<ISelectBean>> {

    // The value is 2 so it never overlaps bit 1, which refreshView uses for the "selection data
    // changed" path.
    public static final int FLAG_REFRESH_SELECT_LIST = 1 << 1;

    // The value is 4: it rebuilds the selection view even when the candidate list is empty, unlike
    // FLAG_REFRESH_SELECT_LIST.
    public static final int FLAG_REFRESH_TABLE = 1 << 2;

    // This class only stores the flag; subclasses read it.
    protected boolean mMulti;


    // The candidates may be null. Their entries are matched by id() in prepareInitData and
    // selectData, and by show() in tryCreateInitDataFromIdsShows.
    protected List<? extends ISelectBean> mSelectItems;

    // A pending initial selection, kept until it can be resolved against candidates or show texts;
    // prepareInitData consumes it and sets it to null.
    protected List<? extends ISelectBean> mInitItems;

    protected String mIds;

    protected String mShows;


    // Created in init, before any setter can hand it a source LiveData.
    protected ResourceLiveData<List<Dict>> sourceLiveData;

    // Set only when the context's activity is not an AppCompatActivity; observation then follows
    // window attach and detach instead of a lifecycle.
    private Observer<Resource<List<Dict>>> mForeverObserver;

    // Returns false for a null or empty list, so callers need no null check before the lookup.
    public static <T> boolean containsInList(List<T> list, T obj) {
        if (ObjectUtils.isEmpty(list)) {
            return false;
        }

        return list.contains(obj);
    }

    public BaseSelectSettingsItem(@NotNull Context context) {
        super(context);
    }

    public BaseSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSelectSettingsItem(@NotNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The three AttrChanged adapters register the same kind of callback, so any data change fires
    // every bound inverse attribute.
    @BindingAdapter("itemAttrChanged")
    public static void itemAttrChanged(SettingsItem<?> settingsItem,
                                       final InverseBindingListener attrChange) {
        // Binding may pass a null listener when there is no two-way binding; nothing is registered
        // then.
        if (settingsItem == null || attrChange == null) return;

        settingsItem.addDataChangeCallback(obj -> attrChange.onChange());
    }

    @BindingAdapter("idsAttrChanged")
    public static void idsAttrChanged(SettingsItem<?> settingsItem,
                                      final InverseBindingListener attrChange) {
        if (settingsItem == null || attrChange == null) return;

        settingsItem.addDataChangeCallback(obj -> attrChange.onChange());
    }

    @BindingAdapter("showsAttrChanged")
    public static void showsAttrChanged(SettingsItem<?> settingsItem,
                                        final InverseBindingListener attrChange) {
        if (settingsItem == null || attrChange == null) return;

        settingsItem.addDataChangeCallback(obj -> attrChange.onChange());
    }

    @Override
    protected void init() {
        // The LiveData is built and observed before super.init() runs.
        sourceLiveData = new ResourceLiveData<>();

        // as lifecycle
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        // With an AppCompatActivity, updates stop and resume with its lifecycle. Any other context
        // falls back to a forever observer that must be removed by hand.
        if (activity instanceof AppCompatActivity) {
            sourceLiveData.observe(((AppCompatActivity) activity), this::onSelectItemsLiveData);
        } else {
            // Kept in a field so that onDetachedFromWindow removes the same observer instance.
            mForeverObserver = this::onSelectItemsLiveData;
            sourceLiveData.observeForever(mForeverObserver);
        }

        super.init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // LiveData ignores a second observeForever call with an observer that is already
        // registered, so the first attach after init adds nothing.
        if (mForeverObserver != null) {
            sourceLiveData.observeForever(mForeverObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing on detach stops updates to a view that is off the window. The observer is added
        // again in onAttachedToWindow.
        if (mForeverObserver != null) {
            sourceLiveData.removeObserver(mForeverObserver);
        }
        super.onDetachedFromWindow();
    }

    // LOADING maps to (true, false) and ERROR to (false, false). SUCCESS maps to (false, true) and
    // then replaces the candidates. Passing the Dict list on compiles because Dict is an
    // ISelectBean.
    private void onSelectItemsLiveData(Resource<List<Dict>> resource) {
        Status status = resource.status;
        if (status == Status.LOADING) {
            onLoadingSelectData(true, false);
        }
        if (status == Status.ERROR) {
            onLoadingSelectData(false, false);
        }
        if (status == Status.SUCCESS) {
            onLoadingSelectData(false, true);
            //当前要展示和输入的数据
            setSelectItems1(resource.data);
        }
    }

    protected abstract void onLoadingSelectData(boolean isLoading, boolean isSuccess);

    // A null source is ignored, and the previous source stays in place.
    public void setSelectItems(LiveData<Resource<List<Dict>>> liveData) {
        if (liveData == null) {
            return;
        }
        sourceLiveData.setResourceSource(liveData);
    }

    // The varargs are copied into a new list, and the select-list refresh runs.
    public void setSelectItems(ISelectBean... datas) {
        mSelectItems = CollectionUtils.newArrayList(datas);
        refreshView(FLAG_REFRESH_SELECT_LIST);
    }

    public void setSelectItems(String... names) {
        // Stream.ofNullable turns a null array into an empty list. Each name is wrapped by
        // StringSelectBean.of.
        List<StringSelectBean> beans =
                Stream.ofNullable(names).map(StringSelectBean::of).toList();

        mSelectItems = beans;
        refreshView(FLAG_REFRESH_SELECT_LIST);
    }

    public void setSelectItems1(List<? extends ISelectBean> beans) {
        // The list is kept by reference, not copied.
        mSelectItems = beans;
        refreshView(FLAG_REFRESH_SELECT_LIST);
    }

    public int getSelectSize() {
        return mSelectItems == null ? 0 : mSelectItems.size();
    }

    public List<? extends ISelectBean> getSelectItems() {
        return mSelectItems;
    }

    // Refresh bit 1 runs prepareInitData and, if candidates exist, notifySelectItem.
    public void setItems(List<? extends ISelectBean> initData) {
        mInitItems = initData;
        refreshView(1);
    }

    // A null item clears the current selection.
    public void setItem(ISelectBean initData) {
        // For a null item the data is cleared at once. mInitItems then becomes an empty list,
        // which prepareInitData skips.
        List<ISelectBean> beans = new ArrayList<>();
        if (initData != null) {
            beans.add(initData);
        } else {
            setData(new ArrayList<>());
        }
        mInitItems = beans;
        refreshView(1);
    }

    public void setMulti(boolean multi) {
        mMulti = multi;
    }

    public void setIds(String ids) {
        mIds = ids;
        // Both setIds and setShows rebuild the pending selection from the current mIds and mShows,
        // so whichever runs last sees both values.
        mInitItems = tryCreateInitDataFromIdsShows();
        refreshView(1);
    }

    public void setShows(String shows) {
        mShows = shows;
        mInitItems = tryCreateInitDataFromIdsShows();
        refreshView(1);
    }

    public String getShows() {
        // An empty selection gives null, not an empty string. Shows "A" and "B" join to "A,B".
        if (ObjectUtils.isEmpty(mData)) {
            return null;
        }

        return TextUtils.join(",", Stream.of(mData)
                .map(ISelectBean::show)
                .toList());
    }

    public String getIds() {
        if (ObjectUtils.isEmpty(mData)) {
            return null;
        }

        // Ids 3 and 7 give "3,7".
        return TextUtils.join(",",
                Stream.of(mData)
                        .map(ISelectBean::id)
                        .toList());
    }

    public long getItemId() {
        // With no selection this returns NO_ID, through the placeholder from getItem.
        return getItem().id();
    }

    public ISelectBean getItem() {
        // Never returns null. With several selected entries, only the first is returned.
        if (ObjectUtils.isEmpty(mData)) {
            return StringSelectBean.of(ISelectBean.NO_ID, null);
        }
        return mData.get(0);
    }

    public ISelectBean getItemFromList() {
        if (ObjectUtils.isEmpty(mData)) {
            return StringSelectBean.of(ISelectBean.NO_ID, null);
        }
        // This gives the candidate whose id matches the first selected entry. It is null when
        // there are no candidates or none match.
        return Stream.ofNullable(mSelectItems)
                .filter(i -> i.id() == mData.get(0).id())
                .findFirst()
                .orElseGet(() -> null);

    }

    @Override
    public boolean checkValid(boolean showError) {
        // A field that is not required always passes. A required one passes only with at least one
        // selected entry, and otherwise shows a toast with its title.
        if (!isRequired()) {
            return true;
        }

        if (ObjectUtils.isNotEmpty(mData)) {
            return true;
        }

        if (showError) {
            ToastUtils.showShort("请选择" + getTitle());
        }

        return false;
    }

    @CallSuper
    @Override
    protected void refreshView(int flags) {
        // When the candidate list changes with nothing pending, no ids and no selection, a pending
        // selection is tried from mShows, matched by display text.
        if ((flags & FLAG_REFRESH_SELECT_LIST) > 0 && mInitItems == null
                && TextUtils.isEmpty(mIds) && ObjectUtils.isEmpty(mData)) {
            mInitItems = tryCreateInitDataFromIdsShows();
        }
        // This runs for every flag, so a pending selection is applied as soon as the inputs it
        // needs exist.
        prepareInitData();

        if ((flags & 1) > 0) {
            if (ObjectUtils.isNotEmpty(mSelectItems)) {
                notifySelectItem();
            }
        }

        if ((flags & FLAG_REFRESH_SELECT_LIST) > 0) {
            if (ObjectUtils.isNotEmpty(mSelectItems)) {
                initSelectView();
            }
        }

        // The table flag rebuilds the view even with no candidates.
        if ((flags & FLAG_REFRESH_TABLE) > 0) {
            initSelectView();
        }
    }

    protected abstract void notifySelectItem();

    protected abstract void initSelectView();

    protected void addData(ISelectBean data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(data);
    }

    // Walks the candidates, not the ids, so ids with no candidate are ignored. With candidates 1,
    // 2 and 3, mData [2], ids [2, 3] and isSelect true, only 3 is added, and hasChange becomes
    // true.
    protected void selectData(List<Long> ids,
                              boolean isSelect,
                              boolean isClearBeforeSelect,
                              boolean isRefreshSelf) {
        // With no candidates the method returns before clearing mData.
        if (mSelectItems == null) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }

        // Clearing alone does not set hasChange. If no id matches, mData ends up empty and no
        // notification is sent.
        if (isClearBeforeSelect) {
            mData.clear();
        }

        boolean hasChange = false;

        for (ISelectBean selectBean : mSelectItems) {
            if (!containsInList(ids, selectBean.id())) {
                continue;
            }

            // Membership is tested with equals on the bean itself, not by id.
            boolean originSelected = containsInList(mData, selectBean);
            if (isSelect) {
                if (originSelected) {
                    continue;
                }
                mData.add(selectBean);
            } else {
                if (!originSelected) {
                    continue;
                }
                mData.remove(selectBean);
            }

            hasChange = true;
        }

        if (hasChange && isRefreshSelf) {
            // Listeners are notified only when something changed and the caller asked for it.
            notifyDataChanged();
        }
    }

    private void prepareInitData() {
        // Nothing happens until there is something pending and either show texts or candidates to
        // resolve it against.
        if (ObjectUtils.isEmpty(mInitItems)) {
            return;
        }
        if (TextUtils.isEmpty(mShows) && ObjectUtils.isEmpty(mSelectItems)) {
            return;
        }

        List<ISelectBean> datas = new ArrayList<>(mInitItems);
        // Without mShows, each pending id takes its text from the candidate with the same id, and
        // unknown ids are dropped. Pending (5, null) with candidate (5, "North") becomes (5,
        // "North").
        if (TextUtils.isEmpty(mShows) && ObjectUtils.isNotEmpty(mSelectItems)) {
            datas.clear();
            for (ISelectBean bean : mInitItems) {
                ISelectBean rawBean = Stream.of(mSelectItems)
                        .filter(i -> i.id() == bean.id())
                        .findFirst()
                        .orElseGet(() -> null);
                if (rawBean != null) {
                    datas.add(StringSelectBean.of(rawBean.id(), rawBean.show()));
                }
            }
        }
        // It is cleared so the initial selection applies once, and later refreshes do not
        // overwrite the user's choice.
        mInitItems = null;

        setData(datas);
    }

    private List<ISelectBean> tryCreateInitDataFromIdsShows() {

        // Without ids, each comma-separated show text is matched to the first candidate with the
        // same show(), and unmatched texts are dropped. The result is null when there are no
        // candidates or mShows is empty.
        if (TextUtils.isEmpty(mIds)) {
            if (ObjectUtils.isEmpty(mSelectItems)) {
                return null;
            }

            String shows = TextUtils.isEmpty(mShows) ? "" : mShows;
            List<ISelectBean> datas = new ArrayList<>();

            if (ObjectUtils.isNotEmpty(shows)) {
                for (String show : shows.split(",")) {
                    for (ISelectBean data : mSelectItems) {
                        if (show.equals(data.show())) {
                            datas.add(data);
                            break;
                        }
                    }
                }

                return datas;
            }
        } else {
            // Long.parseLong throws if any comma-separated part is not a number.
            String[] ids = mIds.split(",");
            String shows = TextUtils.isEmpty(mShows) ? "" : mShows;
            String[] split = shows.split(",");
            // When there are more ids than show parts, every show stays null. With an empty
            // mShows, "".split gives one part, so ids "4,5" give (4, null) and (5, null), while
            // ids "4" gives (4, "").
            boolean hasWriteInput = ids.length > split.length;
            List<ISelectBean> datas = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                long id = Long.parseLong(ids[i]);
                String show = null;
                if (!hasWriteInput) {
                    // Otherwise each id takes the show at its own index, and the last id takes the
                    // remaining parts rejoined with commas. Ids "1,2" with shows "A,B,C" give (1,
                    // "A") and (2, "B,C").
                    if (i < ids.length - 1) {
                        show = split[i];
                    } else {
                        final int start = i;
                        show = TextUtils.join(",", Stream.of(split)
                                .filterIndexed((index, s) -> index >= start)
                                .toList());
                    }
                }
                datas.add(StringSelectBean.of(id, show));
            }

            return datas;
        }

        return null;
    }
}
