/*
 * Quick adapter for String items using item_jianjie_func. convert is empty, so each row shows the
 * layout unchanged.
 */
package com.solviza.fragment.hn;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.adapter.hn.IBaseQuickAdapter;
import com.solviza.argc.R;

public class JianjieFuncAdapt extends IBaseQuickAdapter<String, BaseViewHolder> {
    public JianjieFuncAdapt() {
        super(R.layout.item_jianjie_func);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
