/*
 * Dialog for choosing a land group for the land held in the shared PlotLandViewModel: either an
 * existing group from a list or a new group typed by name. The view model comes from the hosting
 * FragmentActivity, whose landGroups LiveData refills the list, and onStart preselects the land's
 * current group. One choice at a time: tapping a row clears the previously selected row, and
 * focusing the name field clears the row and ticks the new-group checkbox. Confirm validates the
 * choice and passes the chosen group to the OnItemSelectedListener.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.common.utils.TextInputLimiter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.adapter.LandGroupAdapter;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.callback.OnItemSelectedListener;
import com.solviza.argc.land.creator.databinding.ChooseLandGroupView;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

import java.util.List;

public class ChooseLandGroupDialog extends BaseDialog<ChooseLandGroupView> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, View.OnFocusChangeListener {

    private final PlotLandViewModel mViewModel;
    private final LandGroupAdapter mAdapter;
    private final TextInputLimiter mGroupNameInputLimiter;
    private OnItemSelectedListener<LandGroup> onItemSelectedListener;

    /**
     * The context is cast to FragmentActivity to serve as view model scope and observer owner, so
     * any other Context throws ClassCastException.
     */
    ChooseLandGroupDialog(@NonNull Context context) {
        super(context, R.layout.argclib_landcreator_dialog_choose_land_group);

        mViewModel = new ViewModelProvider((FragmentActivity) context).get(PlotLandViewModel.class);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mViewModel.landGroups.observe((FragmentActivity) context, this::onListLandGroup);

        mAdapter = new LandGroupAdapter();
        mDataBinding.rvGroups.setAdapter(mAdapter);
        // Turning off change animations lets notifyItemChanged redraw toggled rows without the
        // cross-fade change animation.
        RecyclerView.ItemAnimator itemAnimator = mDataBinding.rvGroups.getItemAnimator();
        if (null != itemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mDataBinding.etName.setOnFocusChangeListener(this);

        mAdapter.setOnItemClickListener(this);

        // Limits the typed group name; its allowed pattern and maximum length are set later by
        // setConfig.
        mGroupNameInputLimiter = new TextInputLimiter();
        mDataBinding.etName.addTextChangedListener(mGroupNameInputLimiter);
    }

    /**
     * Returns false after a toast when the choice is invalid, which keeps the dialog open. With
     * the new-group box ticked, the device must be online and the name must neither match an
     * existing group exactly nor be blank; the new LandGroup then holds only the name. Otherwise
     * the first row marked selected is used. Example: with groups A and B, typing B fails as a
     * duplicate, while " b" passes, since matching is exact and only trimmed-empty names are
     * refused.
     */
    protected boolean confirmSelectedGroup() {
        LandGroup selected = null;

        if (mDataBinding.cbCheck.isChecked()) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("离线状态不可选择新分组");
                return false;
            }
            final String groupName = mDataBinding.etName.getText().toString();
            // The duplicate check runs before the blank check, so a blank name that equals an
            // existing group's name shows the duplicate message.
            if (Stream.of(mAdapter.getData()).anyMatch(item -> groupName.equals(item.name))) {
                ToastUtils.showShort("已有同名分组！");
                return false;
            }

            if (StringUtils.isTrimEmpty(groupName)) {
                ToastUtils.showShort("请输入地块分组名");
                return false;
            }
            selected = new LandGroup();
            selected.name = groupName;
        } else {
            for (LandGroup item : mAdapter.getData()) {
                if (item.selected) {
                    selected = item;
                    break;
                }
            }
        }

        if (null == selected) {
            ToastUtils.showShort("请选择地块分组");
            return false;
        }

        if (null != onItemSelectedListener) {
            onItemSelectedListener.onItemSelected(selected);
        }

        return true;
    }

    /**
     * Confirm dismisses only when confirmSelectedGroup accepts the choice; cancel always
     * dismisses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (!confirmSelectedGroup()) {
                return;
            }
            dismiss();
        }
    }

    /**
     * Gaining focus in the name field switches to new-group mode by clearing the selected row; the
     * checkbox follows focus either way, so leaving the field unticks it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            List<LandGroup> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                LandGroup item = data.get(i);
                if (item.selected) {
                    item.selected = false;
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        mDataBinding.cbCheck.setChecked(hasFocus);
    }

    /**
     * On success, the name field and checkbox are reset before the list is replaced; an error only
     * shows its message.
     */
    protected void onListLandGroup(Resource<List<LandGroup>> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }else if (resource.status == Status.SUCCESS) {
            mDataBinding.etName.clearFocus();
            mDataBinding.etName.setText("");
            mDataBinding.cbCheck.setChecked(false);
            mAdapter.syncSetNewData(resource.data);
        }
    }

    /**
     * Preselects the first listed group the land belongs to. When online, a default group without
     * an id triggers a reload from the view model, and the new-group area is hidden when the land
     * has no farm id.
     */
    @Override
    protected void onStart() {
        super.onStart();

        List<LandGroup> data = mAdapter.getData();
        if (ObjectUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                LandGroup item = data.get(i);
                if (mViewModel.land.isInGroup(item)) {
                    select(i);
                    break;
                }
            }
        }

        if (NetworkUtils.isConnected()) {
            if (Stream.ofNullable(mAdapter.getData()).anyMatch(item -> item.landDefault && item.id == null)) {
                mViewModel.listLandGroups();
            }
            if (mViewModel.land.farmId == null) {
                mDataBinding.vgNewGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the first selected row found, then, unless index is -1, marks the row at index and
     * takes focus from the name field, which unticks the new-group checkbox through onFocusChange
     * if the field had focus. The clearing loop stops at the first hit, so at most one selected
     * row is expected.
     */
    protected void select(int index) {
        List<LandGroup> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            LandGroup item = data.get(i);
            if (item.selected) {
                item.selected = false;
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
        if (index != -1) {
            LandGroup landGroup = data.get(index);
            if (landGroup != null) {
                landGroup.selected = true;
                mAdapter.notifyItemChanged(index);
            }
            mDataBinding.etName.clearFocus();
        }
    }

    /**
     * Applies the configured allowed pattern and maximum length to the group name input.
     */
    public void setConfig(LandCreatorConfig.ConfirmConfig confirmConfig) {
        mGroupNameInputLimiter.setAllowedRegex(confirmConfig.groupNameRegexp);
        mGroupNameInputLimiter.setMaxLength(confirmConfig.maxGroupNameLength);
    }

    @Override
    protected void initDataBinding(ChooseLandGroupView dataBinding) {
        // Width is the screen width less 40 dp; for example, 1080 px at density 3 gives 1080 - 120
        // = 960 px.
        setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        select(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<LandGroup> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

}
