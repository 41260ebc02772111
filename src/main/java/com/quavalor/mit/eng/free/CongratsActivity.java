/*
 * Shows a scrollable list of fixed birthday messages below a header row and lets the user pick
 * one. onCreate builds the message array, gives it to CongratListAdapter with the row layout, adds
 * the header, then attaches the adapter and a click listener. Tapping a message row returns its
 * list position with RESULT_OK, as a decimal string in the "position" extra, and closes the
 * screen. The header takes position 0, so the first message is reported as 1. The array order must
 * match the numbered texts that EditTextActivity fills in for each position.
 */
package com.quavalor.mit.eng.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

public class CongratsActivity extends Activity{	
	/**
	 * Looked up from the listview2 layout in onCreate; it holds the header plus one row per
	 * message.
	 */
	private ListView listView2;	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before findViewById below, which searches this layout for listView2.
		setContentView(R.layout.listview2);

		// Order matters: entry n, counting from 1, is reported as position n, and EditTextActivity
		// maps that number to its own copy of the text. Adding, removing or reordering entries
		// here changes which text the editor shows.
		CongratsList[] listData = new CongratsList[] {

				new CongratsList("Flying papers, multi-colours of balloon,"
						+ "love and laughter, delicated blossom, fantastic people."
						+ " What it describes? HAPPY BIRTHDAY!"),

								new CongratsList("You are one year older now, one year bigger now, one year smarter now, "
										+ "and you are one year closer to all your wishes now. HAPPY BIRTHDAY!"),

												new CongratsList("Thinking of you and the good times we spent make me smile!"
														+ " Happy birthday to a friend who is always close to my heart!"),

																new CongratsList("It's a nice feeling when you know that someone likes you,"
																		+ " someone needs you,someone thinks about you, but"
																		+ " it feels much better when you know that"
																		+ " someone never ever forgets your birthday. HAPPY BIRTHDAY!"),

																				new CongratsList("Life is very short, so, enjoy every moment, don't lose your"
																						+" confidence - go always ahead. HAPPY BIRTHDAY!"),

																								new CongratsList("For the world, it's just another day, but for me today"
																										+" is the best day of the year! HAPPY BIRTHDAY!"),

																												new CongratsList("One tree can start a forest, one touch can show love and care,"
																														+ " one smile can start a friendship,"
																														+ " one person like you can make life worth living! HAPPY BIRTHDAY DEAR!"),

																																new CongratsList("A perfect gift for you! Absolutely no cost,"
																																		+ " non-taxable, no batteries required, silent performance,"
																																		+ " extremely personal, fully returnable! It's a SMILE from me to you on your Birthday! HAPPY BIRTHDAY!"),

																																				new CongratsList("Being young is a privilege. Being attractive"
																																						+ " a genetic gift. Being cool, that is all you. HAPPY BIRTHDAY!"),

																																								new CongratsList("Another year has passed in your life, making you even wiser"
																																										+ " and stronger. Let your age, not age your spirits. HAPPY BIRTHDAY!"),

																																												new CongratsList("Wishing you a happy and prosperous birthday and a sweet night"
																																														+" of birthday dreams. HAPPY BIRTHDAY!"),

																																																new CongratsList("Wishing you all the great things in life, hope this day will"
																																																		+" bring you an extra share of all that makes you happiest. HAPPY BIRTHDAY!"),

																																																				new CongratsList("Sending You A Birthday WISH! Wrapped With all My Love!"
																																																						+" Have a very Happy Birthday!"),

																																																								new CongratsList("Sending birthday blessings filled with love and peace and"
																																																										+" joy wishing sweetest things happen right before your eyes!"),

																																																												new CongratsList("My Darling, if I could change the alphabet I would"
																																																														+" surely place you and I in to together. Happy Birthday My Darling!"),

																																																																new CongratsList("Wish you have every day, week, months, years and centuries"
																																																																		+" filled with joy and happiness! HAPPY BIRTHDAY!"),

																																																																				new CongratsList("On your birthday forget about your past, think about present"
																																																																						+" which is going on that is your Birthday and also don\u2019t think about future"
																																																																						+ " because you just predict it. So on this day enjoy as much as you can."
																																																																						+"HAPPY BIRTHDAY!"),

																																																																								new CongratsList("My love will be always true for you, on your birthday lots of kisses"
																																																																										+" and hugs for you Happy Birthday my love!"),

																																																																												new CongratsList("Wish you have every day, week, months, years and centuries "
																																																																														+"filled with joy and happiness! HAPPY BIRTHDAY!"),

																																																																																new CongratsList("Its just another day, but this one is the best of the year!"
																																																																																		+" Happy Birthday my sweetheart!"),

																																																																																				new CongratsList("May each hour and minute be filled with delight, and your birthday"
																																																																																						+" be perfect for you! HAPPY BIRTHDAY!"),

																																																																																								new CongratsList("Some like Sunday, some like Monday, but i like your Birthday. HAPPY BIRTHDAY!"),

																																																																																										new CongratsList("How do you expect me to remember your birthday,"
																																																																																												+" when you never look any older. HAPPY BIRTHDAY!"),

																																																																																														new CongratsList("On your birthday I wish you much pleasure and joy;"
																																																																																																+"I hope all of your wishes come true. HAPPY BIRTHDAY!"),

																																																																																																		new CongratsList("Wish you a many many happy returns of the day. May God bless"
																																																																																																				+" you with health,wealth and prosperity in your life! HAPPY BIRTHDAY TO YOU!")



		};













		// Each array element becomes one row built from congrats_listview_row. The header is added
		// to the list, not to this adapter, so adapter indices are one less than the positions
		// passed to the click listener.
		CongratListAdapter adapter = new CongratListAdapter(this, R.layout.congrats_listview_row, listData);

		listView2 = (ListView) findViewById(R.id.listView2);

		// Inflated with no parent, so it is not attached here; addHeaderView inserts it as the
		// non-data row at position 0.
		View header = getLayoutInflater().inflate(R.layout.congrats_listview, null);
		// Added before setAdapter because older platform versions throw if a header is added after
		// an adapter is set.
		listView2.addHeaderView(header); 

		listView2.setAdapter(adapter);

		listView2.setClickable(true);
		// Only message rows produce a result; a header tap (position 0) is ignored and the screen
		// stays open.
		listView2.setOnItemClickListener(new OnItemClickListener(){


			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// setResult delivers this intent to whichever activity started this one for a
				// result, not to the class named here. EditTextActivity reads only the position
				// extra.
				Intent intent = new Intent(CongratsActivity.this, MainActivity.class);
				// position 0 is the header row
				if(position>0){
					// Sent as a string, so the receiver must parse it; for example, tapping the
					// third message gives position 3 and the extra "3".
					intent.putExtra("position", String.valueOf(position));		        	
					CongratsActivity.this.setResult(Activity.RESULT_OK, intent);
					// Finishing right after setResult hands the intent to the caller's
					// onActivityResult.
					CongratsActivity.this.finish();
				}
			}

		}); 





	}
}
