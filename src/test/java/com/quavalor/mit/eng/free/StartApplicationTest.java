/*
 * Checks the card list that opens the app: the hint toast and the 18 rows, a header plus 17 cards.
 * It also checks the row content and which rows start MainActivity with what position. Finally, it
 * checks that both StartApplication classes keep their rows when recreated.
 */
package com.quavalor.mit.eng.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartApplicationTest {

	@Test
	public void cardThreeOpensItsScreenAndTheHeaderOpensNothing() {
		StartApplication start = Robolectric.buildActivity(StartApplication.class).setup().get();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You may move"));

		ListView list = start.findViewById(R.id.listView1);
		assertEquals(18, list.getAdapter().getCount());
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("Card №3", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
		ImageView icon = row.findViewById(R.id.imgIcon);
		// Row 3 shows card 3 because row 0 is the header; its thumbnail is the small drawable, not
		// the full card picture.
		assertEquals(R.drawable.icc3_small, shadowOf(icon.getDrawable()).getCreatedFromResId());

		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertNull(shadowOf(start).getNextStartedActivity());

		list.performItemClick(row, 3, 3);
		Intent started = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// The position goes out as the string "3", which MainActivity parses to pick CARDS[2].
		assertEquals("3", started.getStringExtra("position"));

		for (Class<? extends Activity> listClass : Arrays.asList(StartApplication.class,
				com.quavalor.mit.eng.StartApplication.class)) {
			// recreate() destroys and rebuilds the activity as a configuration change would. The
			// list must still hold 18 rows, neither lost nor added twice.
			Activity turned = Robolectric.buildActivity(listClass).setup().recreate().get();
			assertEquals(18, ((ListView) turned.findViewById(R.id.listView1)).getAdapter().getCount());
		}
	}
}
