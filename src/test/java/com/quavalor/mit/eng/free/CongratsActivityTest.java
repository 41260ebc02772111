/*
 * Walks a greeting from the list back into the editor. The editor's buttonGT starts
 * CongratsActivity for a result, and the test builds that activity from the captured intent. It
 * then clicks a row and feeds the list's result back into the editor by hand.
 */
package com.quavalor.mit.eng.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CongratsActivityTest {

	@Test
	public void thirdGreetingFillsTheEditorAndTheHeaderPicksNothing() {
		EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class).setup().get();
		editor.findViewById(R.id.buttonGT).performClick();
		Intent toList = shadowOf(editor).getNextStartedActivityForResult().intent;
		CongratsActivity congrats = Robolectric.buildActivity(CongratsActivity.class, toList).setup().get();

		ListView list = congrats.findViewById(R.id.listView2);
		// There are 26 rows, and row 0 is a header: clicking it neither finishes the list nor sets
		// a result.
		assertEquals(26, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertFalse(congrats.isFinishing());
		assertNull(shadowOf(congrats).getResultIntent());

		View row = list.getAdapter().getView(3, null, list);
		String third = ((TextView) row.findViewById(R.id.txtTitle)).getText().toString();
		assertTrue(third.startsWith("Thinking of you"));
		// Clicking row 3, the third greeting after the header, finishes the list with that
		// greeting as its result.
		list.performItemClick(row, 3, 3);
		assertTrue(congrats.isFinishing());
		shadowOf(editor).receiveResult(toList, shadowOf(congrats).getResultCode(), shadowOf(congrats).getResultIntent());

		EditText text = editor.findViewById(R.id.editText1);
		assertEquals(third, text.getText().toString());
		((Spinner) editor.findViewById(R.id.spinner_font_type)).setSelection(4);
		// Idling the main looper runs the spinner's posted selection callback; the greeting must
		// survive that change of font.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(third, text.getText().toString());
	}
}
