/*
 * Shows a grid built from the entries of the "alphabets" asset folder and speaks an "A for Apple"
 * style phrase for a chosen letter. onCreate starts the text-to-speech engine and then runs
 * AsyncLoadAlphabets, which lists the asset folder off the UI thread behind a progress dialog and
 * passes the names to AlphabetsListAdater for the grid. speakAplhabet maps a 1-based letter number
 * to its phrase and speaks it with the engine that onInit configures. A banner ad is requested on
 * each resume, and the engine is shut down in onDestroy.
 */
package kap.funkida;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.Locale;

import kap.funkida.adapter.AlphabetsListAdater;
import kap.funkida.customwidget.CustomProgressDialog;

public class Alphabets extends Activity implements TextToSpeech.OnInitListener{
	TextToSpeech text_speech;
	GridView grid_alphabets;
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alphabets);
		context  = this;
		// Engine setup is asynchronous. onInit runs once it is ready, so the pitch and rate set
		// there apply only from then on.
		text_speech = new TextToSpeech(Alphabets.this,Alphabets.this);
		
		grid_alphabets = (GridView)findViewById(R.id.grid_alphabets);
		
		// The grid has no adapter, and so shows nothing, until onPostExecute runs on the UI thread
		// with the listed names.
		new AsyncLoadAlphabets().execute();
	}
	
	/**
	 * It is a non-static inner class so it can reach grid_alphabets, getAssets() and the
	 * activity's context.
	 */
	public class AsyncLoadAlphabets extends AsyncTask<Object, Integer, Object> {
		String imeages[] = null;
		/**
		 * This initializer runs when the task is constructed. It needs context, which onCreate
		 * assigns before it calls execute(); building the task before that assignment would pass a
		 * null context.
		 */
		CustomProgressDialog dialog = new CustomProgressDialog(context);

		public AsyncLoadAlphabets() {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// A transparent background lets only the dialog's own content show.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The dialog can't be closed with back, so onPostExecute's dismiss is the only way it
			// goes away.
			dialog.setCancelable(false);
		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();
			// Runs on the UI thread before doInBackground starts, so the dialog is visible for the
			// whole listing.
			dialog.show();
		}

		@Override
		public Object doInBackground(Object... params) {
			
			String names[] = null;
			try {
				
				// This yields entry names inside the folder, not full paths. Any exception leaves
				// names null.
				names = getAssets().list("alphabets");
				
			} catch (IOException exception) {

			} catch (Exception exception) {
				
			}
			// Returned as Object; onPostExecute casts it back to String[].
			return names;

		}

		@Override
		public void onPostExecute(Object result) {
			
			super.onPostExecute(result);
			// result is null when listing threw. The grid then stays without an adapter, but the
			// dialog below is still dismissed. An empty array gives an adapter with no items.
			if(result!=null)
			{
				grid_alphabets.setAdapter(new AlphabetsListAdater(Alphabets.this, (String[]) result));
			}
			// Dismissed on both paths; otherwise the non-cancelable dialog would block the screen.
			dialog.dismiss();
		}

	}
	
	/**
	 * Letters are 1-based: 1 speaks "A for Apple" and 26 speaks "Z for Zebra". Any other value,
	 * such as 0, 27 or a negative, matches no case and speaks nothing. QUEUE_FLUSH drops any
	 * phrase still playing or queued, so a quick second call cuts off the first.
	 */
	public void speakAplhabet(int alphabet_name)
	{
		
		switch(alphabet_name)
		{   
		   case 1:
			   text_speech.speak("A for Apple",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 2:
			   text_speech.speak("B for Ball",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 3:
			   text_speech.speak("C for Cat",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 4:
			   text_speech.speak("D for Dog",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 5:
			   text_speech.speak("E for Elephant",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 6:
			   text_speech.speak("F for Five Star",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 7:
			   text_speech.speak("G for Goat",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 8:
			   text_speech.speak("H for House",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 9:
			   text_speech.speak("I for Ice Cream",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 10:
			   text_speech.speak("J for Jug",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 11:
			   text_speech.speak("K for King",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 12:
			   text_speech.speak("L for Lion",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 13:
			   text_speech.speak("M for Monkey",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 14:
			   text_speech.speak("N for Nest",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 15:
			   text_speech.speak("O for Owl",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 16:
			   text_speech.speak("P for Parrot",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 17:
			   text_speech.speak("Q for Queen",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 18:
			   text_speech.speak("R for Rabbit",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 19:
			   text_speech.speak("S for Snake",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 20:
			   text_speech.speak("T for Tiger",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 21:
			   text_speech.speak("U for Umbrella",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 22:
			   text_speech.speak("V for Vegetables",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 23:
			   text_speech.speak("W for Watch",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 24:
			   text_speech.speak("X for Xmas",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 25:
			   text_speech.speak("Y for Yak",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		   case 26:
			   text_speech.speak("Z for Zebra",TextToSpeech.QUEUE_FLUSH, null);
		       break;
		}
		
	}
	
	@Override
	public void onInit(int status) {
		// Uses the device's default locale. Pitch 1.3 is above the normal 1.0, and rate 0.7 is
		// slower than the normal 1.0.
		text_speech.setLanguage(Locale.getDefault());
		text_speech.setPitch(1.3f);
		text_speech.setSpeechRate(0.7f); 
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Swaps the default exit transition for a fade. It must follow the back handling so that
		// it applies to this exit.
		overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// A new request on every resume reloads the banner each time the activity comes back to
		// the foreground. The layout must contain R.id.adView.
		AdView adViewBottom = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequestBannerBottom = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequestBannerBottom);
	}

	@Override
	protected void onDestroy()
	{
		// Frees the speech engine's service connection made in onCreate.
		text_speech.shutdown();
		super.onDestroy();
	}

}
