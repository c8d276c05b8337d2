/*
 * Reuses HomePanelAdapt's binding and tap handling, differing only by defaulting to the style2
 * layout.
 */
package com.solviza.widget.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.bean.home.HomePanelBean;

import java.util.List;

public class HomePanelAdaptExt extends HomePanelAdapt {
    public HomePanelAdaptExt(@Nullable List<HomePanelBean> data) {
        super(R.layout.item_pannel_layout_style2, data);
    }

    public HomePanelAdaptExt(int layoutResId, @Nullable List<HomePanelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomePanelBean item) {
        // Binding is left entirely to the parent, so the layout passed in must contain the same
        // view ids.
        super.convert(helper, item);
    }
}
