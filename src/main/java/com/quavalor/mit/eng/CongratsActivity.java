/*
 * Shows a fixed set of birthday congratulation texts in a list under an inflated header and hands
 * the chosen one back to the activity that started it for a result. Each text is wrapped in a
 * CongratsList and passed, with a row layout, to CongratListAdapter. A tap on a text row sends the
 * row's list position as the string extra "position" and finishes with RESULT_OK. EditTextActivity
 * turns that number back into its own copy of the text, so the order of the texts here is part of
 * that exchange.
 */
package com.quavalor.mit.eng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavalor.mit.eng.free.R;

public class CongratsActivity extends Activity {

	private ListView listView2;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview2);
		
		// The array order sets the numbering the caller receives. The header sits at position 0,
		// so element 0 is tapped at position 1 and element 24 at position 25. EditTextActivity
		// keys its texts to the same numbers 1 to 25, so inserting, removing or reordering entries
		// here changes which text the editor shows.
		CongratsList[] listData = new CongratsList[] {
				
				
				
				new CongratsList(
					"Flying papers, multi-colours of balloon,love and " +
					"laughter, delicated blossom, fantastic people. " +
					"What it describes? HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"You are one year older now, one year bigger now, " +
					"one year smarter now, and you are one year closer to " +
					"all your wishes now. HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Thinking of you and the good times we spent make me smile! " +
					"Happy birthday to a friend who is always close to my heart!"),
				
				
				new CongratsList(
					"It's a nice feeling when you know that someone likes you, " +
					"someone needs you,someone thinks about you, but it feels " +
					"much better when you know that someone never ever forgets " +
					"your birthday. HAPPY BIRTHDAY!"),
					
					
				new CongratsList(
					"Life is very short, so, enjoy every moment, " +
					"don't lose your confidence - go always ahead. HAPPY BIRTHDAY!"),
				
				
				new CongratsList(
					"For the world, it's just another day, but for me today is the " +
					"best day of the year! HAPPY BIRTHDAY!"),
					
					
				new CongratsList(
					"One tree can start a forest, one touch can show love and care, " +
					"one smile can start a friendship, one person like you can make " +
					"life worth living! HAPPY BIRTHDAY DEAR!"),
					
					
				new CongratsList(
					"A perfect gift for you! Absolutely no cost, non-taxable, no " +
					"batteries required, silent performance, extremely personal, " +
					"fully returnable! It's a SMILE from me to you on your Birthday! " +
					"HAPPY BIRTHDAY!"),
				
				
				new CongratsList(
					"Being young is a privilege. Being attractive a genetic gift. " +
					"Being cool, that is all you. HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Another year has passed in your life, making you even wiser and stronger. " +
					"Let your age, not age your spirits. HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Wishing you a happy and prosperous birthday and a sweet night of birthday dreams. " +
					"HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Wishing you all the great things in life, hope this day will bring you an extra share " +
					"of all that makes you happiest. HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Sending You A Birthday WISH! Wrapped With all My Love! Have a very Happy Birthday!"),
				
				new CongratsList(
					"Sending birthday blessings filled with love and peace and joy wishing sweetest things happen right before your eyes!"),
				
				new CongratsList(
					"My Darling, if I could change the alphabet I would surely place you and I in to together. Happy Birthday My Darling!"),
				
				new CongratsList(
					"Wish you have every day, week, months, years and centuries filled with joy and happiness! HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"On your birthday forget about your past, think about present which is going on that is your Birthday and also don\u2019t think about future because you just predict it. So on this day enjoy as much as you can.HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"My love will be always true for you, on your birthday lots of kisses and hugs for you Happy Birthday my love!"),
				
				new CongratsList(
					"Wish you have every day, week, months, years and centuries filled with joy and happiness! HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Its just another day, but this one is the best of the year! Happy Birthday my sweetheart!"),
				
				new CongratsList(
					"May each hour and minute be filled with delight, and your birthday be perfect for you! HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Some like Sunday, some like Monday, but i like your Birthday. HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"How do you expect me to remember your birthday, when you never look any older. HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"On your birthday I wish you much pleasure and joy;I hope all of your wishes come true. HAPPY BIRTHDAY!"),
				
				new CongratsList(
					"Wish you a many many happy returns of the day. May God bless you with health,wealth and prosperity in your life! HAPPY BIRTHDAY TO YOU!")
				
				
		};

		// The adapter gets this activity as context, the row layout used for each item and the
		// array built above.
		CongratListAdapter adapter = new CongratListAdapter(this,
				R.layout.congrats_listview_row, listData);

		// The list lives in the listview2 layout, so setContentView must run first or findViewById
		// finds nothing.
		listView2 = (ListView) findViewById(R.id.listView2);

		// inflate the header
		View header = getLayoutInflater().inflate(R.layout.congrats_listview,
				null);

		// add the header
		listView2.addHeaderView(header);

		// The header is added before setAdapter, which older platform versions require. Once
		// added, it shifts every data row's position up by one.
		listView2.setAdapter(adapter);
		listView2.setClickable(true);

		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The intent only carries the extra back through setResult, and nothing here
				// starts the named class.
				Intent intent = new Intent(CongratsActivity.this,
						MainActivity.class);

				// Position 0 is the header, so tapping it does nothing and the list stays open.
				// For example, tapping the third text arrives as position 3 and is sent as "3".
				if (position > 0) {
					intent.putExtra("position", String.valueOf(position));// Passing position of
														// selected item

					setResult(Activity.RESULT_OK, intent);
					// Finishing right after setResult delivers the intent to the caller's
					// onActivityResult. Leaving with Back instead keeps the default
					// RESULT_CANCELED, which EditTextActivity ignores.
					finish();
				}
			}
		});
	}
}
