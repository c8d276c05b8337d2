/*
 * Shows farmers as selectable rows, each with a check image, name, mobile number and a role label,
 * and lets a tap pick one farmer. A tap clears every farmOwner of "1" back to "0", marks the
 * tapped farmer "1", and stores its mobile in a static field that getNewFarmerMobile returns,
 * shared by every instance of the adapter.
 */
package com.solviza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.bean.Farmer;

import java.util.List;

public class AllFarmerAdapter extends BaseQuickAdapter<Farmer, BaseViewHolder> {

    private void initAlldatas() {
        for (int i = 0; i < getData().size(); i++) {
            Farmer asd = getData().get(i);
            if (TextUtils.equals("1", asd.farmOwner)) {
                asd.farmOwner = "0";
                notifyItemChanged(i);
            }
        }
    }

    private void updatedatas() {

        for (int i = 0; i < getData().size(); i++) {
            Farmer asd = getData().get(i);
            // Refreshes every row whose mobile matches the stored one, so two farmers with the
            // same number are both redrawn.
            if (TextUtils.equals(asd.mobile, mobile))
                notifyItemChanged(i);

        }
    }

    /**
     * Static, so the chosen number outlives this adapter and starts as an empty string until the
     * first tap.
     */
    private static String mobile = "";

    public static String getNewFarmerMobile() {
        return mobile;
    }

    public AllFarmerAdapter(Context context, List<Farmer> data) {
        super(R.layout.farmerall_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Farmer item) {

        View ll_group = helper.getView(R.id.ll_group);
        ImageView iv_select = helper.getView(R.id.iv_select);
        TextView tv_roles = helper.getView(R.id.tv_role);
        iv_select.setImageResource(TextUtils.equals("1", item.farmOwner) ? R.mipmap.check_yes : R.mipmap.check_no);
        helper.setText(farwolf.com.amap.R.id.tv_name, item.farmerName);
        helper.setText(R.id.tv_mobile, item.mobile);
        // The role label is manager when avatar is "2" and operator for any other value, null
        // included.
        tv_roles.setText(TextUtils.equals("2", item.avatar) ? R.string.tv_farm_manager : R.string.tv_farm_operator);
        ll_group.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing and refreshing each old selection before this one is marked leaves only
                // the tapped farmer holding "1".
                initAlldatas();
                item.farmOwner = "1";
                mobile = item.mobile;
                updatedatas();
            }
        });

    }

}
