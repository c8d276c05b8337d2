/*
 * Supplies a custom AMap info window showing the title, value and end strings given to the
 * constructor. getInfoWindow chooses the round layout when the marker's object is 2 and the
 * rectangular one otherwise, inflates it anew on every call through initView, hides empty value
 * and end views, and writes the joined text back as the marker title.
 */
package com.solmera.amap;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import farwolf.com.amap.R;

public class AppMapInfoWindow implements  AMap.InfoWindowAdapter {
	private Context context;
	private View view;
	private TextView userText;
	private TextView user_info_value;
	private TextView user_info_end;
	private String title;
	private String titleValue;
	private String titleEnd;
	public AppMapInfoWindow(Context context,String title,String titleValue,String titleEnd){
		this.context=context;
		this.title=title;
		this.titleValue=titleValue;
		this.titleEnd=titleEnd;
	}

	/**
	 * getInfoWindow passes only 1 or 2; the text-view fields are rebound to the freshly inflated
	 * layout each time.
	 */
	private View initView(int id){
		if(id==1){
			view = LayoutInflater.from(context).inflate(
					R.layout.layout_ampinfowindow_rect, null);
		}else if(id==2){
			view = LayoutInflater.from(context).inflate(
					R.layout.layout_ampinfowindow_round, null);
		}

		userText=((TextView) view.findViewById(R.id.user_info));
		user_info_value=((TextView) view.findViewById(R.id.user_info_value));
		user_info_end=((TextView) view.findViewById(R.id.user_info_end));
		userText.setText(title);
		
		if (!TextUtils.isEmpty(titleValue)) {
			user_info_value.setVisibility(View.VISIBLE);
			user_info_value.setText(this.titleValue);
		} else {
			user_info_value.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(titleEnd)) {
			user_info_end.setVisibility(View.VISIBLE);
			user_info_end.setText(this.titleEnd);
		} else {
			user_info_end.setVisibility(View.GONE);
		}
		
		return  view;
	}
	
	@Override
	public View getInfoContents(Marker mkr) {
		return null;
	}
	
	@Override
	public View getInfoWindow(Marker mkr) {
		   initData(mkr);

        View view=null;
        // The marker's object must be an Integer; a null object fails on unboxing and any other
        // type on the cast.
        if((int)mkr.getObject()==1){
			view= initView(1);
		}else if((int)mkr.getObject()==2){
			view=initView(2);
		}else {
            view= initView(1);
        }

			// A null value or end string appears as the text "null" in this title.
			mkr.setTitle(title + titleValue + titleEnd);
	
		return view;
	}

	private void initData(Marker mkr) {

	}

	
}
