/*
 * Shows a slide-from-top multi-select list of SurveyBean items: tapping a row toggles it, the
 * header selects or clears every row, a clear button unchecks all rows, and a confirm button sends
 * the result. The beans' checked flags and the counter isChoice_all are changed together on every
 * toggle path. The counter is compared with the item count to choose the header icon. On confirm
 * the checked ids are joined with commas and posted on the default EventBus in a SurveyEvent
 * tagged with the type given at construction, and then the popup closes.
 */
package com.solviza.ui.pro.growth.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.pro.pop.SlideFromTopPopup;
import com.solviza.ui.pro.growth.bean.SurveyBean;
import com.solviza.ui.pro.growth.event.SurveyEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SurveyPop extends SlideFromTopPopup implements View.OnClickListener{

    private RecyclerView recyclerView;
    private TextView tvClear, tvSure;
    private LinearLayout llTitle;
    private ImageView checkboxAll;
    /**
     * Starts empty and is replaced, not copied, by setData, so the caller's list and this popup
     * share the same beans and their checked flags.
     */
    private List<SurveyBean> data = new ArrayList<>();
    private SurveyPopAdapter adapter;
    /**
     * True means the next header tap selects all. It flips on each header tap and is reset to true
     * by clear; row taps do not change it.
     */
    private boolean isCheckAll = true;
    private List<Boolean> isAllList = new ArrayList<>();
    /**
     * Count of currently checked beans, kept in step with the flags by every toggle path and
     * recounted from scratch by setData.
     */
    private int isChoice_all = 0;
    private String farms, lands, signs;
    /**
     * Reused by getIds, which empties it before each build.
     */
    private StringBuffer buffer = new StringBuffer();
    private  String ids;
    private String type;


    public SurveyPop(String type,Context context) {
        super(context);
        // The content view must be set before initView, because its findViewById lookups search
        // this layout.
        setContentView(onCreateContentView());
        this.type = type;
        initView();
        adapter = new SurveyPopAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A row tap flips that bean's flag and moves the counter by one. Unchecking any row shows
        // the header as unchecked. Checking shows it as checked only once the counter reaches the
        // item count: with 3 items and 2 checked, checking the third makes the count 3 and the
        // header checked.
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            boolean selected = data.get(position).isChecked();

            if (selected){//之前已经选中，本次是取消
                data.get(position).setChecked(false);
                checkboxAll.setImageResource(R.mipmap.no_check);
                isChoice_all--;
            }else {//之前是未选中，本次是选中
                data.get(position).setChecked(true);
                isChoice_all++;
            }

           if (isChoice_all == adapter.getItemCount()) {
                checkboxAll.setImageResource(R.mipmap.checked);

            }

            // A full refresh redraws every row, so the tapped row's icon reflects its new flag.
            adapter.notifyDataSetChanged();

        }));

    }

    //全选
    private void getAllList() {
        //设置它的数量为全部list集合数据的数量，实时数据的改变
        isChoice_all = data.size();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(true);
        }
        adapter.notifyDataSetChanged(); //保证实时地监听回调函数中有数据进行改变
    }

    //选中的id串
    private String getIds() {
        // Emptying the shared buffer keeps ids from an earlier confirm out of this result.
        buffer.setLength(0);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                buffer.append(data.get(i).getId()).append(",");
            }
        }

        // Drops the trailing comma: checked ids 3 and 7 build "3,7," and return "3,7", while no
        // checked items return an empty string.
        if (buffer.length()>0) {
            ids = buffer.substring(0, buffer.length() - 1);
        } else {
            ids = "";
        }
        return ids;
    }

    /**
     * Binds the views from the popup layout and routes clear, confirm and header taps to onClick.
     */
    private void initView() {
        checkboxAll = findViewById(R.id.checkbox_all);
        recyclerView = findViewById(R.id.recyclerView);
        tvClear = findViewById(R.id.tv_clear);
        tvSure = findViewById(R.id.tv_sure);
        llTitle = findViewById(R.id.ll_title);

        tvClear.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llTitle.setOnClickListener(this);
    }

    //取消全选
    private void setAllListNo() {
        //设置它的数量为0
        isChoice_all = 0;
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        adapter.notifyDataSetChanged(); //保证实时地监听回调函数中有数据进行改变
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.layout_survey_pop);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_title:

                if (isCheckAll) {//未全选状态
                    getAllList();

                    checkboxAll.setImageResource(R.mipmap.checked);

                    isCheckAll = false;
                } else {//已全选状态
                    setAllListNo();

                    checkboxAll.setImageResource(R.mipmap.no_check);

                    isCheckAll = true;
                }
                break;
            case R.id.tv_clear://清空
                // Clear unchecks every row and resets isCheckAll, so the next header tap selects
                // all again.
                checkboxAll.setImageResource(R.mipmap.no_check);

                setAllListNo();
                isCheckAll = true;
                break;
            case R.id.tv_sure:
                // The id string is built at confirm time from the current flags, and the popup
                // closes only after the event is posted.
                EventBus.getDefault().post(new SurveyEvent(type,getIds()));
                dismiss();
                break;
            default:

                break;
        }
    }

    /**
     * Counts the already-checked beans in the new list. When all are checked, the header shows as
     * checked; an empty list also counts as all checked, since 0 equals 0.
     */
    public void setData(List<SurveyBean> list) {
        this.data = list;
        isChoice_all = 0;

        for (int i = 0;i<data.size();i++) {
            boolean isChecked = data.get(i).isChecked();
            if(isChecked){
                isChoice_all ++;
            }
        }

        if (isChoice_all == data.size()) {
            checkboxAll.setImageResource(R.mipmap.checked);
        }

        // The adapter gets the same list object that data now holds.
        adapter.setNewData(data);
    }

    /**
     * Binds each bean to an item_survey row: its name as text, and the checked or unchecked icon
     * chosen from its flag.
     */
    class SurveyPopAdapter extends BaseQuickAdapter<SurveyBean, BaseViewHolder> {

        SurveyPopAdapter() {
            super(R.layout.item_survey);
        }

        @Override
        protected void convert(BaseViewHolder helper, SurveyBean item) {
            helper.setText(R.id.tv_name, item.getName());
            ImageView imageView = helper.getView(R.id.checkbox);

            if (item.isChecked()) {
                helper.setImageResource(R.id.checkbox,R.mipmap.checked);
            } else {
                helper.setImageResource(R.id.checkbox,R.mipmap.no_check);
            }
        }
    }
}
