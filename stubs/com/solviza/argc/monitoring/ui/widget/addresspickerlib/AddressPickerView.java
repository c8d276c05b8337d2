/* Stand-in for AddressPickerView (a province/city/district picker, repackaged into the monitoring module): a three-level list over Android's ListView (not served by the registry). */
package com.solviza.argc.monitoring.ui.widget.addresspickerlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then one of its cities, then one of its districts. The tab row shows the
 * current choice of each level; tapping a tab goes back to that level. "确定" hands the chosen
 * names (joined by spaces) and the coordinates of the deepest level chosen to the listener.
 */
public class AddressPickerView extends LinearLayout {

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String lon, String lat);
    }

    private final TextView[] tabs = new TextView[3];
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private final List<YwpAddressBean.AddressItemBean> shown = new ArrayList<>();
    private final YwpAddressBean.AddressItemBean[] chosen = new YwpAddressBean.AddressItemBean[3];
    private YwpAddressBean data = new YwpAddressBean();
    private int level;
    private OnAddressPickerSureListener listener;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        String[] hints = {"省份", "城市", "区县"};
        for (int i = 0; i < 3; i++) {
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setHint(hints[i]);
            final int target = i;
            tab.setOnClickListener(v -> showLevel(target));
            tabRow.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tabs[i] = tab;
        }
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setPadding(24, 24, 24, 24);
        sure.setOnClickListener(v -> onSure());
        tabRow.addView(sure, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(shown.get(position)));
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Replaces the regions and starts again at the province level. */
    public void initData(YwpAddressBean data) {
        this.data = data != null ? data : new YwpAddressBean();
        chosen[0] = chosen[1] = chosen[2] = null;
        showLevel(0);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    private void choose(YwpAddressBean.AddressItemBean item) {
        chosen[level] = item;
        for (int i = level + 1; i < 3; i++) {
            chosen[i] = null;
        }
        if (level < 2 && !childrenOf(level + 1, item.i).isEmpty()) {
            showLevel(level + 1);
        } else {
            showLevel(level);
        }
    }

    private List<YwpAddressBean.AddressItemBean> childrenOf(int level, String parentId) {
        List<YwpAddressBean.AddressItemBean> source = level == 0 ? data.province : level == 1 ? data.city : data.district;
        List<YwpAddressBean.AddressItemBean> result = new ArrayList<>();
        for (YwpAddressBean.AddressItemBean item : source) {
            if (level == 0 || (parentId != null && parentId.equals(item.p))) {
                result.add(item);
            }
        }
        return result;
    }

    private void showLevel(int target) {
        if (target > 0 && chosen[target - 1] == null) {
            return;
        }
        level = target;
        shown.clear();
        shown.addAll(childrenOf(target, target == 0 ? null : chosen[target - 1].i));
        List<String> names = new ArrayList<>();
        for (YwpAddressBean.AddressItemBean item : shown) {
            names.add(item.n);
        }
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < 3; i++) {
            tabs[i].setText(chosen[i] != null ? chosen[i].n : "");
            tabs[i].setTextColor(i == level ? Color.parseColor("#4DBE4B") : Color.parseColor("#333333"));
        }
    }

    private void onSure() {
        YwpAddressBean.AddressItemBean deepest = null;
        StringBuilder address = new StringBuilder();
        for (YwpAddressBean.AddressItemBean item : chosen) {
            if (item == null) {
                break;
            }
            if (address.length() > 0) {
                address.append(' ');
            }
            address.append(item.n);
            deepest = item;
        }
        if (deepest == null) {
            return;
        }
        if (listener != null) {
            listener.onSureClick(address.toString(), deepest.lon, deepest.lat);
        }
    }
}
