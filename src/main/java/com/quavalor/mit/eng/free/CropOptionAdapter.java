/*
 * Builds the rows of the chooser that MainActivity.doCrop shows when several crop apps answer.
 * Each row comes from the crop_selector layout, where ArrayAdapter first fills tv_name with
 * toString(). getView then sets the option's loaded icon drawable and its label.
 */
package com.quavalor.mit.eng.free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows each crop app of the chooser as its icon (iv_icon) and label (tv_name).
 */
public class CropOptionAdapter extends ArrayAdapter<CropOption> {

	public CropOptionAdapter(Context context, CropOption[] options) {
		super(context, R.layout.crop_selector, R.id.tv_name, options);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		CropOption option = getItem(position);
		((ImageView) row.findViewById(R.id.iv_icon)).setImageDrawable(option.icon);
		((TextView) row.findViewById(R.id.tv_name)).setText(option.title);
		return row;
	}
}
