/*
 * Plain holder of a title, icon and intent for one option.
 */
package com.quavalor.mit.eng.free;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
