/*
 * A single-choice list of partition entries in a top-sliding popup: a tap reports that row alone
 * and no checked state is kept. setData copies the entries and installs a fresh adapter. The title
 * given to the two-argument form, together with the isSelectPeople flag, decides which of two
 * listeners receives a tap and what third value it carries.
 */
package com.solviza.pro.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviza.argc.R;
import com.solviza.pro.interfac.ChexkboxPopListener;
import com.solviza.pro.interfac.ChexkboxPopTypeListener;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonPop extends SlideFromTopPopup {

    private ListView lv_pop_list;
    private List<FindOwnPartitionsFroAppBean> cropsTypeListBeans;
    private List<String> datas;
    private ChexkboxPopListener selectFarmLandListener;
    private String title;
    /**
     * This is read only when title is non-empty; when true, the tapped row's getSysCompanyId() is
     * sent as the third value instead of title.
     */
    private boolean isSelectPeople=false;
    private ChexkboxPopTypeListener chexkboxPopTypeListener;

    /**
     * Leaves title as it was, so a title from an earlier two-argument call still routes taps to
     * the typed listener.
     */
    public void setData(List<FindOwnPartitionsFroAppBean> cropsTypeListBeans) {
        // datas is reset here and on each tap, so a tap reports only its own id.
        datas = new ArrayList<>();
        this.cropsTypeListBeans = new ArrayList<>();
        this.cropsTypeListBeans.addAll(cropsTypeListBeans);
        MyAdapter myAdapter = new MyAdapter(getContext());
        lv_pop_list.setAdapter(myAdapter);
    }

    public void setData(List<FindOwnPartitionsFroAppBean> cropsTypeListBeans, String title) {
        this.title = title;
        datas = new ArrayList<>();
        this.cropsTypeListBeans = new ArrayList<>();
        this.cropsTypeListBeans.addAll(cropsTypeListBeans);
        MyAdapter myAdapter = new MyAdapter(getContext());
        lv_pop_list.setAdapter(myAdapter);
    }

    public RadioButtonPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        init();
    }

    private void init() {
        lv_pop_list = findViewById(R.id.lv_pop_list);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.radio_button_pop);
    }


    public void setChexkboxPopTypeListener(ChexkboxPopTypeListener chexkboxPopTypeListener) {
        this.chexkboxPopTypeListener = chexkboxPopTypeListener;
    }


    public void setSelectFarmLandListener(ChexkboxPopListener selectFarmLandListener) {
        this.selectFarmLandListener = selectFarmLandListener;
    }

    public void setSelectPeople(boolean selectPeople) {
        isSelectPeople = selectPeople;
    }

    class MyAdapter extends BaseAdapter {

        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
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
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_radio_button_pop, null);
                holder = new ViewHolder();
                holder.tvItem = convertView.findViewById(R.id.tv_name);
                holder.tiem = convertView.findViewById(R.id.tiem);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows are bound by position i, which the tap lambda below captures for this binding.
            holder.tvItem.setText(cropsTypeListBeans.get(i).getName());

            // Each tap builds a one-id list, and the listener this branch picks must be set before
            // any tap. With a null or empty title, selectFarmLandListener receives the list and
            // the row's name. Otherwise chexkboxPopTypeListener receives the name plus a third
            // value. The popup is not dismissed here.
            holder.tiem.setOnClickListener(view -> {
                datas = new ArrayList<>();
                datas.add(String.valueOf(cropsTypeListBeans.get(i).getId()));
                if (TextUtils.isEmpty(title)) {
                    selectFarmLandListener.getValue(datas, cropsTypeListBeans.get(i).getName());
                } else {
                    if (isSelectPeople) {//选人获取公司id
                        chexkboxPopTypeListener.getValue(datas, cropsTypeListBeans.get(i).getName(), cropsTypeListBeans.get(i).getSysCompanyId());
                    } else {
                        chexkboxPopTypeListener.getValue(datas, cropsTypeListBeans.get(i).getName(), title);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tvItem;
            RelativeLayout tiem;
        }
    }

}
