/*
 * Sets up one card screen and keeps its editing state across round trips to other activities.
 * onCreate picks the card picture from the position extra and wires the listeners; the edit and
 * photo buttons start activities for a result, and onActivityResult routes each answer by request
 * code. Saved editor labels stay in fields so applyStyle can apply them and the next edit can
 * receive them. photoUri links the camera request to doCrop, which must run after the camera has
 * written there.
 */
package com.quavalor.mit.eng.free;

import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Card screen for the card number that StartApplication sends as the string extra "position"
 * ("1" to "17"). Its text moves with a finger and takes its words and style from
 * EditTextActivity; its frame holds a photo from the camera, cropped by a crop app, which one
 * finger moves and two fingers stretch.
 */
public class MainActivity extends Activity {
	/**
	 * Request codes that onActivityResult uses to tell the editor's, the camera's and the crop
	 * app's answers apart.
	 */
	private final static int EDIT_TEXT_CODE = 1;
	private final static int PICK_FROM_CAMERA = 2;
	private final static int CROP_FROM_CAMERA = 3;

	/**
	 * Card pictures in card order; position "n" maps to CARDS[n - 1], so "5" shows icc5.
	 */
	private final static int[] CARDS = { R.drawable.icc1, R.drawable.icc2, R.drawable.icc3,
			R.drawable.icc4, R.drawable.icc5, R.drawable.icc6, R.drawable.icc7, R.drawable.icc8,
			R.drawable.icc9, R.drawable.icc10, R.drawable.icc11, R.drawable.icc12,
			R.drawable.icc13, R.drawable.icc14, R.drawable.icc15, R.drawable.icc16,
			R.drawable.icc17 };

	/** EditTextActivity's font type labels and the asset files that it loads for them. */
	private final static String[][] FONT_FILES = {
			{ "Arimo", "fonts/Arimo-Regular-Latin.ttf" }, { "Ballpark", "fonts/ballpark_weiner.ttf" },
			{ "FFFTusj", "fonts/FFF_Tusj.ttf" }, { "Jura", "fonts/Jura-Light.ttf" },
			{ "Lobster", "fonts/Lobster_1.3.otf" }, { "Metro", "fonts/Metro.otf" },
			{ "Molot", "fonts/Molot.otf" }, { "Neocyr", "fonts/Neocyr.ttf" },
			{ "Pacifico", "fonts/Pacifico.ttf" }, { "Texgyretermes", "fonts/texgyretermes-regular.otf" },
			{ "Windsong", "fonts/Windsong.ttf" } };

