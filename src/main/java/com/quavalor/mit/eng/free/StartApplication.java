/*
 * Shows a list of seventeen card thumbnails with labels below a header row, and shows a long hint
 * toast on first display. Tapping a card starts MainActivity with the tapped row's position as a
 * string extra. Because the header takes position 0, each card's position matches its card number.
 * When the activity finishes, the whole process exits.
 */
package com.quavalor.mit.eng.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

public class StartApplication extends Activity {
	private ListView listView1;
	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainlist);
		
		Toast.makeText(StartApplication.this, 
				"You may move with the use of fingers the text, stretch and move photo in the frame (after capturing)", 
                Toast.LENGTH_LONG).show();
		
		// Array order sets row order, so Card №3 sits at list position 3 once the header is
		// counted.
		ECardList[] listData = new ECardList[] {
				new ECardList(R.drawable.icc1_small, "Card №1"),
				new ECardList(R.drawable.icc2_small, "Card №2"),
				new ECardList(R.drawable.icc3_small, "Card №3"),
				new ECardList(R.drawable.icc4_small, "Card №4"),
				new ECardList(R.drawable.icc5_small, "Card №5"),
				new ECardList(R.drawable.icc6_small, "Card №6"),
				new ECardList(R.drawable.icc7_small, "Card №7"),
				new ECardList(R.drawable.icc8_small, "Card №8"),
				new ECardList(R.drawable.icc9_small, "Card №9"),
				new ECardList(R.drawable.icc_10_small, "Card №10"),
				new ECardList(R.drawable.icc11_small, "Card №11"),
				new ECardList(R.drawable.icc12_small, "Card №12"),
				new ECardList(R.drawable.icc13_small, "Card №13"),
				new ECardList(R.drawable.icc14_small, "Card №14"),
				new ECardList(R.drawable.icc15_small, "Card №15"),
				new ECardList(R.drawable.icc16_small, "Card №16"),	
				new ECardList(R.drawable.icc17_small, "Card №17")	
				
		};
		
		// The adapter builds each row from listview_item_row, filled from the matching listData
		// entry.
		ECardListAdapter adapter = new ECardListAdapter(this, R.layout.listview_item_row, listData);
		
		listView1 = (ListView)findViewById(R.id.listView1);
		
		View header = getLayoutInflater().inflate(R.layout.listview_header_row, null);
		
		// The header is added before setAdapter, which older Android versions require for header
		// views.
		listView1.addHeaderView(header);
		
		listView1.setAdapter(adapter);
		listView1.setClickable(true);

        
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, 
                                     int position, long id) {
            	
            	
            	Intent intent = new Intent(StartApplication.this, MainActivity.class);
            	
            	// position 0 is the header row
            	if (position>0){ 
            	    // The position is sent as a string, not an int, so MainActivity must read it
            	    // with getStringExtra; tapping Card №5 sends "5".
            	    intent.putExtra("position", String.valueOf(position));
            	    startActivity(intent);
                     }

            }
        });

}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Leaving the list kills the process; a rotation or a system destroy only recreates it.
		if (isFinishing()) {
			System.gc();
			System.runFinalizersOnExit(true);
			System.exit(0);
		}
	}
}
