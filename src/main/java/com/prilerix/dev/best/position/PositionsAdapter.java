/*
 * List adapter that turns each map in a list into a row showing a title and an image. Each map's
 * "title" key gives the text, and its "string" key names a drawable that is looked up by name when
 * the row is displayed.
 */
package com.prilerix.dev.best.position;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class PositionsAdapter extends BaseAdapter {
	
	List<HashMap<String, String>> ListHash;
	Context ctxt;
	LayoutInflater inflator;

	public PositionsAdapter(Context context , List<HashMap<String, String>> hashMap) {
		this.ListHash=hashMap;
		inflator=LayoutInflater.from(context);
		ctxt=context;
		
	}

	@Override
	public int getCount() {
		return ListHash.size();
	}

	@Override
	public Object getItem(int position) {
		return ListHash.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int p, View convertView, ViewGroup parent) {
		// A new row is inflated on every call; convertView is not reused.
		View v=inflator.inflate(R.layout.list_item, null);
		TextView tv=v.findViewById(R.id.title) ;
		ImageView imgView=v.findViewById(R.id.img);
		// The "string" entry holds the drawable's resource name
		imgView.setImageResource(ctxt.getResources().getIdentifier(ListHash.get(p).get("string"), "drawable", ctxt
				.getPackageName()));
		tv.setText(ListHash.get(p).get("title"));
		
		return v;
	}

}
