/*
 * Builds one list row per card. ArrayAdapter inflates or reuses the row layout, which must hold a
 * TextView with id txtTitle. getView then puts the card's icon resource on imgIcon and writes the
 * card's title over the toString() text that the superclass placed in txtTitle.
 */
package com.quavalor.mit.eng;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalor.mit.eng.free.R;

/**
 * Shows this copy's cards as their thumbnail (imgIcon) and title (txtTitle).
 */
public class ECardListAdapter extends ArrayAdapter<ECardList> {

	public ECardListAdapter(Context context, int layoutResourceId, ECardList[] data) {
		super(context, layoutResourceId, R.id.txtTitle, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		((ImageView) row.findViewById(R.id.imgIcon)).setImageResource(getItem(position).icon);
		((TextView) row.findViewById(R.id.txtTitle)).setText(getItem(position).title);
		return row;
	}
}