	private TextView text;
	private ImageView photo;
	/** The editor's last saved labels, handed back to it when it opens; null until a save. */
	private String fontType, fontColor, fontSize;
	/** Where the camera writes the picture that the crop app then reads. */
	private Uri photoUri;
	/**
	 * matrix is the photo's current transform. savedMatrix is a snapshot taken at the start of
	 * each gesture phase, and every move rebuilds matrix from it, so offsets are measured from
	 * that start instead of piling up.
	 */
	private final Matrix matrix = new Matrix();
	private final Matrix savedMatrix = new Matrix();
	private final PointF start = new PointF();
	private final PointF mid = new PointF();
	private float oldDist;
	/**
	 * Offset from the raw finger position to the text view's position, kept between the down and
	 * move events of one drag.
	 */
	private float textOffsetX, textOffsetY;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ecard1);

		// The extra must be a string from "1" to "17". A missing or non-numeric value makes
		// parseInt throw, and any other number falls outside CARDS.
		int card = Integer.parseInt(getIntent().getStringExtra("position"));
		((ImageView) findViewById(R.id.imageView)).setImageResource(CARDS[card - 1]);

		text = (TextView) findViewById(R.id.textView1);
		text.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Raw coordinates, as the view moves under the finger.
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					// Keeps the point where the finger grabbed the text under the finger: touching
					// at raw (10, 10) and moving to (60, 40) moves the view by (50, 30).
					textOffsetX = v.getX() - event.getRawX();
					textOffsetY = v.getY() - event.getRawY();
				} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
					v.setX(event.getRawX() + textOffsetX);
					v.setY(event.getRawY() + textOffsetY);
				}
				// Returning true for ACTION_DOWN is what makes the view receive the move events
				// that follow.
				return true;
			}
		});

		photo = (ImageView) findViewById(R.id.imageView2);
		photo.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
				// One finger down: snapshot the transform and the point that moves are measured
				// from.
				case MotionEvent.ACTION_DOWN:
					savedMatrix.set(matrix);
					start.set(event.getX(), event.getY());
					break;
				// Second finger down: from here on, this snapshot, spacing and midpoint drive the
				// scaling in ACTION_MOVE.
				case MotionEvent.ACTION_POINTER_DOWN:
					savedMatrix.set(matrix);
					oldDist = spacing(event);
					mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
					break;
				case MotionEvent.ACTION_POINTER_UP:
					// The finger that stays moves the photo on from where it is now.
					int stays = event.getActionIndex() == 0 ? 1 : 0;
					savedMatrix.set(matrix);
					start.set(event.getX(stays), event.getY(stays));
					break;
				case MotionEvent.ACTION_MOVE:
					// Starting from the snapshot each time makes the result depend only on where
					// the fingers are now. One finger going from (10, 10) to (30, 50) gives a
					// translation of (20, 40). Fingers 50 apart spreading to 100 apart give scale
					// 2 about their first midpoint.
					matrix.set(savedMatrix);
					// One pointer pans. Two or more scale, but only once ACTION_POINTER_DOWN has
					// set a non-zero oldDist, which keeps the division away from zero.
					if (event.getPointerCount() == 1) {
						matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
					} else if (oldDist > 0) {
						float scale = spacing(event) / oldDist;
						matrix.postScale(scale, scale, mid.x, mid.y);
					}
					break;
				}
				photo.setImageMatrix(matrix);
				return true;
			}
		});

		findViewById(R.id.button1).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, EditTextActivity.class);
				// Hands back the last saved labels so the editor opens on them; before any save
				// they are null.
				intent.putExtra("fontType", fontType);
				intent.putExtra("fontColor", fontColor);
				intent.putExtra("fontSize", fontSize);
				startActivityForResult(intent, EDIT_TEXT_CODE);
			}
		});

		findViewById(R.id.button2).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Inserting an empty MediaStore row yields a content Uri for the camera to write
				// the full picture to; doCrop later reads the same Uri.
				photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new ContentValues());
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				startActivityForResult(intent, PICK_FROM_CAMERA);
			}
		});
	}

	/**
	 * Straight-line distance between pointers 0 and 1; callers only use it while two or more
	 * pointers are down.
	 */
	private static float spacing(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed answer leaves the card as it is.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == EDIT_TEXT_CODE) {
			// The labels are stored as well as applied, so the next edit starts from them.
			text.setText(data.getStringExtra("fontText"));
			fontType = data.getStringExtra("fontType");
			fontColor = data.getStringExtra("fontColor");
			fontSize = data.getStringExtra("fontSize");
			applyStyle();
		} else if (requestCode == PICK_FROM_CAMERA) {
			// The camera's data intent is not read; the picture is expected at photoUri.
			doCrop();
		} else if (requestCode == CROP_FROM_CAMERA) {
			// The crop app returns the cropped bitmap itself, because doCrop asks for return-data.
			photo.setImageBitmap((Bitmap) data.getParcelableExtra("data"));
		}
	}

	/** Styles the text as EditTextActivity does for the same labels; a missing label changes nothing. */
	private void applyStyle() {
		// A label that is not in FONT_FILES, or is null, leaves the current typeface; "Lobster"
		// loads fonts/Lobster_1.3.otf.
		for (String[] font : FONT_FILES) {
			if (font[0].equals(fontType)) {
				text.setTypeface(Typeface.createFromAsset(getAssets(), font[1]));
			}
		}
		// Color.parseColor reads the other labels as colour names without regard to case, so "Red"
		// gives Color.RED. A name it does not know makes it throw.
		if (fontColor != null) {
			// As in the editor, Azure is blue, Purple magenta and Blue cyan.
			text.setTextColor(Color.parseColor("Azure".equals(fontColor) ? "blue"
					: "Purple".equals(fontColor) ? "magenta"
					: "Blue".equals(fontColor) ? "cyan" : fontColor));
		}
		// The size label is taken as scaled pixels, so "22" gives 22 sp.
		if (fontSize != null) {
			text.setTextSize(Float.parseFloat(fontSize));
		}
	}

	/** Hands the camera's picture to a crop app, which returns the cropped bitmap as "data". */
	private void doCrop() {
		// The request carries the camera's Uri and read permission for it, so another app can open
		// the picture.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(photoUri, "image/*");
		intent.putExtra("return-data", true);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		PackageManager pm = getPackageManager();
		List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
		// With no crop app, the photo stays unchanged and only a toast tells the user.
		if (list.isEmpty()) {
			Toast.makeText(this, "No crop app found", Toast.LENGTH_SHORT).show();
			return;
		}

		final CropOption[] options = new CropOption[list.size()];
		for (int i = 0; i < options.length; i++) {
			ResolveInfo res = list.get(i);
			options[i] = new CropOption();
			options[i].title = res.loadLabel(pm);
			options[i].icon = res.loadIcon(pm);
			// Each answering app gets its own copy of the intent with its component set, so the
			// chosen app is started directly rather than through the system chooser.
			options[i].appIntent = new Intent(intent).setComponent(
					new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
		}

		// One app is started straight away. With several, the dialog's row index maps to the same
		// index in options, which follows the order queryIntentActivities returned.
		if (options.length == 1) {
			startActivityForResult(options[0].appIntent, CROP_FROM_CAMERA);
			return;
		}
		new AlertDialog.Builder(this).setTitle("Choose a crop app")
				.setAdapter(new CropOptionAdapter(this, options), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivityForResult(options[which].appIntent, CROP_FROM_CAMERA);
					}
				}).show();
	}
}
