/*
 * Lets the user write and style a greeting, then returns the text and chosen style to the activity
 * that started it. onCreate reads the starting font type, colour and size from intent extras,
 * loads typefaces from assets, and wires three spinners. Each spinner restyles editText1 and
 * stores its current label in a shared field. The get-text button opens CongratsActivity for a
 * result, and onActivityResult turns the returned position into one of 25 fixed messages written
 * into the editor. Save returns the text and the three stored labels with RESULT_OK; Cancel
 * returns RESULT_CANCELED with no extras.
 */
package com.quavalor.mit.eng.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class EditTextActivity extends Activity {
	/**
	 * Request code for the CongratsActivity call; onActivityResult acts only on results carrying
	 * this code.
	 */
	private final static int GET_TEXT_CREATE_CODE=77;
	String greetings[];
	String[] greetingText = null;
	String[] fontType = null;
	String[] fontSize = null;
	String[] fontColor = null;
	String[] fontStyle = null;
	/**
	 * Current colour label: seeded from the fontColor extra, replaced by the colour spinner, and
	 * sent back by Save.
	 */
	String tempColour = null;
	/**
	 * Current size label, seeded from the fontSize extra and returned by Save.
	 */
	String tempfontSize = null;
	/**
	 * Current font label, seeded from the fontType extra and returned by Save.
	 */
	String tempFontType = null;
	boolean created = false;
	/**
	 * Number of the last preset message picked, or -1 while none has been picked. Once set it
	 * never returns to -1, so a later OK result without a position extra reapplies the same
	 * message.
	 */
	int textId = -1;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edittext);

		// Each seed moves its spinner to the matching label, or to the first one without a seed,
		// and is then overwritten by that spinner's label whenever it reports a selection.
		tempColour = getIntent().getStringExtra("fontColor");
		tempfontSize = getIntent().getStringExtra("fontSize"); 
		tempFontType = getIntent().getStringExtra("fontType");


		// All typefaces are loaded up front so the listener can switch between them without
		// reading assets again. createFromAsset throws if a file is missing, which aborts
		// onCreate.
		final Typeface  Arimo = Typeface.createFromAsset(getAssets(), "fonts/Arimo-Regular-Latin.ttf"); 
		final Typeface  Neocyr = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Neocyr.ttf"); 
		final Typeface  Jura = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Jura-Light.ttf");
		final Typeface  Metro = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Metro.otf");
		final Typeface  Molot = Typeface.createFromAsset(getAssets(), "fonts/Molot.otf"); 
		final Typeface  Russo_One = Typeface.createFromAsset(getAssets(), "fonts/Russo_One.ttf");
		final Typeface  Ballpark = Typeface.createFromAsset(getAssets(), "fonts/ballpark_weiner.ttf");
		final Typeface  FFFTusj = Typeface.createFromAsset(getAssets(), "fonts/FFF_Tusj.ttf");
		final Typeface  TeXGyreTermes = Typeface.createFromAsset(getAssets(), "fonts/texgyretermes-regular.otf");
		final Typeface  Pacifico = Typeface.createFromAsset(getAssets(), "fonts/Pacifico.ttf");
		final Typeface  Windsong = Typeface.createFromAsset(getAssets(), "fonts/Windsong.ttf");
		final Typeface  Lobster = Typeface.createFromAsset(getAssets(), "fonts/Lobster_1.3.otf");




		// FONT TYPE SPINNER

		fontType = new String[] {"Arimo", "Ballpark", "FFFTusj", "Jura" ,"Lobster",
				"Metro", "Molot", "Neocyr", "Pacifico", "Texgyretermes","Windsong" };

		// These labels are both what the spinner shows and what the listener compares against. A
		// label must match one of the listener's string tests exactly for the typeface to change.
		ArrayAdapter<String> adapterFontType = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item,
				fontType);
		Spinner spinner_font_type = (Spinner) findViewById(R.id.spinner_font_type);

		spinner_font_type.setAdapter(adapterFontType);
		// getPosition returns -1 for a label not in the array, including a null extra, and
		// Math.max turns that into 0. For example, "Lobster" selects index 4, while a missing
		// extra selects "Arimo".
		spinner_font_type.setSelection(Math.max(0, adapterFontType.getPosition(tempFontType)));

		spinner_font_type.setOnItemSelectedListener(
				new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						EditText edt = (EditText)findViewById(R.id.editText1);
						// While no preset has been picked, every font-type selection replaces the
						// text with the default greeting, discarding anything typed. Once textId
						// is set, the text is kept.
						if(textId == -1){
						edt.setText("Happy birthday!");
						}

						// Stored before styling, so Save returns the label even when no branch
						// below matches it.
						tempFontType = fontType[position];
						
						// A label with no branch here leaves the current typeface unchanged.
						if("Neocyr".equals(tempFontType)){
							edt.setTypeface(Neocyr);
						}else if("Metro".equals(tempFontType)){
							edt.setTypeface(Metro);
						}
						else if("Molot".equals(tempFontType)){
							edt.setTypeface(Molot);
						}
						else if("Russo_One".equals(tempFontType)){
							edt.setTypeface(Russo_One);
						}
						else if("Jura".equals(tempFontType)){
							edt.setTypeface(Jura);
						}
						else if("Ballpark".equals(tempFontType)){
							edt.setTypeface(Ballpark);
						}

						else if("Arimo".equals(tempFontType)){
							edt.setTypeface(Arimo);
						}

						else if("FFFTusj".equals(tempFontType)){
							edt.setTypeface(FFFTusj);
						}

						else if("Texgyretermes".equals(tempFontType)){
							edt.setTypeface(TeXGyreTermes);
						}

						else if("Lobster".equals(tempFontType)){
							edt.setTypeface(Lobster);
						}
						else if("Pacifico".equals(tempFontType)){
							edt.setTypeface(Pacifico);
						}

						else if("Windsong".equals(tempFontType)){
							edt.setTypeface(Windsong);
						}



					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});




		// FONT COLOR SPINNER

		fontColor = new String[] {"Black","Azure","Purple","Blue","Gray",
				"Yellow","Red","Green","White" };

		ArrayAdapter<String> adapterFontColor = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item,
				fontColor);
		Spinner spinner_font_color = (Spinner) findViewById(R.id.spinner_font_color);

		spinner_font_color.setAdapter(adapterFontColor);
		// A fontColor extra of "Red" selects index 6; an unknown or null one falls back to index
		// 0, "Black".
		spinner_font_color.setSelection(Math.max(0, adapterFontColor.getPosition(tempColour)));

		spinner_font_color.setOnItemSelectedListener(
				new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {

						EditText edt = (EditText)findViewById(R.id.editText1);

						// Indexes fontColor directly, so the array must stay the one given to
						// adapterFontColor.
						tempColour=fontColor[position];

						// This chain decides the colour, not the label's name: for example,
						// "Azure" gives Color.BLUE and "Blue" gives Color.CYAN. Changing a label
						// requires changing its branch too.
						if("Black".equals(tempColour)){
							edt.setTextColor(Color.BLACK);
						}else if("Azure".equals(tempColour)){
							edt.setTextColor(Color.BLUE);
						}
						else if("Purple".equals(tempColour)){
							edt.setTextColor(Color.MAGENTA);
						}
						else if("Blue".equals(tempColour)){
							edt.setTextColor(Color.CYAN);
						}
						else if("Gray".equals(tempColour)){
							edt.setTextColor(Color.GRAY);
						}
						else if("Yellow".equals(tempColour)){
							edt.setTextColor(Color.YELLOW);
						}
						else if("Red".equals(tempColour)){
							edt.setTextColor(Color.RED);
						}
						else if("Green".equals(tempColour)){
							edt.setTextColor(Color.GREEN);
						}else if("White".equals(tempColour)){
							edt.setTextColor(Color.WHITE);
						}



					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});





		// FONT SIZE SPINNER

		fontSize = new String[] {"12","16","18","22","24" };

		ArrayAdapter<String> adapterFontSize = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item,
				fontSize);
		Spinner spinner_font_size = (Spinner) findViewById(R.id.spinner_font_size);

		spinner_font_size.setAdapter(adapterFontSize);
		// A size extra not in the list, for example "20", falls back to index 0, "12".
		spinner_font_size.setSelection(Math.max(0, adapterFontSize.getPosition(tempfontSize)));

		spinner_font_size.setOnItemSelectedListener(
				new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {

						EditText edt = (EditText)findViewById(R.id.editText1);


						tempfontSize = fontSize[position];

						// setTextSize with one argument uses scaled pixels, so "18" gives 18sp
						// text that follows the user's font scale.
						if("12".equals(tempfontSize)){
							edt.setTextSize(12);
						}
						else if("16".equals(tempfontSize)){
							edt.setTextSize(16);
						}
						else if("18".equals(tempfontSize)){
							edt.setTextSize(18);
						}
						else if("22".equals(tempfontSize)){
							edt.setTextSize(22);
						}
						else if("24".equals(tempfontSize)){
							edt.setTextSize(24);
						}



					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});



		Button GetTextButton = (Button) findViewById(R.id.buttonGT);
		GetTextButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EditTextActivity.this, CongratsActivity.class);            
				// The reply arrives in onActivityResult with this request code.
				startActivityForResult(intent, GET_TEXT_CREATE_CODE);


			}});


		Button button = (Button)findViewById(R.id.buttonsave);
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				EditText edt = (EditText)findViewById(R.id.editText1);
				Intent intent = new Intent();
				// The style extras carry spinner labels such as "Lobster", "Red" or "18", not
				// typeface objects, colour ints or numbers. A field whose spinner never reported a
				// selection still holds the incoming extra, which may be null.
				intent.putExtra("fontText", edt.getText().toString());				
				intent.putExtra("fontType", tempFontType);
				intent.putExtra("fontColor", tempColour);
				intent.putExtra("fontSize", tempfontSize);
				

				// Finishing after setResult hands these extras to the caller's onActivityResult.
				EditTextActivity.this.setResult(Activity.RESULT_OK, intent);
				EditTextActivity.this.finish();
			}
		});


		Button buttoncancel = (Button)findViewById(R.id.buttoncancel);
		buttoncancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {


				Intent intent = new Intent();
				// The empty intent means the caller gets neither text nor style back.
				EditTextActivity.this.setResult(Activity.RESULT_CANCELED, intent);
				EditTextActivity.this.finish();
			}			

		});
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == GET_TEXT_CREATE_CODE) {

			// Only RESULT_OK changes the text; leaving CongratsActivity with Back yields
			// RESULT_CANCELED and keeps the editor as it was.
			if (resultCode == Activity.RESULT_OK) {
				EditText edt = (EditText)findViewById(R.id.editText1);
				// CongratsActivity sends the position as a decimal string, so it is parsed here;
				// Integer.valueOf throws on a non-numeric value.
				if (data.hasExtra("position")){
					textId = Integer.valueOf(data.getStringExtra("position"));
				}
				
				// Numbers 1 to 25 follow the order of CongratsActivity's list, where the header
				// takes position 0. For example, tapping its third message yields 3 and the
				// "Thinking of you" text. Any other number leaves the text unchanged.
				if(textId == 1){
					edt.setText("Flying papers, multi-colours of balloon,"
							+ "love and laughter, delicated blossom, fantastic people."
							+ " What it describes? HAPPY BIRTHDAY!");}
				else if(textId == 2){
					edt.setText("You are one year older now, one year bigger now, one year smarter now, "
							+ "and you are one year closer to all your wishes now. HAPPY BIRTHDAY!");}
				else if(textId == 3){
					edt.setText("Thinking of you and the good times we spent make me smile!"
							+ " Happy birthday to a friend who is always close to my heart!");}
				else if(textId == 4){
					edt.setText("It's a nice feeling when you know that someone likes you,"
							+ " someone needs you,someone thinks about you, but"
							+ " it feels much better when you know that"
							+ " someone never ever forgets your birthday. HAPPY BIRTHDAY!");}
				else if(textId == 5){
					edt.setText("Life is very short, so, enjoy every moment, don't lose your"
							+" confidence - go always ahead. HAPPY BIRTHDAY!");}
				else if(textId == 6){
					edt.setText("For the world, it's just another day, but for me today"
							+" is the best day of the year! HAPPY BIRTHDAY!");}
				else if(textId == 7){
					edt.setText("One tree can start a forest, one touch can show love and care,"
							+ " one smile can start a friendship,"
							+ " one person like you can make life worth living! HAPPY BIRTHDAY DEAR!");}

				else if(textId == 8){
					edt.setText("A perfect gift for you! Absolutely no cost,"
							+ " non-taxable, no batteries required, silent performance,"
							+ " extremely personal, fully returnable! It's a SMILE from me to you on your Birthday! Happy Birthday!");}

				else if(textId == 9){
					edt.setText("Being young is a privilege. Being attractive"
							+ " a genetic gift. Being cool, that is all you. HAPPY BIRTHDAY!");}
				else if(textId == 10){
					edt.setText("Another year has passed in your life, making you even wiser"
							+ " and stronger. Let your age, not age your spirits. HAPPY BIRTHDAY! ");}


				else if(textId == 11){
					edt.setText("Wishing you a happy and prosperous birthday and a sweet night"
							+" of birthday dreams. HAPPY BIRTHDAY!");}
				else if(textId == 12){
					edt.setText("Wishing you all the great things in life, hope this day will"
							+" bring you an extra share of all that makes you happiest. HAPPY BIRTHDAY!");}
				else if(textId == 13){
					edt.setText("Sending You A Birthday WISH! Wrapped With"
							+" All My Love! Have A Very Happy Birthday!");}
				else if(textId == 14){
					edt.setText("Sending birthday blessings filled with love and peace and"
							+" joy wishing sweetest things happen right before your eyes!"
							+ "  HAPPY BIRTHDAY! ");}
				else if(textId == 15){
					edt.setText("My Darling, if I could change the alphabet I would"
							+" surely place you and I in to together. Happy Birthday My Darling!");}
				else if(textId == 16){
					edt.setText("Wish you have every day, week, months, years and centuries"
							+" filled with joy and happiness! HAPPY BIRTHDAY!");}

				else if(textId == 17){
					edt.setText("On your birthday forget about your past, think about present"
							+" which is going on that is your Birthday and also don\u2019t think about future"
							+ " because you just predict it. So on this day enjoy as much as you can."
							+" HAPPY BIRTHDAY!");}
				else if(textId == 18){
					edt.setText("My love will be always true for you, on your birthday lots of kisses"
							+" and hugs for you Happy Birthday my love!");}
				else if(textId == 19){
					edt.setText("Wish you have every day, week, months, years and centuries "
							+"filled with joy and happiness! HAPPY BIRTHDAY!");}
				else if(textId == 20){
					edt.setText("Its just another day, but this one is the best of the year!"
							+" Happy Birthday my sweetheart!");}
				else if(textId == 21){
					edt.setText("May each hour and minute be filled with delight, and your birthday"
							+" be perfect for you! HAPPY BIRTHDAY!");}

				else if(textId == 22){
					edt.setText("Some like Sunday, some like Monday, but i like your Birthday. HAPPY BIRTHDAY!");}
				else if(textId == 23){
					edt.setText("How do you expect me to remember your birthday,"
							+" when you never look any older. HAPPY BIRTHDAY!");}
				else if(textId == 24){
					edt.setText("On your birthday I wish you much pleasure and joy;"
							+"I hope all of your wishes come true. HAPPY BIRTHDAY!");}
				else if(textId == 25){
					edt.setText("Wish you a many many happy returns of the day. May God bless"
							+" you with health,wealth and prosperity in your life! HAPPY BIRTHDAY TO YOU!");}



			}
		}	
		}	      	

}
