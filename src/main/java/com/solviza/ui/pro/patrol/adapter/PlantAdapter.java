/*
 * Feeds a table of crop rows, each showing "crop(species)" and the comma-joined names of its seed
 * types, with alternating row backgrounds. The adapter owns its list, and addPlants replaces all
 * of it before a full refresh.
 */
package com.solviza.ui.pro.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.ui.pro.patrol.bean.CompanyMsgBean;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class PlantAdapter extends RecyclerView.Adapter<PlantAdapter.ViewHolder> {


    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until the first addPlants call.
     */
    private List<CompanyMsgBean.ListBean> list = new ArrayList<>();

    public PlantAdapter(Context context) {
        this.context = context;

    }

    /**
     * Replaces rather than appends: the old rows are cleared first, so passing an empty list
     * empties the table.
     */
    public void addPlants(List<CompanyMsgBean.ListBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull PlantAdapter.ViewHolder holder, int position) {

        // Even positions are white and odd ones use color_F1F5F8, so rows 0, 1 and 2 get white,
        // color_F1F5F8, white.
        int bg = position % 2 == 0 ? R.color.white : com.solviza.argc.R.color.color_F1F5F8;
        holder.rootView.setBackgroundResource(bg);

        String cropName = list.get(position).getCropName();
        String speciesName = list.get(position).getSpeciesName();

        // String concatenation turns a null name into "null", so crop A with no species name shows
        // "A(null)".
        holder.textKind.setText(cropName + "(" + speciesName + ")");
        //作物品种
        List<CompanyMsgBean.ListBean.SeedTypeListBean> types = list.get(position).getSeedTypeList();
        String style = "";
        // Commas go only between names, so ["A","B","C"] gives "A,B,C" and an empty list gives "".
        // A null getSeedTypeList also gives "".
        for (int i = 0; types != null && i < types.size(); i++) {
            if (i != types.size() - 1) {
                style += types.get(i).getName() + ",";
            } else {
                style += types.get(i).getName();
            }
        }

        holder.textStyle.setText(style);
    }

    @NonNull
    @Override
    public PlantAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(com.solviza.argc.R.layout.item_plant, parent, false);

        return new PlantAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textStyle;
        TextView textKind;
        View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textKind = itemView.findViewById(com.solviza.argc.R.id.textKind);
            textStyle = itemView.findViewById(com.solviza.argc.R.id.textStyle);
            rootView = itemView.findViewById(R.id.rootView);
        }


    }
}
