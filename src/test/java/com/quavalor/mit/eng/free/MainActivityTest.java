/*
 * Drives MainActivity through Robolectric. It covers the card picture and dragging of the text,
 * the round trip to EditTextActivity with saving and cancelling, and whether every editor colour
 * looks the same on the card. Editor results are handed to the card with receiveResult.
 */
package com.quavalor.mit.eng.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Builds a card screen the way StartApplication opens one, with the position as a string
	 * extra, because onCreate reads it with getStringExtra.
	 */
	static MainActivity card(String position) {
		return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", position))
				.setup().get();
	}

	@Test
	public void cardFiveShowsItsPictureAndItsTextMovesWithAFinger() {
		MainActivity card = card("5");
		ImageView picture = card.findViewById(R.id.imageView);
		assertEquals(R.drawable.icc5, shadowOf(picture.getDrawable()).getCreatedFromResId());

		TextView text = card.findViewById(R.id.textView1);
		assertEquals("Happy birthday!", text.getText().toString());
		float x = text.getX(), y = text.getY();
		// Only the difference between the two finger positions counts: (10, 10) to (60, 40) must
		// move the view by (50, 30) wherever it started.
		text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
		assertEquals(x + 50, text.getX(), 0.01);
		assertEquals(y + 30, text.getY(), 0.01);
	}

	@Test
	public void savedEditStylesTheCardAndCancelLeavesIt() {
		MainActivity card = card("1");
		card.findViewById(R.id.button1).performClick();
		Intent toEditor = shadowOf(card).getNextStartedActivityForResult().intent;
		// Before any save, the card has no labels to hand over.
		assertNull(toEditor.getStringExtra("fontType"));

		EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, toEditor).setup().get();
		((Spinner) editor.findViewById(R.id.spinner_font_type)).setSelection(4);
		((Spinner) editor.findViewById(R.id.spinner_font_color)).setSelection(6);
		((Spinner) editor.findViewById(R.id.spinner_font_size)).setSelection(3);
		// Runs the spinners' posted selection callbacks, so the editor has taken in the choices
		// before Save reads them.
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) editor.findViewById(R.id.editText1)).setText("Dear Ann");
		editor.findViewById(R.id.buttonsave).performClick();
		// Hands the editor's result to the card, as Android would when the editor returns.
		shadowOf(card).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

		TextView text = card.findViewById(R.id.textView1);
		assertEquals("Dear Ann", text.getText().toString());
		// Spinner indexes 4, 6 and 3 are expected to mean Lobster, Red and 22: the card loads the
		// Lobster asset, draws in Color.RED and sizes the text at 22 sp.
		assertEquals("fonts/Lobster_1.3.otf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(Color.RED, text.getCurrentTextColor());
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
				card.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);

		card.findViewById(R.id.button1).performClick();
		Intent again = shadowOf(card).getNextStartedActivityForResult().intent;
		// Opening the editor again passes the saved labels back.
		assertEquals("Lobster", again.getStringExtra("fontType"));
		assertEquals("Red", again.getStringExtra("fontColor"));
		assertEquals("22", again.getStringExtra("fontSize"));

		EditTextActivity cancelled = Robolectric.buildActivity(EditTextActivity.class, again).setup().get();
		// Cancel must leave the earlier text and colour on the card.
		cancelled.findViewById(R.id.buttoncancel).performClick();
		shadowOf(card).receiveResult(again, shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
		assertEquals("Dear Ann", text.getText().toString());
		assertEquals(Color.RED, text.getCurrentTextColor());

		// Both EditTextActivity classes, opened with the saved labels and saved untouched, must
		// return those same labels. This needs each editor to start its spinners on the labels it
		// was given.
		for (Class<? extends Activity> editorClass : Arrays.asList(EditTextActivity.class,
				com.quavalor.mit.eng.EditTextActivity.class)) {
			Activity untouched = Robolectric.buildActivity(editorClass, again).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			untouched.findViewById(R.id.buttonsave).performClick();
			Intent saved = shadowOf(untouched).getResultIntent();
			assertEquals("Lobster", saved.getStringExtra("fontType"));
			assertEquals("Red", saved.getStringExtra("fontColor"));
			assertEquals("22", saved.getStringExtra("fontSize"));
		}
	}

	@Test
	public void everyColourOfTheEditorShowsTheSameOnTheCard() {
		MainActivity card = card("1");
		TextView text = card.findViewById(R.id.textView1);
		// Nine colour entries are tried. Each round opens a new editor on the previous labels, and
		// the card's colour must equal the one the editor's text field shows.
		for (int colour = 0; colour < 9; colour++) {
			card.findViewById(R.id.button1).performClick();
			Intent toEditor = shadowOf(card).getNextStartedActivityForResult().intent;
			EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, toEditor).setup().get();
			((Spinner) editor.findViewById(R.id.spinner_font_color)).setSelection(colour);
			shadowOf(Looper.getMainLooper()).idle();
			editor.findViewById(R.id.buttonsave).performClick();
			shadowOf(card).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
			assertEquals(((EditText) editor.findViewById(R.id.editText1)).getCurrentTextColor(),
					text.getCurrentTextColor());
		}
	}
}
