/*
 * A plain holder for a display title, an icon and an Intent.
 */
package com.quavalor.mit.eng;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
	public CharSequence title;
	public Drawable icon;
	public Intent appIntent;
}
