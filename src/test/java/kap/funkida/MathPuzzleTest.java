/*
 * Robolectric tests shared by the three puzzle levels. Each level is started, and its question
 * text "a op b?" is parsed to the expected int answer. Answers are typed and submitted through the
 * screen's own EditText and button. The tests pin down the scoring, the saved points that all
 * levels share, the toast for each outcome, and that every generated question is well formed.
 */
package kap.funkida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MathPuzzleTest {

	static final Class<?>[] LEVELS = { MathPuzzleDashBoard.class, MathPuzzleDashBoard1.class,
			MathPuzzleDashBoard2.class };

	@Test
	public void rightAnswersRaiseOneSavedScoreSharedByTheLevels() {
		// score carries over between passes because every level reads the same saved points, so
		// level 2 must open showing 3.0 and level 3 showing 6.0.
		float score = 0;
		for (Class<?> level : LEVELS) {
			Activity screen = start(level);
			TextView txtPoint = screen.findViewById(R.id.txtPoint);
			// String.valueOf on a float gives "0.0", "3.0" and so on, which is the format the
			// screen must show.
			assertEquals(String.valueOf(score), txtPoint.getText().toString());

			answer(screen, String.valueOf(rightAnswer(screen)));
			// Each right answer is worth 3 points.
			score += 3;
			assertEquals("Right answer", ShadowToast.getTextOfLatestToast());
			assertEquals(String.valueOf(score), txtPoint.getText().toString());
			assertEquals(score, screen.getSharedPreferences("MYPOINT_PREF", Context.MODE_PRIVATE)
					.getFloat("points", 0), 0);
			assertEquals("", ((EditText) screen.findViewById(R.id.editAnswer)).getText().toString());
		}
	}

	@Test
	public void emptyAndWrongAnswersGiveTheirNotices() {
		for (Class<?> level : LEVELS) {
			Activity screen = start(level);
			answer(screen, "");
			assertEquals("Please enter answer first", ShadowToast.getTextOfLatestToast());

			// One more than the right answer is always wrong.
			String wrong = String.valueOf(rightAnswer(screen) + 1);
			answer(screen, wrong);
			// The first two wrong tries give the try-again toast, and the third hits the limit of
			// tries.
			answer(screen, wrong);
			assertEquals("wrong answer try again", ShadowToast.getTextOfLatestToast());
			answer(screen, wrong);
			assertEquals("Maximum try reach Watch a video", ShadowToast.getTextOfLatestToast());
			// Wrong answers add nothing, and each test starts with fresh preferences, so the score
			// is still 0.0.
			assertEquals("0.0", ((TextView) screen.findViewById(R.id.txtPoint)).getText().toString());
		}
	}

	@Test
	public void manyNextQuestionsNeverCrash() {
		for (Class<?> level : LEVELS) {
			Activity screen = start(level);
			for (int i = 0; i < 1000; i++) {
				screen.findViewById(R.id.btnNext).performClick();
				// The pattern demands two unsigned integers, one space on each side of the
				// operator and a trailing "?". 1000 presses per level make a rare bad draw likely
				// to show up.
				assertTrue(question(screen).matches("\\d+ [-+*/] \\d+\\?"));
			}
		}
	}

	static Activity start(Class<?> level) {
		// asSubclass throws ClassCastException at once if a LEVELS entry is not an Activity.
		return (Activity) Robolectric.buildActivity(level.asSubclass(Activity.class)).setup().get();
	}

	static String question(Activity screen) {
		return ((TextView) screen.findViewById(R.id.textViewOperation)).getText().toString();
	}

	/** Works out the shown question "a op b?" with the int arithmetic that the screens use. */
	static int rightAnswer(Activity screen) {
		// Stripping "?" and splitting on single spaces gives [a, op, b]; for "7 / 2?" the int
		// division below returns 3.
		String[] parts = question(screen).replace("?", "").split(" ");
		int a = Integer.parseInt(parts[0]);
		int b = Integer.parseInt(parts[2]);
		switch (parts[1]) {
		case "+":
			return a + b;
		case "-":
			return a - b;
		case "*":
			return a * b;
		default:
			return a / b;
		}
	}

	static void answer(Activity screen, String text) {
		((EditText) screen.findViewById(R.id.editAnswer)).setText(text);
		// Fires the answer button's click handler directly; no keyboard action is involved.
		screen.findViewById(R.id.btnAnswer).performClick();
	}
}
