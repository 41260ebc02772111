/*
 * Turns each greeting into a row. The superclass inflates or recycles the layout and puts
 * toString() into txtTitle, and getView replaces that text with the greeting's title, so rows
 * never depend on toString.
 */
package com.quavalor.mit.eng.free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each greeting of the list as its full text (txtTitle).
 */
public class CongratListAdapter extends ArrayAdapter<CongratsList> {

	public CongratListAdapter(Context context, int layoutResourceId, CongratsList[] data) {
		super(context, layoutResourceId, R.id.txtTitle, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		((TextView) row.findViewById(R.id.txtTitle)).setText(getItem(position).title);
		return row;
	}
}
