/*
 * A header strip whose group button shows the current land group's name and opens a drop-down list
 * of all groups. initLogic routes clicks on the button and on the drop-down icon to showPop. It
 * also fetches the activity-scoped LandListViewModel, shows the first group's name and listens for
 * property changes to keep that text current. showPop builds the popup once, refills it from
 * getGroups on every opening, and on a pick writes the chosen group back to the view model.
 * initLogic must run before showPop, otherwise mViewModel is null and no popup appears.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.databinding.WidgetLandExportHeaderBinding;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.ui.StringArrayPopupWindow;
import com.solviza.argc.land.creator.vm.LandListViewModel;

public class ExportLandHeadFunLayout extends AppConstraintLayoutCompat<WidgetLandExportHeaderBinding> implements View.OnClickListener {


    /**
     * Activity-scoped, so every view in the same activity that asks ViewModelProvider for this
     * class gets this instance and sees the same group choice; null until initLogic runs.
     */
    public LandListViewModel mViewModel;

    /**
     * Created lazily on the first showPop and reused for every later opening, keeping a single
     * item listener.
     */
    public StringArrayPopupWindow<LandGroupVo> mGroupPopupWindow;

    public ExportLandHeadFunLayout(@NonNull Context context) {
        super(context);
    }

    public ExportLandHeadFunLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExportLandHeadFunLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExportLandHeadFunLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initLogic(WidgetLandExportHeaderBinding binding, AppCompatActivity activity) {
        super.initLogic(binding, activity);
        setBackgroundResource(R.drawable.shape_white_r8_top_corner);
        binding.btnGroup.setOnClickListener(this);
        binding.ivGroupDropDown.setOnClickListener(this);
        mViewModel = new ViewModelProvider(activity).get(LandListViewModel.class);
        // Stream.ofNullable turns a null group list into an empty stream, so landGroup is null
        // both for a null list and for an empty one; otherwise it is the first group.
        LandGroup landGroup = Stream.ofNullable(mViewModel.getGroups()).findFirst().orElse(null);
        // A null or empty name leaves whatever text the button already shows.
        if (landGroup != null && ObjectUtils.isNotEmpty(landGroup.name)) {
            binding.btnGroup.setText(landGroup.name);
        }
        mViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 289: data binding id of the landGroup property
                if (propertyId == 289 && iBinding != null) {
                    // The value is read when the callback fires, not captured earlier, so the
                    // button reflects the latest selection made through setLandGroup.
                    LandGroup landGroup = mViewModel.landGroup.getValue();
                    if (landGroup != null && ObjectUtils.isNotEmpty(landGroup.name)) {
                        iBinding.btnGroup.setText(landGroup.name);
                    }
                }
            }
        });


    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Both the group button and the drop-down arrow share this listener, so either one opens
        // the same list.
        showPop();
    }


    public void showPop() {
        // No view model means initLogic has not run yet, so there are no groups to list.
        if (mViewModel == null) {
            return;
        }
        if (mGroupPopupWindow == null) {
            mGroupPopupWindow = new StringArrayPopupWindow<>(getContext());

            // SOFT_INPUT_ADJUST_NOTHING stops an open soft keyboard from resizing or shifting the
            // popup.
            mGroupPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            mGroupPopupWindow.setOnItemClickListener((adapter, view, position) -> {
                // The position indexes getGroups() as it is at click time, which matches the shown
                // rows only while the list is unchanged since setData.
                mViewModel.setLandGroup(mViewModel.getGroups().get(position));
                mGroupPopupWindow.dismiss();
            });
        }
        mGroupPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Data is reset on every opening so the popup lists the groups as they are now, not as
        // they were when it was first built.
        mGroupPopupWindow.setData(mViewModel.getGroups());
        // 设置弹出位置相对于本布局的偏移量
        mGroupPopupWindow.showAsDropDown(this, 0, 0, 0);
    }
}
