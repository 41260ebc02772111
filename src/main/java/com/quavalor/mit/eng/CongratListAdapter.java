/*
 * Builds one list row per greeting. ArrayAdapter inflates or reuses the row and fills txtTitle
 * with the item's toString(). getView then writes the greeting's title over that text, so the row
 * shows the title whatever toString returns.
 */
package com.quavalor.mit.eng;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavalor.mit.eng.free.R;

/**
 * Shows this copy's greetings as their full text (txtTitle).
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
