/*
 * Feeds a list view with contract rows from a list the caller hands over through setData. add,
 * addData and remove act on that list directly, so setData must run first; getCount reports zero
 * until it does. getView inflates a row once, keeps its views in a holder stored as the row's tag,
 * and reuses both for recycled rows. It fills in the contract name, both parties and an icon
 * chosen by the online-sign type. Each change calls notifyDataSetChanged so the list redraws.
 */
package com.solviza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solviza.argc.R;
import com.solviza.bean.Contract;

import java.util.List;

public class ContractAdapter extends BaseAdapter {

    /**
     * Holds the very list passed to setData and returned by getData, so edits made through either
     * path change what the rows show.
     */
    private List<Contract> contracts;

    private final Context context;

    public ContractAdapter(Context context) {
        this.context = context;
    }

    public void add(Contract contract) {
        // Inserting at index 0 puts the newest contract at the top of the list.
        contracts.add(0, contract);
        notifyDataSetChanged();
    }

    public void addData(List<Contract> contract) {
        contracts.addAll(contract);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contract, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Contract item = getItem(position);
        holder.tvTitle.setText(item.contractName);
        holder.tvPartA.setText(String.format("甲方：%s", item.partyA));
        holder.tvPartB.setText(String.format("乙方：%s", item.partyB));
        // The default icon is loaded first and only types "0", "1" and "2" replace it, so a row of
        // any other type keeps this icon.
        Glide.with(holder.ivImg).load(R.drawable.icon_new_contract_two_part).into(holder.ivImg);
        switch (item.onlineSign.type) {
            case "0":
                Glide.with(holder.ivImg).load(R.drawable.icon_contract_two_part).into(holder.ivImg);
                break;
            case "1":
                Glide.with(holder.ivImg).load(R.drawable.icon_contract_single_sale).into(holder.ivImg);
                break;
            case "2":
                Glide.with(holder.ivImg).load(R.drawable.icon_contract_simple_sale).into(holder.ivImg);
                break;
        }
        return convertView;
    }

    static class ViewHolder {

        ImageView ivImg;
        TextView tvTitle;
        TextView tvPartA;
        TextView tvPartB;

        public ViewHolder(View itemView) {
            ivImg = itemView.findViewById(R.id.ivImg);
            tvTitle = itemView.findViewById(farwolf.com.amap.R.id.tvTitle);
            tvPartA = itemView.findViewById(R.id.tvPartA);
            tvPartB = itemView.findViewById(R.id.tvPartB);
        }
    }

    public void remove(Contract contract) {
        contracts.remove(contract);
        notifyDataSetChanged();
    }

    public void setData(List<Contract> contracts) {
        this.contracts = contracts;
        notifyDataSetChanged();
    }

    @Override
    public Contract getItem(int position) {
        return contracts.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view can be attached to this adapter before setData
        // is called.
        return contracts == null ? 0 : contracts.size();
    }

    public List<Contract> getData() {
        return contracts;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts whenever an item is added or removed ahead of
        // it, for example by add inserting at index 0.
        return position;
    }
}
