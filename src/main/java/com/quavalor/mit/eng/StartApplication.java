/*
 * Opens with a usage hint, then lists the available card designs under a header, each row showing
 * a small drawable and a numbered title. Tapping a card starts MainActivity with the row's list
 * position as the string extra "position". Numbering starts at 1 because the header takes position
 * 0. When this activity is finishing for good, onDestroy ends the whole process.
 */
package com.quavalor.mit.eng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.quavalor.mit.eng.free.R;

public class StartApplication extends Activity {

	private ListView listView1;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainlist);

		// The hint toast appears on every onCreate, including when the activity is recreated after
		// a configuration change.
		Toast.makeText(
				this,
				"You may move with the use of fingers the text, stretch and move photo in the frame (after capturing)",
				Toast.LENGTH_LONG).show();

		// cards shown in the list
		ECardList[] listData = new ECardList[] {

				new ECardList(R.drawable.icc1_small, "Card \u21161"),
				new ECardList(R.drawable.icc2_small, "Card \u21162"),
				new ECardList(R.drawable.icc3_small, "Card \u21163"),
				new ECardList(R.drawable.icc4_small, "Card \u21164"),
				new ECardList(R.drawable.icc5_small, "Card \u21165"),
				new ECardList(R.drawable.icc6_small, "Card \u21166"),
				new ECardList(R.drawable.icc7_small, "Card \u21167"),
				new ECardList(R.drawable.icc8_small, "Card \u21168"),
				new ECardList(R.drawable.icc9_small, "Card \u21169"),
				new ECardList(R.drawable.icc_10_small, "Card \u211610"),
				new ECardList(R.drawable.icc11_small, "Card \u211611"),
				new ECardList(R.drawable.icc12_small, "Card \u211612"),
				new ECardList(R.drawable.icc13_small, "Card \u211613"),
				new ECardList(R.drawable.icc14_small, "Card \u211614"),
				new ECardList(R.drawable.icc15_small, "Card \u211615"),
				new ECardList(R.drawable.icc16_small, "Card \u211616"),
				new ECardList(R.drawable.icc17_small, "Card \u211617"),

		};

		// The array order sets the numbers MainActivity receives: element 0 arrives as position 1
		// and element 16 as position 17.
		ECardListAdapter adapter = new ECardListAdapter(this,
				R.layout.listview_item_row, listData);

		listView1 = (ListView) findViewById(R.id.listView1);

		// inflate the header
		View header = getLayoutInflater().inflate(
				R.layout.listview_header_row, null);

		// add the header
		listView1.addHeaderView(header);
		listView1.setAdapter(adapter);
		listView1.setClickable(true);

		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent(StartApplication.this,
						MainActivity.class);

				// A tap on the header is ignored, while tapping the fifth card sends "5".
				// startActivity is used rather than startActivityForResult, so this list stays
				// beneath MainActivity in the back stack.
				if (position > 0) {
					intent.putExtra("position", String.valueOf(position));// Passing position of
														// selected item
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {

		// super.onDestroy runs first, because System.exit below never returns.
		super.onDestroy();

		// When the list is left, not recreated, ends the whole process right after this activity is
		// destroyed. Nothing after System.exit runs, and other activities in the process end with it.
		if (isFinishing()) {
			System.gc();
			System.runFinalizersOnExit(true);
			System.exit(0);
		}
	}
}
