/*
 * Backs a popup list whose entries may be of mixed types and shows each entry as one line of text.
 * getView inflates item_popup_list only for new rows and keeps the row's text view in a ViewHolder
 * tag. getItem turns the entry at a position into the text that getView shows.
 */
package com.solviza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solviza.argc.R;
import com.solviza.bean.ClickItemEvent;
import com.solviza.bean.Crop;
import com.solviza.bean.Dict;
import com.solviza.bean.ObserveInfoDetail;
import com.solviza.bean.PhenophaseDetailVo;

import java.util.List;

public class ListPopupAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Object> mItemList;
	private Context mContext;
	
	public ListPopupAdapter( Context mContext,@NonNull List<Object> mItemList) {
		this.mContext = mContext;
		this.mItemList = mItemList;
		mInflater =LayoutInflater.from(mContext);
	}
	
	class ViewHolder {
		public TextView mTextView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		// A recycled row already carries its ViewHolder as its tag, so only new rows inflate the
		// layout and look up the text view.
		if(convertView == null)
		{
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_popup_list, parent,false);
			holder.mTextView = view.findViewById(R.id.item_tx);
			view.setTag(holder);
		}
		else
		{
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		holder.mTextView.setText(getItem(position));
		return view;
	}
	
	/**
	 * Picks the text by runtime type: a String as is, ClickItemEvent by its item text, Dict and
	 * Crop by content, PhenophaseDetailVo and ObserveInfoDetail by name. Any other type, and a
	 * null entry, gives an empty string. For example, a Crop entry at position 2 shows its
	 * getContent value.
	 */
	@Override
	public String getItem(int position) {
		if (mItemList.get(position) instanceof String) {
			return (String) mItemList.get(position);
		}else if (mItemList.get(position) instanceof ClickItemEvent) {
			return ((ClickItemEvent) mItemList.get(position)).getItemTx();
		}else if (mItemList.get(position) instanceof Dict) {
			return ((Dict) mItemList.get(position)).getContent();
		}else if (mItemList.get(position) instanceof Crop) {
			return  ((Crop) mItemList.get(position)).getContent();
		}else if (mItemList.get(position) instanceof PhenophaseDetailVo) {
			return  ((PhenophaseDetailVo) mItemList.get(position)).getName();
		}else if (mItemList.get(position) instanceof ObserveInfoDetail) {
			return  ((ObserveInfoDetail) mItemList.get(position)).getName();
		}else
			return "";

	}


	@Override
	public int getCount() {
		return mItemList.size();
	}
	
	/**
	 * Ids are the positions themselves, so they change when entries are inserted or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns the list field that the adapter reads, so edits made through it show once the
	 * adapter is notified.
	 */
	public List<Object> getItemList() {
		return mItemList;
	}
}
