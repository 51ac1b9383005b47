/*
 * Runs an arithmetic quiz screen: createOperation draws an operator and two operands, shows the
 * question and stores its answer in rightAnswer, and onClick checks typed answers against it. A
 * correct answer adds 3 to the score shown in txtPoint and saves it under "points" in the
 * MYPOINT_PREF preferences, which onCreate reads back at start. Each new question resets the
 * wrong-attempt count. An interstitial ad is loaded in onCreate and shown as soon as it finishes
 * loading, and a banner ad reloads on every resume.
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

public class MathPuzzleDashBoard2 extends Activity implements View.OnClickListener {
	Button btnAnswer, btnNext;
	EditText edtAnswer;
	Typeface fontJokerMan;
	Context context;
	TextView txtPoint;
	InterstitialAd mInterstitialAd;

	Button btn_level1, btn_level2, btn_level3;

	/**
	 * Wrong answers given to the current question; createOperation sets it back to 0 for each new
	 * one.
	 */
	int totalattemp = 0;
	/**
	 * Expected answer of the question on screen, set by createOperation; onClick compares the
	 * typed value against it with exact float equality.
	 */
	float rightAnswer = 0;

	/**
	 * generateRandOperation maps 0 to SUM, 1 to DIVISION, 2 to MULTIPLICATION and 3 to SUBSTRACT,
	 * so this order does not decide the mapping.
	 */
	public enum Operation {
		SUM, DIVISION, MULTIPLICATION, SUBSTRACT
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnAnswer:
			if (edtAnswer.getText().toString().isEmpty()
					|| edtAnswer.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(
						getApplicationContext(),
						"Please enter answer first", Toast.LENGTH_SHORT).show();
			} else {
				float ans = Float.parseFloat(edtAnswer.getText().toString());
				if (ans == rightAnswer) {
					// The score lives in the label text itself: it is read back, raised by 3 and
					// written again, e.g. "6.0" becomes 9.0, then commit saves it synchronously
					// before the next question is drawn.
					float point = Float.parseFloat(txtPoint.getText()
							.toString()) + 3;
					txtPoint.setText(String.valueOf(point));
					SharedPreferences pref = getSharedPreferences(
							"MYPOINT_PREF", MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putFloat("points", point);
					editor.commit();
					
					Toast.makeText(getApplicationContext(), "Right answer",
							Toast.LENGTH_SHORT).show();
					createOperation();
				} else {
					Toast.makeText(getApplicationContext(),
							"wrong answer try again", Toast.LENGTH_SHORT)
							.show();
					totalattemp++;
					// The notice appears only when the count reaches exactly 3, not on later
					// misses; the question stays until it is answered or Next is pressed.
					if (totalattemp == 3) {
						Toast.makeText(getApplicationContext(),
								"Maximum try reach Watch a video",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
			break;

		case R.id.btnNext:
			createOperation();
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.math_puzzle_dashboard);

		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Shows the interstitial as soon as loading finishes, so it can appear over the
				// quiz at any point after start.
				showInterstitial();
			}
		});
		
		context = this;
		btnAnswer = (Button) findViewById(R.id.btnAnswer);
		btnNext = (Button) findViewById(R.id.btnNext);
		edtAnswer = (EditText) findViewById(R.id.editAnswer);
		txtPoint = (TextView) findViewById(R.id.txtPoint);
		fontJokerMan = Typeface.createFromAsset(getAssets(), "JOKERMAN.TTF");
		txtPoint.setTypeface(fontJokerMan, Typeface.BOLD);

		SharedPreferences prefs = getSharedPreferences("MYPOINT_PREF", MODE_PRIVATE);
		float point = prefs.getFloat("points", 0);
		txtPoint.setText(String.valueOf(point));

		btnAnswer.setOnClickListener(this);
		btnNext.setOnClickListener(this);

		// Must come after the views and fontJokerMan are set above, since createOperation uses
		// both.
		createOperation();
	}
	
	private void createOperation() {
		Operation operation = generateRandOperation();

		// Both operands come from NumberUtilities2, so they lie in [0, 90) whatever bounds are
		// passed.
		int operand1 = NumberUtilities2.generateRandNumber(2, 90);
		Log.d("operand1", "error");
		int operand2 = NumberUtilities2.generateRandNumber(2, 90);
		// Putting the larger value first keeps subtraction non-negative, e.g. 12 and 40 become 40
		// - 12 = 28.
		if (operand2 > operand1) {
			int temp = operand1;
			operand1 = operand2;
			operand2 = temp;
		}
		// The generator may return 0; never divide by it
		if (operation == Operation.DIVISION && operand2 == 0) {
			operand2 = 1;
		}
		Log.d("operand2", "error");
		String operationText = String.valueOf(operand1) + " "
				+ getOperationString(operation) + " " + String.valueOf(operand2)
				+ "?";
		TextView textViewOperation = (TextView) findViewById(R.id.textViewOperation);
		textViewOperation.setText(operationText);
		textViewOperation.setTypeface(fontJokerMan, Typeface.BOLD);
		edtAnswer.setText("");
		rightAnswer = calculateRightValue(operation, operand1, operand2);

		totalattemp = 0;
	}
	
	/**
	 * Applies oper to the operands in that order; for DIVISION, 17 and 5 give 3, because the ints
	 * are divided before the result is stored as a float.
	 */
	private float calculateRightValue(Operation oper, int operand1, int operand2) {
		float calculation = 0;
		if (oper == Operation.SUM) {
			calculation = operand1 + operand2;
		} else if (oper == Operation.MULTIPLICATION) {
			calculation = operand1 * operand2;
		} else if (oper == Operation.SUBSTRACT) {
			calculation = operand1 - operand2;
		} else if (oper == Operation.DIVISION) {
			// integer division: the expected answer is truncated
			calculation = operand1 / operand2;
		}
		return calculation;
	}

	private String getOperationString(Operation oper) {
		String operationText = "";
		if (oper == Operation.SUM) {
			operationText = "+";
		} else if (oper == Operation.MULTIPLICATION) {
			operationText = "*";
		} else if (oper == Operation.SUBSTRACT) {
			operationText = "-";
		} else if (oper == Operation.DIVISION) {
			operationText = "/";
		}
		return operationText;
	}

	/**
	 * NumberUtilities.generateoperator returns 0 to 3, so one of the four cases always matches and
	 * the result is not null.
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
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new banner request is made each time the screen returns to the foreground.
		AdView adViewBottom = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequest);
	}

	private void showInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
	
}
