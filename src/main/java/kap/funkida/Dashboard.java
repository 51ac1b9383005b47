/*
 * Shows the menu layout and sends each of its five buttons to a learning screen. onCreate finds
 * the buttons and registers this activity as their single click listener. onClick maps the clicked
 * view's id to an activity class, starts that activity and swaps the default transition for a
 * fade.
 */
package kap.funkida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Menu opened by the splash: one button for each learning screen.
 */
public class Dashboard extends Activity implements View.OnClickListener {

	/**
	 * These fields are filled only in onCreate, after the layout is set, and are read nowhere
	 * else.
	 */
	Button btn_alphabets, btn_multiplication_table, btn_level1, btn_level2, btn_level3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null and the
		// setOnClickListener calls throw.
		setContentView(R.layout.dashboard);

		btn_alphabets = (Button) findViewById(R.id.btn_alphabets);
		btn_multiplication_table = (Button) findViewById(R.id.btn_multiplication_table);
		btn_level1 = (Button) findViewById(R.id.btn_level1);
		btn_level2 = (Button) findViewById(R.id.btn_level2);
		btn_level3 = (Button) findViewById(R.id.btn_level3);

		btn_alphabets.setOnClickListener(this);
		btn_multiplication_table.setOnClickListener(this);
		btn_level1.setOnClickListener(this);
		btn_level2.setOnClickListener(this);
		btn_level3.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the five buttons registered in onCreate reach this listener, so one case always
		// matches and sets screen before startActivity.
		Class<?> screen = null;
		switch (v.getId()) {
		case R.id.btn_alphabets:
			screen = Alphabets.class;
			break;
		case R.id.btn_multiplication_table:
			screen = MultiplicationTable.class;
			break;
		case R.id.btn_level1:
			screen = MathPuzzleDashBoard.class;
			break;
		case R.id.btn_level2:
			screen = MathPuzzleDashBoard1.class;
			break;
		case R.id.btn_level3:
			screen = MathPuzzleDashBoard2.class;
			break;
		}
		startActivity(new Intent(this, screen));
		// This call must come right after startActivity so that the fade replaces that
		// transition's default animation; FunkidaTest checks the fade_in id.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
