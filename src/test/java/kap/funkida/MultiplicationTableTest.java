/*
 * Robolectric test of the table screen through its four inputs: the default table, a number tile,
 * the Go button and the keyboard Done action. Each table runs from X 1 to X 10, one row per line,
 * each ending in a newline. An empty or too-long entry leaves the last table in place and moves
 * focus back to the number field instead.
 */
package kap.funkida;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiplicationTableTest {

	@Test
	public void tilesTypedNumbersAndTheEmptyFieldPickTheTable() {
		MultiplicationTable screen = Robolectric.buildActivity(MultiplicationTable.class).setup().get();
		TextView table = screen.findViewById(R.id.txt_mult_table);
		EditText number = screen.findViewById(R.id.edt_number);
		// Before any input, the table for 1 is shown.
		assertTrue(table.getText().toString().startsWith("1 X 1 = 1\n"));

		screen.findViewById(R.id.txt_seven).performClick();
		assertTrue(table.getText().toString().startsWith("7 X 1 = 7\n"));
		assertTrue(table.getText().toString().endsWith("7 X 10 = 70\n"));

		number.setText("12");
		screen.findViewById(R.id.btn_go).performClick();
		assertTrue(table.getText().toString().startsWith("12 X 1 = 12\n"));
		assertTrue(table.getText().toString().endsWith("12 X 10 = 120\n"));

		number.setText("9");
		// onEditorAction with IME_ACTION_DONE acts like the keyboard's Done key, a second way to
		// submit.
		number.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(table.getText().toString().endsWith("9 X 10 = 90\n"));

		number.setText("");
		// Focus is moved away first, so the hasFocus check after the click proves that the click
		// itself put focus back on the field.
		screen.findViewById(R.id.btn_go).requestFocus();
		assertFalse(number.hasFocus());
		screen.findViewById(R.id.btn_go).performClick();
		assertTrue(number.hasFocus());
		screen.findViewById(R.id.btn_go).requestFocus();
		number.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(number.hasFocus());
		assertTrue(table.getText().toString().endsWith("9 X 10 = 90\n"));

		// Nine digits fit in an int, but 9999999990 exceeds Integer.MAX_VALUE (2147483647), so the
		// screen's product must not be computed in int.
		number.setText("999999999");
		screen.findViewById(R.id.btn_go).performClick();
		assertTrue(table.getText().toString().endsWith("999999999 X 10 = 9999999990\n"));

		// Eleven digits are refused like the empty entry: focus returns to the field and the
		// 999999999 table stays.
		number.setText("99999999999");
		screen.findViewById(R.id.btn_go).requestFocus();
		screen.findViewById(R.id.btn_go).performClick();
		assertTrue(number.hasFocus());
		screen.findViewById(R.id.btn_go).requestFocus();
		number.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(number.hasFocus());
		assertTrue(table.getText().toString().endsWith("999999999 X 10 = 9999999990\n"));
	}
}
