/*
 * Shows a single-choice list of variety entries in a popup that slides in from the top, and
 * reports the tapped entry to a listener. The constructor sets the content view and then finds the
 * list, so either setData call works right after construction. setData copies the entries into a
 * field that the inner adapter reads when it binds each row. The row whose id equals cropId is
 * drawn in the main color. A tap wraps that row's id in a one-element list and passes it to one of
 * two listeners, chosen by whether title is empty.
 */
package com.solviza.dialog.hn;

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

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.bean.hn.resp.SelectCurriculumListSearchBean;
import com.solviza.hn.ChexkboxPopListener;
import com.solviza.hn.ChexkboxPopTypeListener;
import com.solviza.view.base.SlideFromTopPopup;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonPop extends SlideFromTopPopup {

    /**
     * Looked up in init; both setData overloads set its adapter, so it must be non-null before
     * they run.
     */
    private ListView lv_pop_list;
    /**
     * A private copy of the caller's list, so later changes to the caller's list do not reach the
     * popup. The adapter reads it for count, items and clicks.
     */
    List<SelectCurriculumListSearchBean.VarietyAllBean> cropsTypeListBeans;

    ChexkboxPopTypeListener chexkboxPopTypeListener;
    ChexkboxPopListener selectFarmLandListener;
    /**
     * Picks the click target. If it is null or "" the tap goes to selectFarmLandListener;
     * otherwise it goes to chexkboxPopTypeListener along with this title.
     */
    String title;
    /**
     * Compared with each entry's getId() to highlight the current choice. While it is null, every
     * row is gray.
     */
    private String cropId;

    /**
     * Rebuilt on every tap, so it holds only the id of the last tapped entry.
     */
    List<String>  datas;


    /**
     * Leaves title and cropId as earlier calls set them, so listener choice and highlight carry
     * over. Passing null makes addAll throw a NullPointerException.
     */
    public void setData(List<SelectCurriculumListSearchBean.VarietyAllBean> dataBean) {

        datas = new ArrayList<>();
        cropsTypeListBeans = new ArrayList<>();
        cropsTypeListBeans.addAll(dataBean);
        // A new adapter is attached on every call instead of refreshing the old one, so the list
        // redraws from the new copy.
        MyAdapter adapter = new MyAdapter(getContext());
        lv_pop_list.setAdapter(adapter);

    }

    /**
     * Sets title and cropId before the adapter is built, so the first bind already uses them for
     * highlight and routing.
     */
    public void setData(List<SelectCurriculumListSearchBean.VarietyAllBean> dataBean, String title, String cropId) {
        this.title = title;
        this.cropId = cropId;
        datas = new ArrayList<>();
        cropsTypeListBeans = new ArrayList<>();
        cropsTypeListBeans.addAll(dataBean);
        MyAdapter adapter = new MyAdapter(getContext());
        lv_pop_list.setAdapter(adapter);

    }


    public RadioButtonPop(Context context) {
        super(context);
        // BasePopup 3 no longer asks for the content view; set it before the views are looked up.
        setContentView(onCreateContentView());
        // Must follow setContentView, because findViewById searches the content view set just
        // above.
        init();


    }

    private void init() {
        lv_pop_list = (ListView) findViewById(R.id.lv_pop_list);
    }


    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.radio_button_pop, null);
    }

    public void setChexkboxPopTypeListener(ChexkboxPopTypeListener chexkboxPopTypeListener) {
        this.chexkboxPopTypeListener = chexkboxPopTypeListener;
    }

    public void setSelectFarmLandListener(ChexkboxPopListener selectFarmLandListener) {
        this.selectFarmLandListener = selectFarmLandListener;
    }

    /**
     * Has no list of its own; it reads the outer fields cropsTypeListBeans, cropId and title each
     * time it binds or handles a click.
     */
    class MyAdapter extends BaseAdapter {

        private Context context;

        public MyAdapter(Context context) {

            this.context = context;


        }

        class ViewHolder {
            TextView tvItem;
            RelativeLayout tiem;
        }


        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // Inflates a row only when there is no recycled view, and caches its child views in
            // the tag so reused rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_radio_button_pop, null);
                holder = new ViewHolder();
                holder.tvItem = (TextView) convertView.findViewById(farwolf.com.amap.R.id.tv_name);
                holder.tiem = (RelativeLayout) convertView.findViewById(R.id.tiem);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvItem.setText(cropsTypeListBeans.get(position).getName());
            // A fresh listener on each bind, so a recycled row reports its current position, not
            // the one it was first built for.
            holder.tiem.setOnClickListener(new ItemClickListener(position));

            // Every row's color is set on each bind, so a recycled row that was highlighted
            // returns to gray when its id no longer matches.
            if (cropId != null && cropId.equals(cropsTypeListBeans.get(position).getId())) {

                holder.tvItem.setTextColor(ColorUtils.getColor(R.color.main));
            } else {
                holder.tvItem.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_666666));

            }


            return convertView;
        }

        class ItemClickListener implements View.OnClickListener {
            final int position;

            ItemClickListener(int position) {
                this.position = position;
            }

            @SingleClick
            @Override
            public void onClick(View v) {

                // A new list on each tap, so any list handed to a listener earlier is not changed
                // by this code.
                datas = new ArrayList<>();
                datas.add(cropsTypeListBeans.get(position).getId());

                if (TextUtils.isEmpty(title)) {
                    selectFarmLandListener.getValue(datas, cropsTypeListBeans.get(position).getName());
                } else {
                    chexkboxPopTypeListener.getValue(datas, cropsTypeListBeans.get(position).getName(), title);
                }


            }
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
            // Row ids are just positions: with 3 entries they are 0, 1 and 2.
            return position;
        }
    }
}
