/*
 * Detail screen for one farming record. It inflates the shared container layout and sets up the
 * status bar. It then gives the launch intent to the activity-scoped view model, and stops with a
 * toast if that fails. Only after a successful check is the detail fragment placed in the
 * container.
 */
package com.solviza.argc.farming.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.farming.base.BaseActivity;
import com.solviza.argc.farming.databinding.ArgclibFarmingActFarmingcreateBinding;
import com.solviza.argc.farming.vm.FarmingViewModel;

/**
 * 农事详情：意图里的农事 id 与类型（logType）交给共享的 {@link FarmingViewModel}，
 * 详情由 {@link FarmingDetailFragment} 显示（它从本页面的意图读取 farm、land 等）。
 * id 或类型无效时提示并关闭页面。
 */
public class FarmingDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the create screen's layout only for its fragment container.
        ArgclibFarmingActFarmingcreateBinding binding = ArgclibFarmingActFarmingcreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets a white bar with dark icons only where dark status bar text is supported; elsewhere
        // the bar keeps its default look.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Scoped to this activity, so a fragment asking its activity's provider gets the same
        // instance.
        FarmingViewModel farmingViewModel = new ViewModelProvider(this).get(FarmingViewModel.class);
        // Returning before the fragment transaction means the fragment is never created for an
        // invalid record.
        if (!farmingViewModel.handleDetailIntent(getIntent())) {
            ToastUtils.showShort("获取的数据id无效！");
            finish();
            return;
        }
        // 重建后由 FragmentManager 恢复详情页，不再重复添加
        if (savedInstanceState == null) {
            // Replace, rather than add, leaves exactly one fragment in the container.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(binding.fragmentContainer.getId(), new FarmingDetailFragment())
                    .commit();
        }
    }
}
