/*
 * Shows a list of roles in a popup that slides from the top and hands the whole tapped role object
 * to a listener. It is built like the farm popup: the constructor sets the layout and binds the
 * RecyclerView, and setData installs a new adapter with the list. setSelectRoleListener supplies
 * the callback, which must be set before any tap because the click handler calls it directly.
 */
package com.solviza.ui.pro.personnel.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.pro.pop.SlideFromTopPopup;
import com.solviza.ui.pro.personnel.bean.RolesBean;
import com.solviza.ui.pro.personnel.interfac.CheckRolePopListener;

import java.util.List;

public class SelectRolePop extends SlideFromTopPopup {
    private RecyclerView recycler;
    private CheckRolePopListener checkRolePopListener;

    public SelectRolePop(Context context) {
        super(context);
        // setContentView must come before init so that findViewById can find the recycler.
        setContentView(onCreateContentView());

        init();

    }

    public void setData(List<RolesBean.DataBean> data){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter();
        recycler.setAdapter(adapter);
        // setData must run after construction, and each call swaps in a new adapter and list.
        adapter.setList(data);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

            // The role is read at the clicked position from the adapter's own data, so the row
            // shown and the role returned come from the same list.
            RolesBean.DataBean checkedBean=(RolesBean.DataBean) baseQuickAdapter.getData().get(position);

            checkRolePopListener.selectRole(checkedBean);

        });

    }

    private void init()
    {

        recycler = (RecyclerView)findViewById(R.id.recycler);
    }

    public View onCreateContentView() {

        return createPopupById(R.layout.radio_button_pop_new);
    }

    class MyAdapter extends BaseQuickAdapter<RolesBean.DataBean, BaseViewHolder>{

        public MyAdapter() {
            super(R.layout.item_radio_button_pop);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder holder, RolesBean.DataBean customerFarmSurvey) {
            // Rows show only the role name.
            holder.setText(farwolf.com.amap.R.id.tv_name,customerFarmSurvey.getName());
        }
    }

    public void setSelectRoleListener(CheckRolePopListener checkRolePopListener) {
        this.checkRolePopListener=checkRolePopListener;
    }
}
