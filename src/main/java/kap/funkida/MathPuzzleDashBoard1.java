/*
 * Same arithmetic quiz as MathPuzzleDashBoard, but with operands requested from NumberUtilities1
 * over (2,60), while the operator still comes from NumberUtilities. createOperation shows "a op
 * b?" and stores the expected float in rightAnswer. onClick checks the typed value, adds 3 points
 * on a right answer and starts a new question. It uses the same "MYPOINT_PREF" file and "points"
 * key as MathPuzzleDashBoard, so both screens share one running score. An interstitial is shown as
 * soon as it loads, and a banner reloads on each resume.
 */
package kap.funkida;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MathPuzzleDashBoard1 extends Activity implements
		android.view.View.OnClickListener {
	Button btn_level1, btn_level2, btn_level3;
    public enum Operation {SUM, DIVISION, MULTIPLICATION, SUBSTRACT};
  
	EditText edtAnswer;
	TextView txtPoint;
	Button btnAnswer, btnNext;
	/**
	 * Counts wrong tries on the current question; reset whenever a new question is made.
	 */
	int totalattemp = 0;
	Context context;
	Typeface fontJokerMan;
	// declear AdMob
	InterstitialAd mInterstitialAd;

	/**
	 * Only createOperation writes this; onClick compares input against it.
	 */
	float rightAnswer = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.math_puzzle_dashboard);
		// // Start Interstitial Ads

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Interstitial Ads
		mInterstitialAd.loadAd(adRequest);

		// The ad shows automatically on load and can interrupt the quiz at any moment after
		// onCreate.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				showInterstitial();
			}
		});

		// // END INTERSTITIAL ADS
		
		context = this;

		btnAnswer = (Button) findViewById(R.id.btnAnswer);
		btnNext = (Button) findViewById(R.id.btnNext);
		edtAnswer = (EditText) findViewById(R.id.editAnswer);
		txtPoint = (TextView) findViewById(R.id.txtPoint);
		fontJokerMan = Typeface.createFromAsset(getAssets(), "JOKERMAN.TTF");
		txtPoint.setTypeface(fontJokerMan, Typeface.BOLD);

		// A missing score reads as 0 and displays as "0.0".
		SharedPreferences myPoint = getSharedPreferences("MYPOINT_PREF", MODE_PRIVATE);
		float point = myPoint.getFloat("points", 0);
		
		txtPoint.setText(point + "");

		btnAnswer.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		// Needs fontJokerMan and edtAnswer assigned first, which the lines above do.
		createOperation();

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnAnswer:
		{
			if(edtAnswer.getText().toString().isEmpty() || edtAnswer.getText().toString().equalsIgnoreCase(""))
			{
                Toast.makeText(getApplicationContext(), "Please enter answer first", Toast.LENGTH_SHORT).show();
			}
			else
			{
				// Parsing as a float means "5", "5.0" and "5.00" are all treated as the same
				// answer.
				float ans = Float.parseFloat(edtAnswer.getText().toString());
			// Exact equality. Division answers are truncated ints, so for 59 / 10 the right answer
			// is 5, not 5.9.
			if (ans == rightAnswer) {
				// The displayed label is the source of the running score. "12.0" becomes 15.0 and
				// is written back both to the label and to preferences.
				float point = Float.parseFloat(txtPoint.getText().toString()) + 3.0f;
				txtPoint.setText(point + "");
				SharedPreferences myPoint = getSharedPreferences("MYPOINT_PREF", MODE_PRIVATE);
				SharedPreferences.Editor editor = myPoint.edit();
				editor.putFloat("points", point);
				// Synchronous write; the shared score is on disk before the toast shows.
				editor.commit();
				Toast.makeText(getApplicationContext(), "Right answer",
						Toast.LENGTH_SHORT).show();

				createOperation();
			} else {
				Toast.makeText(getApplicationContext(), "wrong answer try again",
						Toast.LENGTH_SHORT).show();

				totalattemp++;
				// The equality check means the hint shows once, on the third miss; later misses
				// don't repeat it.
				if(totalattemp == 3)
				{
					 Toast.makeText(getApplicationContext(),"Maximum try reach Watch a video", Toast.LENGTH_SHORT).show();
				}

			}
		}
	}
			break;
		
		case R.id.btnNext:
			createOperation();
			break;
		}

	}

	private void createOperation() {
		Operation operation = generateRandOperation();
		// The operand range comes from NumberUtilities1 with (2,60), but the operator in
		// generateRandOperation still comes from NumberUtilities.
		int operand1 = NumberUtilities1.generateRandNumber(2,60);
		Log.d("operand1","error");
		int operand2 = NumberUtilities1.generateRandNumber(2,60);
		// The swap keeps operand1 >= operand2, so subtraction results are never negative.
		if (operand2 > operand1) {
			// swap two elements
			int temp = operand1;
			operand1 = operand2;
			operand2 = temp;
		}
		// The generator may return 0; never divide by it
		if (operation == Operation.DIVISION && operand2 == 0) {
			operand2 = 1;
		}
		Log.d("operand2","error");
		String operationText = String.valueOf(operand1) + " " +
				getOperationString(operation) + " " + String.valueOf(operand2)
				+ "?";
		TextView textViewOperation = (TextView) findViewById(R.id.textViewOperation);
		textViewOperation.setText(operationText);
		textViewOperation.setTypeface(fontJokerMan, Typeface.BOLD);

		edtAnswer.setText("");
		// Computed from the swapped operands, matching the question text set above.
		rightAnswer = calculateRightValue(operation, operand1, operand2);
		totalattemp = 0;
	}

	/**
	 * Integer math happens before widening to float: 45 / 7 is 6, returned as 6.0. An unmatched
	 * operation leaves 0.
	 */
	private float calculateRightValue(Operation oper, int operand1,
			int operand2) {

		float calculation = 0;
		if (oper == Operation.SUM)
			calculation = operand1 + operand2;
		else if (oper == Operation.MULTIPLICATION)
			calculation = operand1 * operand2;
		else if (oper == Operation.SUBSTRACT)
			calculation = operand1 - operand2;
		else if (oper == Operation.DIVISION)
			calculation = operand1 / operand2;
		return calculation;

	}

	/**
	 * Symbols shown between the operands. A null operation gives an empty string.
	 */
	private String getOperationString(Operation oper) {
		String operationText = "";
		if (oper == Operation.SUM)
			operationText = "+";
		else if (oper == Operation.MULTIPLICATION)
			operationText = "*";
		else if (oper == Operation.SUBSTRACT)
			operationText = "-";
		else if (oper == Operation.DIVISION)
			operationText = "/";
		return operationText;
	}

	/**
	 * Values 0 to 3 select SUM, DIVISION, MULTIPLICATION and SUBSTRACT; anything else returns
	 * null.
	 */
	private Operation generateRandOperation() {
		int rand = NumberUtilities.generateoperator();
		Operation operation = null;
		switch (rand) {
		case 0:
			operation = Operation.SUM;
			break;
		case 1:
			operation = Operation.DIVISION;
			break;
		case 2:
			operation = Operation.MULTIPLICATION;
			break;
		case 3:
			operation = Operation.SUBSTRACT;
			break;
		}
		return operation;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		AdView adViewBottom = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequestBannerBottom = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequestBannerBottom);
	}
	
	// Display the ads
		private void showInterstitial() {
			// Show the ad if it's ready
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}

}
