/*
 * Lists a fixed set of farming types through FarmingCreateAdapter, bound into the
 * fragment_farmingtype layout, and forwards a tap to FarmingCreateActivity.showCreate. The adapter
 * is built at construction from getItems, and its click listener is attached once the host
 * activity exists. The view binding receives both the host activity and the adapter.
 */
package com.solviza.activity.farming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.solviza.adapter.FarmingCreateAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.FarmingTypeView;
import com.solviza.argc.farming.bean.FarmingCreateBean;

import java.util.ArrayList;
import java.util.List;

public class FarmingTypeFragment extends Fragment {
    public static final String TAG = "FarmingTypeFragment";

    private FarmingTypeView farmingTypeView;

    /**
     * Built during field initialisation, before items below is assigned. getItems builds its own
     * list and does not read items.
     */
    private FarmingCreateAdapter adapter = new FarmingCreateAdapter(getItems());
    private List<FarmingCreateBean> items = new ArrayList<>();

    /**
     * Each entry pairs a numeric type id with its label and icon. Ids follow their own numbering
     * rather than list position: for example, the fourth entry, weeding, carries id 9, so a
     * position must never be used as the type.
     */
    private List<FarmingCreateBean> getItems() {
        List<FarmingCreateBean> list = new ArrayList<>();
        list.add(new FarmingCreateBean(0, "整地", R.mipmap.farming_type_zhengdi));
        list.add(new FarmingCreateBean(1, "播种", R.mipmap.farming_type_bozhong));
        list.add(new FarmingCreateBean(2, "施肥", R.mipmap.farming_type_shifei));
        list.add(new FarmingCreateBean(9, "除草", R.mipmap.farming_type_chucao));
        list.add(new FarmingCreateBean(10, "中耕", R.mipmap.farming_type_zhonggeng));
        list.add(new FarmingCreateBean(3, "打药", R.mipmap.farming_type_shiyao));
        list.add(new FarmingCreateBean(4, "灌溉", R.mipmap.farming_type_guangai));
        list.add(new FarmingCreateBean(5, "收割", R.mipmap.farming_type_shouge));
        list.add(new FarmingCreateBean(6, "烘干储存", R.mipmap.farming_type_honggancunchu));
        list.add(new FarmingCreateBean(7, "异常情况", R.mipmap.farming_type_yichang));
        list.add(new FarmingCreateBean(8, "出售", R.mipmap.farming_type_chushou));
        list.add(new FarmingCreateBean(11, "自定义", R.mipmap.farming_type_custom));
        return list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The int stored in the clicked view's tag is used as the type. The tap is ignored unless
        // the fragment is at least STARTED and hosted by FarmingCreateActivity, so no fragment
        // replacement is attempted while stopped or under another activity.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            int tag = (int) view.getTag();
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) &&
                    getActivity() != null && (getActivity() instanceof FarmingCreateActivity)) {
                FarmingCreateActivity activity = (FarmingCreateActivity) getActivity();
                activity.showCreate(tag);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        farmingTypeView = DataBindingUtil.inflate(inflater, R.layout.fragment_farmingtype, container, false);
        farmingTypeView.setHost(getActivity());
        // The adapter is a field, so a recreated view is bound to the same instance and its items.
        farmingTypeView.setAdapter(adapter);
        return farmingTypeView.getRoot();
    }


}
