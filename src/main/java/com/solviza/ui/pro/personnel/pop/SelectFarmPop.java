/*
 * Shows a list of farms in a popup that slides from the top and reports the tapped farm by name
 * and id. The constructor inflates the layout and binds the RecyclerView. setData then fills the
 * list, and the listener given to setSelectFarmListener receives each click. The click handler
 * calls that listener directly, so it must be set before the user can tap an item.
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
import com.solviza.ui.pro.personnel.bean.CustomerFarmSurvey;
import com.solviza.ui.pro.personnel.interfac.CheckFarmPopListener;

import java.util.List;

public class SelectFarmPop extends SlideFromTopPopup {
    private RecyclerView recycler;
    private CheckFarmPopListener checkFarmPopListener;

    public SelectFarmPop(Context context) {
        super(context);
        // The content view has to be set before init, because init looks up the RecyclerView
        // inside it.
        setContentView(onCreateContentView());

        init();

    }

    /**
     * Each call builds a fresh layout manager and adapter, so a second call replaces the shown
     * list instead of appending to it.
     */
    public void setData(List<CustomerFarmSurvey> data){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter();
        recycler.setAdapter(adapter);
        adapter.setList(data);

        // The name and id are read by the clicked position from the list passed to this call.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> checkFarmPopListener.selectFarm(data.get(position).getFarmName(),
                data.get(position).getId()));

    }

    private void init()
    {

        recycler = (RecyclerView)findViewById(R.id.recycler);
    }

    public View onCreateContentView() {

        return createPopupById(R.layout.radio_button_pop_new);
    }

    class MyAdapter extends BaseQuickAdapter<CustomerFarmSurvey, BaseViewHolder>{

        public MyAdapter() {
            super(R.layout.item_radio_button_pop);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder holder, CustomerFarmSurvey customerFarmSurvey) {
            // Each row shows only the farm name; the id is read back from the list on click.
            holder.setText(farwolf.com.amap.R.id.tv_name,customerFarmSurvey.getFarmName());
        }
    }

    public void setSelectFarmListener(CheckFarmPopListener checkFarmPopListener) {
        this.checkFarmPopListener=checkFarmPopListener;
    }
}
