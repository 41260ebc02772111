/*
 * Covers the photo path end to end. Photo starts the camera for a result, the camera's answer
 * triggers the crop request, and the crop app's bitmap lands in the frame. The frame is then
 * dragged and stretched with built multi-touch events. Crop apps are faked by registering
 * activities with the package manager, and each test begins with none installed.
 */
package com.quavalor.mit.eng.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	/** Registers a crop app, as another program would be installed beside this one. */
	private static ComponentName installCropApp(String name) throws Exception {
		ComponentName crop = new ComponentName(name, name + ".Crop");
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addActivityIfNotPresent(crop).nonLocalizedLabel = name;
		IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
		filter.addDataType("image/*");
		pm.addIntentFilterForActivity(crop, filter);
		return crop;
	}

	/** Takes the photo: clicks Photo and hands the camera's result back. */
	private static Intent capture(MainActivity card) {
		card.findViewById(R.id.button2).performClick();
		Intent camera = shadowOf(card).getNextStartedActivityForResult().intent;
		// An empty result intent is enough, because the picture is expected at the output Uri
		// rather than in the answer.
		shadowOf(card).receiveResult(camera, Activity.RESULT_OK, new Intent());
		return camera;
	}

	private static void touch(View view, int action, float... xy) {
		// xy holds x, y pairs, one per finger; finger i gets pointer id i.
		PointerProperties[] properties = new PointerProperties[xy.length / 2];
		PointerCoords[] coords = new PointerCoords[xy.length / 2];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The arguments after the coordinates are meta state, button state, x and y precision,
		// device id, edge flags, source and flags.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, properties.length, properties, coords,
				0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static float value(ImageView view, int index) {
		// Reads one entry of the 3x3 image matrix by its Matrix index constant, such as MTRANS_X.
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values[index];
	}

	@Test
	public void croppedPhotoFillsTheFrameWhereFingersMoveAndStretchIt() throws Exception {
		MainActivity card = MainActivityTest.card("2");
		ComponentName crop = installCropApp("crop.one");
		Intent camera = capture(card);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		// With a single crop app, no dialog appears: its intent starts straight away and carries
		// the camera's output Uri as its data.
		Intent cropping = shadowOf(card).getNextStartedActivityForResult().intent;
		assertEquals(crop, cropping.getComponent());
		assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), cropping.getData());
		Bitmap cropped = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		shadowOf(card).receiveResult(cropping, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		ImageView photo = card.findViewById(R.id.imageView2);
		assertSame(cropped, ((BitmapDrawable) photo.getDrawable()).getBitmap());

		touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
		touch(photo, MotionEvent.ACTION_MOVE, 30, 50);
		touch(photo, MotionEvent.ACTION_UP, 30, 50);
		// The matrix starts as identity, so dragging from (10, 10) to (30, 50) leaves a
		// translation of (20, 40).
		assertEquals(20, value(photo, Matrix.MTRANS_X), 0.01);
		assertEquals(40, value(photo, Matrix.MTRANS_Y), 0.01);

		touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
		// The second finger's index goes into the action's pointer index bits. Fingers 50 apart
		// spreading to 100 apart give a scale of 2.
		touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 100, 50);
		touch(photo, MotionEvent.ACTION_MOVE, 25, 50, 125, 50);
		assertEquals(2, value(photo, Matrix.MSCALE_X), 0.01);
		assertEquals(2, value(photo, Matrix.MSCALE_Y), 0.01);

		// Lifting one finger lets the other move the stretched photo on, without a jump.
		float x = value(photo, Matrix.MTRANS_X);
		// Without a pointer index shift, the lifted finger is index 0. The finger at (125, 50)
		// stays, and its move to (135, 50) shifts the photo by 10 at the same scale.
		touch(photo, MotionEvent.ACTION_POINTER_UP, 25, 50, 125, 50);
		touch(photo, MotionEvent.ACTION_MOVE, 135, 50);
		assertEquals(x + 10, value(photo, Matrix.MTRANS_X), 0.01);
		assertEquals(2, value(photo, Matrix.MSCALE_X), 0.01);
	}

	@Test
	public void noCropAppGivesAToastAndSeveralAreChosenInADialog() throws Exception {
		MainActivity card = MainActivityTest.card("2");
		capture(card);
		// Nothing answers the crop request yet, so only the toast appears and no activity starts.
		assertEquals("No crop app found", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(card).getNextStartedActivityForResult());

		installCropApp("crop.one");
		ComponentName second = installCropApp("crop.two");
		capture(card);
		// With two crop apps, nothing starts until a dialog row is chosen. Row 1 is expected to be
		// the app installed second.
		assertNull(shadowOf(card).getNextStartedActivityForResult());
		ListView options = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
		assertEquals(2, options.getAdapter().getCount());
		View row = options.getAdapter().getView(1, null, options);
		assertEquals("crop.two", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		options.performItemClick(row, 1, 1);
		assertEquals(second, shadowOf(card).getNextStartedActivityForResult().intent.getComponent());
	}
}
