/*
 * Title-bar host for ChooseSudareaFragment, with a white size-17 title taken from the title extra.
 * A save button appears only when the multipleChoice extra is true. Clicking it sets saveData on
 * the activity-scoped SelectOptionViewModel to an empty string.
 */
package com.solviza.ui.pro.patrol.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.solviza.pro.base.BaseTitleActivity;
import com.solviza.ui.pro.patrol.fragment.ChooseSudareaFragment;
import com.solviza.ui.pro.patrol.vm.SelectOptionViewModel;

public class ChooseSudareaActivity extends BaseTitleActivity {

    private SelectOptionViewModel viewModel;

    @Override
    protected void setView() {
        viewModel = new ViewModelProvider(this).get(SelectOptionViewModel.class);
        setTitle(getIntent().getStringExtra("title"), 17);
        setTitleColor(Color.parseColor("#FFFFFF"));
        setContentFragment(new ChooseSudareaFragment());

        // getExtras returns null when the intent carries no extras, so callers must supply at
        // least one.
        Bundle extras = getIntent().getExtras();
        if (extras.getBoolean("multipleChoice", false)) {
            showRightButton(true, "保存");
        }

    }

    @Override
    protected void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        viewModel.saveData.setValue("");
    }
}
