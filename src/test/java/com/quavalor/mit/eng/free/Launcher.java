/*
 * Finds the launcher activity through the package manager and builds it with Robolectric, so its
 * onCreate runs as it would on a device. It then reads the first screen's list and latest toast
 * and draws the window into a PNG. Native graphics mode is what lets the drawing produce real
 * pixels.
 */
package com.quavalor.mit.eng.free;

import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric as Android starts it, from the manifest's launcher, prints what
 * its first screen shows and writes a picture of it to target/screen.png. Kept out of the test
 * run: mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the manifest's launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

		System.out.println("Hint: " + ShadowToast.getTextOfLatestToast());
		ListView list = screen.findViewById(R.id.listView1);
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, list);
			// A row may be the TextView itself or a layout holding txtTitle; either way its text
			// is printed.
			TextView title = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(R.id.txtTitle);
			System.out.println(title.getText());
		}

		View decor = screen.getWindow().getDecorView();
		// createBitmap rejects a zero width or height, so this needs the decor view to have been
		// given a size.
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target folder must already exist.
		// Try-with-resources closes the file even if compress fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}
}
