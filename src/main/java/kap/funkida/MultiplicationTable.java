/*
 * Shows a ten-line multiplication table in txt_mult_table for a chosen number, starting with the
 * table of 1. The number comes either from one of ten shortcut labels for 1 to 10 or from
 * edt_number, read when the Done key or btn_go is used. Both typed paths take the same steps:
 * empty or unparseable input puts focus back on the field, otherwise the table is shown and the
 * soft keyboard hidden. generateTable builds the text, and a banner ad reloads on each resume.
 */
package kap.funkida;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MultiplicationTable extends Activity implements View.OnClickListener{
	
	Context context;
	TextView txt_one, txt_two, txt_three, txt_four, txt_five, txt_six, 
	txt_seven, txt_eight, txt_nine, txt_ten, txt_mult_table;
	Typeface fontJokerMan;
	ImageButton btn_go;
	EditText edt_number;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multiplication_table);
		context=this;
		
		// Loaded once here and shared by the input field, the table and all ten labels.
		fontJokerMan = Typeface.createFromAsset(getAssets(), "JOKERMAN.TTF");
		
		edt_number= (EditText)findViewById(R.id.edt_number);
		edt_number.setTypeface(fontJokerMan);
		btn_go= (ImageButton)findViewById(R.id.btn_go);
		btn_go.setOnClickListener(this);
		
		txt_mult_table= (TextView)findViewById(R.id.txt_mult_table);
		txt_mult_table.setTypeface(fontJokerMan,Typeface.BOLD);
		
		// Acts only on IME_ACTION_DONE; other editor actions pass through with nothing done.
		edt_number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            if (actionId == EditorInfo.IME_ACTION_DONE) {
	            	if(edt_number.getText().toString().length()>0){
		            	try {
		            		// parseInt also accepts a leading minus sign, e.g. "-4" gives lines
		            		// such as "-4 X 2 = -8".
		            		txt_mult_table.setText(generateTable(Integer.parseInt(edt_number.getText().toString())));
		            	} catch (NumberFormatException e) {
		            		// Too many digits for an int: focus goes back to the field, as when it is empty.
		            		edt_number.requestFocus();
		            		edt_number.setSelected(true);
		            		return false;
		            	}
		            	// Reached only after a table was shown; HIDE_NOT_ALWAYS leaves in place a
		            	// keyboard the user opened explicitly.
		            	InputMethodManager inputManager = (InputMethodManager)
		       			          getSystemService(Context.INPUT_METHOD_SERVICE); 
		                      inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? 
		                      null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	            	}else{
	            		edt_number.requestFocus();
	            		edt_number.setSelected(true);
	            	}
	            }
	            // Returning false in every branch lets the system still apply its own Done
	            // handling.
	            return false;
	        }
	    });
	    
		// Each label is tied to its own number in onClick, so these ids must match the cases
		// there.
		txt_one= (TextView)findViewById(R.id.txt_one);
		txt_two= (TextView)findViewById(R.id.txt_two);
		txt_three= (TextView)findViewById(R.id.txt_three);
		txt_four= (TextView)findViewById(R.id.txt_four);
		txt_five= (TextView)findViewById(R.id.txt_five);
		txt_six= (TextView)findViewById(R.id.txt_six);
		txt_seven= (TextView)findViewById(R.id.txt_seven);
		txt_eight= (TextView)findViewById(R.id.txt_eight);
		txt_nine= (TextView)findViewById(R.id.txt_nine);
		txt_ten= (TextView)findViewById(R.id.txt_ten);
		
		txt_one.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_two.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_three.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_four.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_five.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_six.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_seven.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_eight.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_nine.setTypeface(fontJokerMan,Typeface.BOLD);
		txt_ten.setTypeface(fontJokerMan,Typeface.BOLD);
		
		txt_one.setOnClickListener(this);
		txt_two.setOnClickListener(this);
		txt_three.setOnClickListener(this);
		txt_four.setOnClickListener(this);
		txt_five.setOnClickListener(this);
		txt_six.setOnClickListener(this);
		txt_seven.setOnClickListener(this);
		txt_eight.setOnClickListener(this);
		txt_nine.setOnClickListener(this);
		txt_ten.setOnClickListener(this);
		// The table for 1 is shown before any input.
		txt_mult_table.setText(generateTable(1));
	}

	@Override
	public void onClick(View v) {
		// Used only by the btn_go branch.
		InputMethodManager inputManager;
		switch(v.getId()){
			case R.id.txt_one:
				txt_mult_table.setText(generateTable(1));
				break;
			case R.id.txt_two:
				txt_mult_table.setText(generateTable(2));
				break;
			case R.id.txt_three:
				txt_mult_table.setText(generateTable(3));
				break;
			case R.id.txt_four:
				txt_mult_table.setText(generateTable(4));
				break;
			case R.id.txt_five:
				txt_mult_table.setText(generateTable(5));
				break;
			case R.id.txt_six:
				txt_mult_table.setText(generateTable(6));
				break;
			case R.id.txt_seven:
				txt_mult_table.setText(generateTable(7));
				break;
			case R.id.txt_eight:
				txt_mult_table.setText(generateTable(8));
				break;
			case R.id.txt_nine:
				txt_mult_table.setText(generateTable(9));
				break;
			case R.id.txt_ten:
				txt_mult_table.setText(generateTable(10));
				break;
			// Same steps as the Done-key handler in onCreate; a change to one needs the same
			// change in the other.
			case R.id.btn_go:
				if(edt_number.getText().toString().length()>0){
		        	try {
		        		txt_mult_table.setText(generateTable(Integer.parseInt(edt_number.getText().toString())));
		        	} catch (NumberFormatException e) {
		        		// Too many digits for an int: focus goes back to the field, as when it is empty.
		        		edt_number.requestFocus();
		        		edt_number.setSelected(true);
		        		// Leaves the switch at once, so the keyboard is not hidden and the field
		        		// keeps focus for a corrected entry.
		        		break;
		        	}
		        	inputManager = (InputMethodManager)
		  			          getSystemService(Context.INPUT_METHOD_SERVICE); 
		              inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? 
		                 null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);                  
		        }else{
		        	edt_number.requestFocus();
		    		edt_number.setSelected(true);
	            }
				break;
		}
	}
	
	/**
	 * Builds ten lines, each ending in a newline. For 7 it gives "7 X 1 = 7" through "7 X 10 =
	 * 70". The products are longs, so no int value overflows.
	 */
	public String generateTable(int value){
		String response= "";
		for(int i=1; i<=10; i++){
			// Casting to long keeps every product exact, e.g. 2147483647 X 10 = 21474836470.
			response += String.valueOf(value)+" X "+String.valueOf(i)+" = "+String.valueOf((long) value * i)+"\n";
		}
		return response;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	 }
	
	@Override
	protected void onResume() {
		super.onResume();
		// A new banner request is made on every resume, not only the first.
		AdView adViewBottom = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequest);
	}
	
}
