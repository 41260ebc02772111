/*
 * Builds one row per card from the given layout. The superclass inflates or reuses it and fills
 * txtTitle with toString(). The override then sets imgIcon from the card's icon resource id and
 * replaces the txtTitle text with the card's title.
 */
package com.quavalor.mit.eng.free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows each card of the list as its thumbnail (imgIcon) and title (txtTitle).
 */
public class ECardListAdapter extends ArrayAdapter<ECardList> {

	public ECardListAdapter(Context context, int layoutResourceId, ECardList[] data) {
		super(context, layoutResourceId, R.id.txtTitle, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		ECardList card = getItem(position);
		((ImageView) row.findViewById(R.id.imgIcon)).setImageResource(card.icon);
		((TextView) row.findViewById(R.id.txtTitle)).setText(card.title);
		return row;
	}
}
