/*
 * Shows a top-sliding list of crop types with a check box on each row, and keeps the checked crop
 * ids as strings in datas. setData copies the caller's preselected ids and crop list, installs a
 * fresh adapter and rewires the reset and confirm buttons. It must therefore run after the
 * constructor has bound the views and before the popup is used. Tapping a row or its box toggles
 * that row's id in datas. Reset empties the list, and confirm hands datas and the stored title to
 * the listener without closing the popup.
 */
package com.solviza.pro.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviza.argc.R;
import com.solviza.pro.interfac.ChexkboxPopListener;
import com.solviza.ui.pro.patrol.bean.CropsTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class MapInsightCheckboxPop extends SlideFromTopPopup {

    private ListView lv_pop_list;
    /**
     * Rows shown by the adapter are a private copy made in setData, so the order of this list
     * fixes each row's position.
     */
    private List<CropsTypeListBean> cropsTypeListBeans;
    /**
     * Ids of checked crops are kept as strings and compared against String.valueOf(getId()). A tap
     * removes the first matching entry or, when there is none, appends the id.
     */
    private List<String> datas;
    private ChexkboxPopListener selectFarmLandListener;
    private Button reset;
    private Button confirm;
    private String title;

    public MapInsightCheckboxPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        init();
    }

    /**
     * Copying oldData means resets and taps change only this popup's list, not the caller's, and
     * the crop list is copied the same way. Each call builds a new adapter and replaces both
     * button listeners, which capture that adapter.
     */
    public void setData(List<String> oldData, List<CropsTypeListBean> cropsTypeListBeans, String title) {
        this.title = title;
        datas = new ArrayList<>();
        datas.addAll(oldData);
        this.cropsTypeListBeans = new ArrayList<>();
        this.cropsTypeListBeans.addAll(cropsTypeListBeans);
        MyAdapter myAdapter = new MyAdapter(getContext());
        lv_pop_list.setAdapter(myAdapter);


        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the list and refreshing redraws every row unchecked, because getView
                // checks a box only when its id is found in datas.
                datas.clear();
                myAdapter.notifyDataSetChanged();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whether or not anything is checked, the listener receives the internal datas
                // list itself plus the title from setData. The popup stays open here.
                if (datas.isEmpty()) {
                    if (selectFarmLandListener != null) {
                        selectFarmLandListener.getValue(datas, title);
                    }
                } else {
                    if (selectFarmLandListener != null) {
                        selectFarmLandListener.getValue(datas, title);
                    }
                }
            }
        });

    }

    /**
     * This must run after setContentView so the ids resolve inside the inflated popup layout.
     */
    private void init() {
        lv_pop_list = findViewById(R.id.lv_pop_list);
        reset = findViewById(R.id.reset);
        confirm = findViewById(R.id.confirm);
    }

    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.poputwindow_layout, null);
    }



    public void setSelectFarmLandListener(ChexkboxPopListener selectFarmLandListener) {
        this.selectFarmLandListener = selectFarmLandListener;
    }

    class MyAdapter extends BaseAdapter {

        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The row count follows the copied crop list, and the item id is simply the position.
            return cropsTypeListBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return cropsTypeListBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_poputwindow, null);
                holder = new ViewHolder();
                holder.tvItem = convertView.findViewById(R.id.tv_name);
                holder.checkBox = convertView.findViewById(R.id.checkbox);
                holder.tiem = convertView.findViewById(R.id.tiem);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvItem.setText(cropsTypeListBeans.get(position).getCropName());
            // Detaching the listener first stops the setChecked calls below, which only restore
            // this row's state, from toggling datas.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(false);
            // The box is checked when any entry equals this row's id, and setting i to
            // datas.size() ends the loop at the first match. With datas empty, the loop never runs
            // and the box stays unchecked from the line above.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).equals(String.valueOf(cropsTypeListBeans.get(position).getId()))) {
                    holder.checkBox.setChecked(true);
                    i = datas.size();
                } else {
                    if (i == datas.size() - 1) {
                        holder.checkBox.setChecked(false);
                    }
                }
            }
            // A row tap toggles the id. Example: with datas ["3","5"], tapping id 7 gives no match
            // at i=0; i=1 is the last index, so "7" is appended and i jumps to 3, ending the loop.
            // Without that jump, i would reach 2, match the new "7" and remove it again. Tapping
            // id 5 instead removes index 1.
            holder.tiem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).equals(String.valueOf(cropsTypeListBeans.get(position).getId()))) {
                                datas.remove(i);
                                i = datas.size();
                            } else {
                                if (i == datas.size() - 1) {
                                    datas.add(String.valueOf(cropsTypeListBeans.get(position).getId()));
                                    i = datas.size();
                                }
                            }
                        }
                    } else {
                        datas.add(String.valueOf(cropsTypeListBeans.get(position).getId()));
                    }
                    // Refreshing lets this row's box show the toggled state of datas.
                    notifyDataSetChanged();
                }
            });
            // Box clicks run the same toggle as the row but skip the refresh, since the box
            // already shows its new state. The position is captured when the row is bound, so a
            // recycled row gets a fresh listener on every bind.
            holder.checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    if (datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).equals(String.valueOf(cropsTypeListBeans.get(position).getId()))) {
                                datas.remove(i);
                                i = datas.size();
                            } else {
                                if (i == datas.size() - 1) {
                                    datas.add(String.valueOf(cropsTypeListBeans.get(position).getId()));
                                    i = datas.size();
                                }
                            }
                        }
                    } else {
                        datas.add(String.valueOf(cropsTypeListBeans.get(position).getId()));
                    }
                }

            });
            return convertView;
        }

        class ViewHolder {
            TextView tvItem;
            RelativeLayout tiem;
            SmoothCheckBox checkBox;
        }
    }
}
